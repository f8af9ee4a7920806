package com.dorlatix.onSite.data.request

//顶部轮播消息请求实体
data class PushMessageScrollRequest(
    var userid: String = "",
    var number: String = "",
)
