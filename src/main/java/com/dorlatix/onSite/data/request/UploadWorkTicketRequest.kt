package com.dorlatix.onSite.data.request

/**
 * 提交工单请求
 */
data class UploadWorkTicketRequest(
    var aID: String = "",
    var bZBID: String = "",
    var cType: String = "",// 工单类型
    var dProjectName: String = "",// 项目
    var eVendor: String = "",
    var fForeman: String = "",// 工长名称
    var gForemanId: String = "",// 工长ID
    var hForemanMember: String = "",// 工长成员
    var iForemanMemberId: String = "",// 工长成员ID
    var jAddress: String = "",// 地点
    var kStartTime: String = "",// 开始时间
    var lEndTime: String = "",// 结束时间
    var mSiteLeader: String = "",// 现场负责人
    var nSiteLeaderId: String = "",// 现场负责人ID
)
