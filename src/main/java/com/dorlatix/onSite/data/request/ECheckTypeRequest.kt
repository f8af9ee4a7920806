package com.dorlatix.onSite.data.request

//快捷检查项
data class ECheckTypeRequest(
    var checkType: String = "",
    var major: String = "",
    var ID: String = ""
)
