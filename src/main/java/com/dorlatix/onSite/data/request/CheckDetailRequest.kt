package com.dorlatix.onSite.data.request

//检查详情
data class CheckDetailRequest(
    var ID: String = ""
)
