package com.dorlatix.onSite.data.request

/**
 * description :wtoken请求参数
 * */
data class WtokenRequest(
    var userid: String = "",
)
