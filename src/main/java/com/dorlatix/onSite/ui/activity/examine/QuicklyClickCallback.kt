/*
 * Records a pass or fail choice on a detail row of the quickly list. The row's model has its two
 * check flags set so that exactly one of them is true, and its notifyChange is called. The
 * activity is then asked to send an update carrying the row's Did.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter
import com.dorlatix.onSite.R
import com.dorlatix.onSite.data.response.DescListResponse

class QuicklyClickCallback(
    private val adapter: BindingAdapter,
    private val activity: QualityExamineActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    fun onClick(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        when (viewId) {
            R.id.rb_not_pass -> {
                adapter.getModel<DescListResponse>(holder.getLayoutPosition())
                    .apply {
                        isCheck=false
                        isCheckNoPass=true
                    }.notifyChange()

                // The fail choice sends "1" as the first argument, while the pass choice below
                // sends "0".
                activity.requestUpdateTask(
                    "1",
                    adapter.getModel<DescListResponse>(holder.getLayoutPosition())
                        .Did.toString()
                )
            }

            R.id.rb_pass -> {
                adapter.getModel<DescListResponse>(holder.getLayoutPosition())
                    .apply {
                        isCheck=true
                        isCheckNoPass=false
                    }.notifyChange()

                activity.requestUpdateTask(
                    "0",
                    adapter.getModel<DescListResponse>(holder.getLayoutPosition())
                        .Did.toString()
                )
            }
        }
    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        onClick(holder, viewId)
    }
}
