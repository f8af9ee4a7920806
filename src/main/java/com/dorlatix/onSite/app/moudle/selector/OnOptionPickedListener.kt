/*
 * Callback through which a selector reports the value the user picked.
 */
package com.dorlatix.onSite.app.moudle.selector

interface OnOptionPickedListener {
    fun onOptionPicked(selector: Selector, value: Any)
}
