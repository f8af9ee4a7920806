/*
 * Handles each value from a SnapStepEditText: unless it is the string "0", it stores the value as
 * workPersonal and submits it with Did.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.dorlatix.onSite.app.widget.view.SnapStepEditText
import com.dorlatix.onSite.data.response.DescListResponse

class QuicklyNumberCallBack(private val adapter: BindingAdapter, private val holder: BindingViewHolder, private val activity: SafetyExamineActivity) : SnapStepEditText.OnEditCallBack {
    override fun OnCallBack(num: String) {
        if (num != "0") {
            // The row is looked up by layoutPosition when the callback fires, not when the
            // listener was attached.
            adapter.getModel<DescListResponse>(holder.layoutPosition).workPersonal = num
            activity.submitCheckResult(num, adapter.getModel<DescListResponse>(holder.layoutPosition).Did.toString())
        }
    }
}
