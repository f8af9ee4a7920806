/*
 * An AppCompatTextView with nothing added; layout inflation calls its two-argument constructor,
 * and code can call the one-argument one.
 */
package com.dorlatix.base_core.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SmartTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
