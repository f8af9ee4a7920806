/*
 * Two-argument function that ignores both arguments and always returns the Int it was built with.
 */
package com.dorlatix.onSite.ui.activity.examine

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SecPicAddType1(private val value: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return value
    }

}
