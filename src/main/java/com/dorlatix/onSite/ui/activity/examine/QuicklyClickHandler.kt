/*
 * Handles child clicks in the quick-check list for two hosts. The chb_noPass and chb_pass boxes
 * serve ManagerExamineActivity. A fail opens a select dialog, and its DialogSelectListener
 * finishes the update; a pass updates the row directly. The btn_not_pass and btn_pass buttons
 * serve SafetyExamineActivity and submit the row's Did. Each branch flips the row model's isCheck
 * and isCheckNoPass as a pair and then calls notifyChange.
 */
package com.dorlatix.onSite.ui.activity.examine

import androidx.appcompat.widget.AppCompatCheckBox
import com.drake.brv.BindingAdapter
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.widget.dialog.SelectDialog
import com.dorlatix.onSite.data.response.DescListResponse

class QuicklyClickHandler(
    private val adapter: BindingAdapter,
) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    /**
     * Only one of the two lateinit hosts is set, by the matching secondary constructor. Handling
     * an id that belongs to the other host, or building the handler with the primary constructor,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: ManagerExamineActivity
    private lateinit var safetyActivity: SafetyExamineActivity

    constructor(adapter: BindingAdapter, activity: ManagerExamineActivity) : this(adapter) {
        this.activity = activity
    }

    constructor(adapter: BindingAdapter, activity: SafetyExamineActivity) : this(adapter) {
        safetyActivity = activity
    }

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
            // Up to 4 tabTitles may be picked. Outside touches and all keys are blocked, so the
            // dialog can only be closed through its cancel or select actions.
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
                // The item key has the same parentTitle|NameDw form as in DialogSelectListener; it
                // is sent with status "0" and without the labels argument.
                activity.updateCheckItem(
                    "0",
                    (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).parentTitle + "|" + (adapter.getModel<Any>(
                        holder.layoutPosition
                    ) as DescListResponse).Name + (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).Dw,
                )
            }
            R.id.btn_not_pass -> {
                adapter.getModel<DescListResponse>(holder.layoutPosition).isCheck = false
                adapter.getModel<DescListResponse>(holder.layoutPosition).isCheckNoPass = true
                adapter.getModel<DescListResponse>(holder.layoutPosition).notifyChange()
                // Did is sent as a string. Status "1" means fail and "0" means pass, matching the
                // manager path.
                safetyActivity.submitCheckResult(
                    "1", adapter.getModel<DescListResponse>(
                        holder.layoutPosition
                    ).Did.toString()
                )
            }

            R.id.btn_pass -> {
                adapter.getModel<DescListResponse>(holder.layoutPosition).isCheck = true
                adapter.getModel<DescListResponse>(holder.layoutPosition).isCheckNoPass = false
                adapter.getModel<DescListResponse>(holder.layoutPosition).notifyChange()
                safetyActivity.submitCheckResult(
                    "0",
                    adapter.getModel<DescListResponse>(holder.layoutPosition).Did.toString()
                )
            }
            else -> {

            }
        }
    }
}
