package com.dorlatix.onSite.data.request

//考勤信息
data class SignInfoRequest(
    var mphone: String = "",
    var longitude: String = "",
    var latitude: String = "",
    var type : String = "",
)
