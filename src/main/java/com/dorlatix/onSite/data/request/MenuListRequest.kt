/*
 * Holds userid and station strings; both are var and default to empty.
 */
package com.dorlatix.onSite.data.request

data class MenuListRequest(
    var userid: String = "",
    var station:String = "",
    )
