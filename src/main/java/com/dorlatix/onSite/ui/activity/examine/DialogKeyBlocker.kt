/*
 * Key listener for BaseDialog that reports every key event as handled, so no key reaches the
 * dialog.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.view.KeyEvent
import com.dorlatix.base_core.base.dialog.BaseDialog

class DialogKeyBlocker : BaseDialog.OnKeyListener {
    override fun onKey(
        dialog: BaseDialog?, event: KeyEvent?
    ): Boolean {
        //消费所有按键事件
        return true
    }
}
