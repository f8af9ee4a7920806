/*
 * Scrolls itself by STEP px about every DELAY ms through a runnable that reposts itself while
 * running is true. At 16 ms that is roughly one step per 60 Hz frame.
 */
package com.dorlatix.onSite.app.widget.view.scroll

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls itself a little every frame between start() and stop() (the message ticker).
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var running = false

    private val pollTask = object : Runnable {
        override fun run() {
            if (running) {
                // Both axes are passed; RecyclerView ignores the axis its layout manager cannot
                // scroll.
                scrollBy(STEP, STEP)
                postDelayed(this, DELAY)
            }
        }
    }

    fun start() {
        // Clearing first keeps repeated start() calls from queuing a second loop and doubling the
        // speed.
        stop()
        running = true
        postDelayed(pollTask, DELAY)
    }

    fun stop() {
        running = false
        removeCallbacks(pollTask)
    }

    companion object {
        private const val STEP = 2
        private const val DELAY = 16L
    }
}
