/*
 * Each call turns on BRV's singleExpandMode for the given adapter, so one group stays expanded at
 * a time; both arguments are ignored.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder

class SafetyCreateEnable(private val adapter: BindingAdapter) : (BindingViewHolder, Int) -> Unit {
    fun enableAdapterFlag(holder: BindingViewHolder, viewType: Int) {
        adapter.singleExpandMode = true
    }

    override fun invoke(p1: BindingViewHolder, p2: Int) {
        enableAdapterFlag(p1, p2)
    }
}
