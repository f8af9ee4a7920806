/*
 * Adds nothing to AppCompatEditText; @JvmOverloads gives the constructors that code and layout
 * inflation call.
 */
package com.dorlatix.base_core.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
