package com.dorlatix.onSite.data.request

/**
 * 整改清单: type is "安全质量" or "管理检查"; sign the rectification status, "" for all.
 */
data class CheckChangeListRequest(
    var userid: String = "",
    var type: String = "",
    var sign: String = "",
)
