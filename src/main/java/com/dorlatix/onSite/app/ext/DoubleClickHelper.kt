package com.dorlatix.onSite.app.ext

import android.os.SystemClock

/** Tells a second press within 1.5 s of the first (press back twice to exit). */
object DoubleClickHelper {

    private const val INTERVAL = 1500L

    private var lastClickTime = 0L

    /** True when the previous call was less than 1.5 s ago; a double click starts the count again. */
    fun isOnDoubleClick(): Boolean {
        val now = SystemClock.uptimeMillis()
        val double = lastClickTime != 0L && now - lastClickTime < INTERVAL
        lastClickTime = if (double) 0L else now
        return double
    }
}
