package com.dorlatix.onSite.app.ext

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * Enables the main view only while every added input holds text, and follows their changes;
 * with alpha set, the disabled main view is also dimmed.
 */
class InputTextManager private constructor() : TextWatcher {

    private val inputs = ArrayList<TextView>()

    private var mainView: View? = null

    private var alpha = false

    fun addView(view: TextView): InputTextManager {
        inputs.add(view)
        return this
    }

    fun setMain(view: View): InputTextManager {
        mainView = view
        return this
    }

    fun setAlpha(alpha: Boolean): InputTextManager {
        this.alpha = alpha
        return this
    }

    fun build(): InputTextManager {
        for (view in inputs) {
            view.addTextChangedListener(this)
        }
        notifyChanged()
        return this
    }

    /** Sets the main view's state from the inputs' text now. */
    fun notifyChanged() {
        val view = mainView ?: return
        val enabled = inputs.all { it.text.isNotEmpty() }
        view.isEnabled = enabled
        if (alpha) {
            view.alpha = if (enabled) 1f else 0.5f
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        notifyChanged()
    }

    companion object {
        /** The inputs and the main view are views of activity. */
        @Suppress("UNUSED_PARAMETER")
        fun with(activity: Activity): InputTextManager = InputTextManager()
    }
}
