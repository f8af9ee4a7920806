package com.dorlatix.base_core.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text button that, once started, is disabled and counts down the seconds; at zero it shows its
 * text again and is enabled.
 */
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var totalSecond = 60
    private var currentSecond = 0
    private var recordText: CharSequence? = null

    private val ticker = object : Runnable {
        override fun run() {
            if (currentSecond == 0) {
                stop()
                return
            }
            text = "${currentSecond}秒"
            currentSecond--
            postDelayed(this, 1000)
        }
    }

    fun start() {
        recordText = text
        isEnabled = false
        currentSecond = totalSecond
        post(ticker)
    }

    private fun stop() {
        removeCallbacks(ticker)
        currentSecond = 0
        text = recordText
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }
}
