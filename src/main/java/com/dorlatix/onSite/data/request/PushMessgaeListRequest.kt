package com.dorlatix.onSite.data.request

//消息实体
data class PushMessgaeListRequest(
    var userid: String = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var type: String = "",
    var status: String = "",
)
