/*
 * Returns the view type given at construction, ignoring the receiver and position.
 */
package com.dorlatix.onSite.ui.activity.examine

class QuicklyAddType4(private val viewType: Int) : (Any, Int) -> Int {
    fun typeFor(receiver: Any, position: Int): Int = viewType

    override fun invoke(receiver: Any, position: Int): Int = typeFor(receiver, position)
}
