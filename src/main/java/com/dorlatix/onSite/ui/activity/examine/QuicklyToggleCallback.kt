/*
 * Expands or collapses a header row of the quickly list when it is clicked, passing true to
 * expandOrCollapse. The clicked view id is ignored, and other row types do nothing.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter
import com.dorlatix.onSite.R

object QuicklyToggleCallback : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    fun onClick(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        when (holder.getItemViewType()) {
            R.layout.quickly_item_1 -> holder.expandOrCollapse(true)
        }
    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        onClick(holder, viewId)
    }
}
