package com.dorlatix.onSite.data.request

/**
 * e检清单请求: the check type, the discipline ("" for the safety points) and the record id.
 */
data class ECheckTypeRequest(
    var checkType: String = "",
    var major: String = "",
    var ID: String = ""
)
