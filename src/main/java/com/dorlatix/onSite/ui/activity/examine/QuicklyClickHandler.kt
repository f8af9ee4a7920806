package com.dorlatix.onSite.ui.activity.examine

import androidx.appcompat.widget.AppCompatCheckBox
import com.drake.brv.BindingAdapter
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.widget.dialog.SelectDialog
import com.dorlatix.onSite.data.response.DescListResponse

class QuicklyClickHandler(
    private val adapter: BindingAdapter,
    private val activity: ManagerExamineActivity
) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        id: Int
    ) {

        handleItemClick(holder, id)
    }

    fun handleItemClick(
        holder: BindingAdapter.BindingViewHolder,
        id: Int
    ) {
        when (id) {
            R.id.chb_noPass -> {
                //不合格
                SelectDialog.Builder(activity)
                    .setTitle("请选择不合格归属")
                    .setList(activity.tabTitles)
                    .setMaxSelect(4).setCanceledOnTouchOutside(false)
                    .setOnKeyListener(DialogKeyBlocker())
                    .setListener(DialogSelectListener(holder, adapter, activity)).show()
            }
            R.id.chb_pass -> {
                //合格
                (holder.findView<AppCompatCheckBox>(R.id.chb_pass) as AppCompatCheckBox).isEnabled = false
                (holder.findView<AppCompatCheckBox>(R.id.chb_noPass) as AppCompatCheckBox).isEnabled = true
                (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).isCheck = true
                (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).isCheckNoPass = false
                (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).notifyChange()
                activity.updateCheckItem(
                    "0",
                    (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).parentTitle + "|" + (adapter.getModel<Any>(
                        holder.layoutPosition
                    ) as DescListResponse).Name + (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).Dw,
                )
            }
            else -> {

            }
        }
    }
}
