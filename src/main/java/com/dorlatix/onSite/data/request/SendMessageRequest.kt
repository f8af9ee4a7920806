package com.dorlatix.onSite.data.request

//发送验证码
data class SendMessageRequest(
    var mphone : String = ""
)
