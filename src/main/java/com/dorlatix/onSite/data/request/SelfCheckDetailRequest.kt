package com.dorlatix.onSite.data.request

//自检详情
data class SelfCheckDetailRequest(
    var ID: String = ""
)
