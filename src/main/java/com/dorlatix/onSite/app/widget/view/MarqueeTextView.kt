/*
 * A text view that always reports itself focused, so a marquee ellipsize set on it can scroll
 * without real focus.
 */
package com.dorlatix.onSite.app.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 *
 * @des 跑马灯文本框
 *
 */
class MarqueeTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * TextView starts its marquee only while focused or selected.
     */
    override fun isFocused() = true
}
