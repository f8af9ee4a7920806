package com.dorlatix.onSite.data.request

//注册
data class RegisterRequest(
    var mphone: String = "",
    var mcode: String = "",
)
