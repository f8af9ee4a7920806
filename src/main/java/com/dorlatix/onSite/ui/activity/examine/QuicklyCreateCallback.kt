/*
 * When a holder for a detail row of the quickly list is created, attaches an edit callback to its
 * head-count stepper. This happens once per holder rather than on every bind. The callback keeps
 * the holder and finds its row by position each time it fires.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.widget.view.SnapStepEditText

class QuicklyCreateCallback(
    private val adapter: BindingAdapter,
    private val activity: QualityExamineActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    fun onCreate(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        when (viewType) {
            R.layout.quickly_item_2 -> {
                holder.findView<SnapStepEditText>(R.id.people_num)
                    .setOnEditCallBack(QuicklyEditCallback(adapter, holder, activity))
            }
        }
    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        onCreate(holder, viewType)
    }
}
