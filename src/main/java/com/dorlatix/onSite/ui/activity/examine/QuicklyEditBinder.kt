/*
 * For quick-notify rows, attaches a new QuicklyNumberCallBack to the row's SnapStepEditText, so
 * each edited count is written to that row's model and submitted through the activity. The Int
 * argument is compared as the view type, and other row types get no listener.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.widget.view.SnapStepEditText

class QuicklyEditBinder(private val adapter: BindingAdapter, private val activity: SafetyExamineActivity) : (BindingViewHolder, Int) -> Unit {
    fun bindEditCallback(holder: BindingViewHolder, viewType: Int) {
        if (viewType == R.layout.item_quickly_notify) {
            holder.itemView.findViewById<SnapStepEditText>(R.id.snap_edit)
                .setOnEditCallBack(QuicklyNumberCallBack(adapter, holder, activity))
        }
    }

    override fun invoke(p1: BindingViewHolder, p2: Int) {
        bindEditCallback(p1, p2)
    }

}
