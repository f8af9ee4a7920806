/*
 * Returns the fixed view type given at construction, whatever model or position is passed.
 */
package com.dorlatix.onSite.ui.activity.examine

class OnePicViewType2(private val type: Int) : Function2<Any, Int, Int> {
    fun getViewType(obj: Any, i: Int): Int {
        return type
    }

    override operator fun invoke(p1: Any, p2: Int): Int {
        return getViewType(p1, p2)
    }
}
