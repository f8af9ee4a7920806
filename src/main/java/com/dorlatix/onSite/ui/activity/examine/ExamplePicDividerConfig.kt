/*
 * Sets grid orientation and includeVisible on a BRV divider, and invoke forwards to
 * configureDivider so the object serves as the divider lambda.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

object ExamplePicDividerConfig : (DefaultDecoration) -> Unit {
    fun configureDivider(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.GRID
        divider.includeVisible = true
    }

    override fun invoke(p1: DefaultDecoration) {
        configureDivider(p1)
    }
}
