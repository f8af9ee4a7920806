/*
 * Wraps one userid string; it has the same shape as ForemanInfoRequest but is a separate type.
 */
package com.dorlatix.onSite.data.request

data class ForemanMemberListRequest(
    var userid: String = "",
)
