// Stand-in for BRV (com.drake.brv) BRV settings object: only the members this app calls.
package com.drake.brv.utils

object BRV {
    /** The data-binding variable id BindingAdapter sets to each item's model (-1: none). */
    var modelId: Int = -1
}
