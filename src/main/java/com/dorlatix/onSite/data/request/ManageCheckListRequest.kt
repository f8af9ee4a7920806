/*
 * Wraps one mutable userid string that defaults to empty.
 */
package com.dorlatix.onSite.data.request

data class ManageCheckListRequest(
    var userid: String = "",
)
