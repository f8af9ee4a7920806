/*
 * Toggles the expansion of a group row in the quick-check list when it is clicked; rows of other
 * view types ignore the click.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter
import com.dorlatix.onSite.R

object QuicklyFastClickHandler : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        handleFastClick(holder, id)
    }

    fun handleFastClick(holder: BindingAdapter.BindingViewHolder, id: Int) {
        if (holder.itemViewType == R.layout.layout_quickly_one) {
            //展开或收起当前条目
            holder.expandOrCollapse(true)
        }
    }
}
