/*
 * Wraps one userid string with data-class equality, copy and toString.
 */
package com.dorlatix.onSite.data.request

data class ForemanInfoRequest(
    var userid: String = "",
)
