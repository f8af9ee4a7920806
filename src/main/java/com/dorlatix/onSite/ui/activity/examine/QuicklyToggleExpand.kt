/*
 * Click handler that calls BRV's expandOrCollapse, passing true, on quick-check header rows only;
 * clicks on other row types do nothing.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.dorlatix.onSite.R

object QuicklyToggleExpand : (BindingViewHolder, Int) -> Unit {
    fun toggleExpand(holder: BindingViewHolder, p2: Int) {
        if (holder.itemViewType == R.layout.item_quickly_header) {
            holder.expandOrCollapse(true)
        }
    }

    override fun invoke(p1: BindingViewHolder, p2: Int) {
        toggleExpand(p1, p2)
    }
}
