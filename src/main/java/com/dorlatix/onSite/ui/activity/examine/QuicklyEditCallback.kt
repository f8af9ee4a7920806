/*
 * Receives a new head count from a row's stepper and stores it in that row's workPersonal. It then
 * asks the activity to send the count with the row's Did, through the same update request used for
 * pass and fail.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter
import com.dorlatix.onSite.app.widget.view.SnapStepEditText
import com.dorlatix.onSite.data.response.DescListResponse

class QuicklyEditCallback(
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: QualityExamineActivity
) : SnapStepEditText.OnEditCallBack {
    override fun OnCallBack(num: String) {
        adapter.getModel<DescListResponse>(holder.getLayoutPosition())
            .workPersonal = num

        activity.requestUpdateTask(
            num,
            adapter.getModel<DescListResponse>(holder.getLayoutPosition())
                .Did.toString()
        )
    }
}
