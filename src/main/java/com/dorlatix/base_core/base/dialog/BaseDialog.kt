package com.dorlatix.base_core.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent

/**
 * Dialog base of the app's dialogs.
 */
open class BaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId) {

    /** Sees every key event the dialog gets; returning true consumes it (a back press included). */
    fun interface OnKeyListener {
        fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean
    }

    /** Hands the dialog's key events to listener. */
    fun setOnKeyListener(listener: OnKeyListener) {
        setOnKeyListener { _, _, event -> listener.onKey(this, event) }
    }
}
