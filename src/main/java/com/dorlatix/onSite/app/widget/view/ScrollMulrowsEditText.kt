/*
 * Lets a multi-line edit text scroll its own content inside a scrolling parent. On touch it asks
 * the parent not to intercept while the text can move either way, and it frees the parent when the
 * gesture ends. Every event still goes on to the normal EditText handling.
 */
package com.dorlatix.onSite.app.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Multi-line input that scrolls its own text while it can, instead of the scroll view around it.
 */
class ScrollMulrowsEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // True whenever the text overflows at all: at the top it can still scroll down, so
            // short text that fits leaves the gesture to the parent.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                parent?.requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1))
            // Reset here so the parent can intercept again on the next gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }
}
