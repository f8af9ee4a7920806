// Stand-in for Spannable (com.drake.spannable.span) ColorSpan: only the members this app calls.
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Colours the text it is set on.
 */
class ColorSpan(@ColorInt color: Int) : ForegroundColorSpan(color)
