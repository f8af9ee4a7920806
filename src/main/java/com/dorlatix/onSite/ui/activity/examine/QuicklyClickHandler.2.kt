package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.dorlatix.onSite.R
import com.dorlatix.onSite.data.response.DescListResponse

/**
 * Pass and not-pass set an exclusive pair of flags, refresh the row, then submit the result.
 */
class QuicklyClickHandler(private val adapter: BindingAdapter, private val activity: SafetyExamineActivity) :
    (BindingViewHolder, Int) -> Unit {
    fun handleItemClick(holder: BindingViewHolder, viewId: Int) {
        when (viewId) {
            R.id.btn_not_pass -> {
                // Both flags change before notifyChange, so the row redraws once with a consistent
                // state.
                adapter.getModel<DescListResponse>(holder.layoutPosition).setCheck(false)
                adapter.getModel<DescListResponse>(holder.layoutPosition).setCheckNoPass(true)
                adapter.getModel<DescListResponse>(holder.layoutPosition).notifyChange()
                // Not-pass submits "1" and pass submits "0", each with the item's did.
                SafetyExamineActivity.invokeSubmitCheckResult(
                    activity, "1", adapter.getModel<DescListResponse>(
                        holder.layoutPosition
                    ).did.toString()
                )
            }

            R.id.btn_pass -> {
                adapter.getModel<DescListResponse>(holder.layoutPosition).setCheck(true)
                adapter.getModel<DescListResponse>(holder.layoutPosition).setCheckNoPass(false)
                adapter.getModel<DescListResponse>(holder.layoutPosition).notifyChange()
                SafetyExamineActivity.invokeSubmitCheckResult(
                    activity,
                    "0",
                    adapter.getModel<DescListResponse>(holder.layoutPosition).did.toString()
                )
            }

        }
    }


    override fun invoke(p1: BindingViewHolder, p2: Int) {
        handleItemClick(p1, p2)
    }

}
