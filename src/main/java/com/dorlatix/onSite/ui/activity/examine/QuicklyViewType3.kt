/*
 * Returns the constructor's fixed viewType for any item and position, ignoring both.
 */
package com.dorlatix.onSite.ui.activity.examine

class QuicklyViewType3(private val viewType: Int) : (Any, Int) -> Int {
    fun getViewType(item: Any, position: Int): Int {
        return viewType
    }

    override fun invoke(p1: Any, p2: Int): Int {
        return getViewType(p1, p2)
    }
}
