package com.dorlatix.onSite.ui.activity.examine

import androidx.appcompat.widget.AppCompatCheckBox
import com.drake.brv.BindingAdapter
import com.dorlatix.base_core.base.dialog.BaseDialog
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.widget.dialog.SelectDialog
import com.dorlatix.onSite.data.response.DescListResponse
import text.StringUtils

class DialogSelectListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: BindingAdapter,
    private val activity: ManagerExamineActivity
) :
    SelectDialog.OnListener<String> {
    override fun onCancel(dialog: BaseDialog?) {
        (adapter.I(holder.layoutPosition) as DescListResponse).checkNoPass = false
        (adapter.I(holder.layoutPosition) as DescListResponse).notifyChange()
    }

    override fun onSelected(
        dialog: BaseDialog?,
        data: HashMap<Int, String>
    ) {
        (holder.k(R.id.chb_noPass) as AppCompatCheckBox).isEnabled = false
        (holder.k(R.id.chb_pass) as AppCompatCheckBox).isEnabled = true
        val selectedList: MutableList<String> = ArrayList()
        for (entry in data.entries) {
            selectedList.add(entry.value)
        }
        (adapter.I(holder.layoutPosition) as DescListResponse).check = false
        (adapter.I(holder.layoutPosition) as DescListResponse).checkNoPass = true
        (adapter.I(holder.layoutPosition) as DescListResponse).notifyChange()
        val idp =
            (adapter.I(holder.layoutPosition) as DescListResponse).parentTitle + "|" + (adapter.I(
                holder.layoutPosition
            ) as DescListResponse).name + (adapter.I(holder.layoutPosition) as DescListResponse).dw
        val ds = StringUtils.join(selectedList.toList().toTypedArray<Any?>(), "")
        activity.accessUpdateCheckItem("1", idp, ds)
    }
}
