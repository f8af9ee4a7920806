package com.dorlatix.onSite.data.request

//检查性质
data class CheckNatureRequest(
    var userid: String = "",
    var station: String = ""
)
