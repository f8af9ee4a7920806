package com.dorlatix.base_core.widget.state

import android.content.Context
import android.view.View
import com.dorlatix.base_core.R
import com.dorlatix.base_core.ext.loadsir.callback.Callback

/** The "loading" page; clicks on it do nothing. */
class BaseLoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading

    override fun onReloadEvent(context: Context, view: View): Boolean = true
}
