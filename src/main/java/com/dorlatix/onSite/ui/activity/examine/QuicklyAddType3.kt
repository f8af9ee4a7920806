/*
 * Supplies the same view type, fixed at construction, for every item and position.
 */
package com.dorlatix.onSite.ui.activity.examine

class QuicklyAddType3(private val viewType: Int) : (Any, Int) -> Int {
    fun typeFor(addInterfaceType: Any, position: Int): Int = viewType

    override fun invoke(addInterfaceType: Any, position: Int): Int = typeFor(addInterfaceType, position)
}
