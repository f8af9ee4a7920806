package com.dorlatix.onSite.data.request

//线下检查发起
data class OutlineCheckRequest(
    var userid : String = "",
)
