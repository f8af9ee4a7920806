package com.dorlatix.base_core.ext.loadsir.callback

/**
 * The state that shows the registered view itself; it has no layout of its own.
 */
class SuccessCallback : Callback() {

    override fun onCreateView(): Int = 0
}
