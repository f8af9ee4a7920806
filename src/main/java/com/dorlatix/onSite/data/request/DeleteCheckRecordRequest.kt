package com.dorlatix.onSite.data.request

//删除检查记录
data class DeleteCheckRecordRequest(
    var ID: String = ""
)
