/*
 * Turns on the adapter's single expand mode every time a row holder is created; the holder and
 * view type are not used.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter

class PicAdapterCreateCallback(private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    fun onCreate(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        adapter.singleExpandMode = true
    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        onCreate(holder, viewType)
    }
}
