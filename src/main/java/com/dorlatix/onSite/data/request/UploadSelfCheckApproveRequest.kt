/*
 * Carries a self-check approval; remark is the only field that may be null, and ticketFlag starts
 * as an empty mutable list.
 */
package com.dorlatix.onSite.data.request

data class UploadSelfCheckApproveRequest(
    var ID: String = "",//自检记录id
    var dangerLevel: String = "",
    var flag: String = "",//是否通过
    var remark: String? = "",//复查意见
    var ticketFlag:ArrayList<TickerFlag> = arrayListOf()
)
