package com.dorlatix.base_core.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A submit button with the states of a submission: in progress, failed (for a while, then back to
 * normal) and succeeded. It is disabled while not in its normal state.
 */
class SubmitButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    /** The text of the normal state, kept while another state is shown. */
    private var normalText: CharSequence? = null

    private val reset = Runnable { showNormal() }

    fun showProgress() {
        showState("请稍候...")
    }

    /** Shows the failure for [delayMillis], then the normal state. */
    fun showError(delayMillis: Long) {
        showState("失败")
        postDelayed(reset, delayMillis)
    }

    fun showSucceed() {
        showState("成功")
    }

    private fun showState(stateText: CharSequence) {
        removeCallbacks(reset)
        if (normalText == null) normalText = text
        text = stateText
        isEnabled = false
    }

    private fun showNormal() {
        normalText?.let { text = it }
        normalText = null
        isEnabled = true
    }
}
