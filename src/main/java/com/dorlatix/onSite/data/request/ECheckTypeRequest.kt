package com.dorlatix.onSite.data.request

//快速检查项:检查类型、专业、检查编号
data class ECheckTypeRequest(
    var checkType: String = "",
    var major: String = "",
    var ID: String = "",
)
