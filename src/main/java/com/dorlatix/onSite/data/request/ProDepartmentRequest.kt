package com.dorlatix.onSite.data.request

//根据父级部门获取队伍
data class ProDepartmentRequest(
    var ParentId : String = ""
)
