// Stand-in for BRV (com.drake.brv) DividerOrientation (package spelled "annotaion" as BRV does).
package com.drake.brv.annotaion

/** Which lines DefaultDecoration draws: between rows, between columns, or both. */
enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
