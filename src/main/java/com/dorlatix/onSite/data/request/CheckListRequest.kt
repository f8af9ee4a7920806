package com.dorlatix.onSite.data.request

/**
 * 检查记录列表: sign is the rectification status ("所有状态" for all), search the text searched for.
 */
data class CheckListRequest(
    var userid: String = "",
    var sign: String = "",
    var search: String = "",
)
