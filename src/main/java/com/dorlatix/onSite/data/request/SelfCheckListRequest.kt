package com.dorlatix.onSite.data.request

//自检列表
data class SelfCheckListRequest(
    var userid: String = "",
    var sign : String = ""
)
