/*
 * Holds an fid and flag pair, with both defaulting to empty strings.
 */
package com.dorlatix.onSite.data.request

data class TickerFlag constructor(
    var fid : String = "",
    var flag : String = ""
)
