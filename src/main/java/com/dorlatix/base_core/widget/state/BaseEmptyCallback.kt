package com.dorlatix.base_core.widget.state

import com.dorlatix.base_core.R
import com.dorlatix.base_core.ext.loadsir.callback.Callback

/** The "no data" page; a click reloads. */
class BaseEmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_empty
}
