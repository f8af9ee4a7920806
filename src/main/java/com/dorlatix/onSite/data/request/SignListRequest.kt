package com.dorlatix.onSite.data.request

//签到记录列表
data class SignListRequest(
    var userid: String = "",
    var year : String = "",
    var month : String= "",
)
