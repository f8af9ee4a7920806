package com.dorlatix.onSite.data.request

//快捷检查项: 检查类型、专业、检查ID
data class ECheckTypeRequest(
    var checkType: String = "",
    var major: String = "",
    var ID: String = ""
)
