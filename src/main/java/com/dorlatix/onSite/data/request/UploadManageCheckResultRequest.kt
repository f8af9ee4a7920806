package com.dorlatix.onSite.data.request

/**
 * Every field defaults to an empty string, so it can be built with no arguments and filled later.
 */
data class UploadManageCheckResultRequest(
    var aID: String = "",
    var bjcrgh:String="",//检查人
    var fjcbz:String="",//检查说明
    var gjcrdw:String="",//检查单位
    var hlongitude:String="",//经度
    var ilatitude:String="",//纬度
    var jzpsl:String="",
    var kjcyzm:String="",//验证码
    var ljcxz:String="",//检查性质
    var sbjfgs:String="",
    var tbjxmb:String="",//项目名
    var ubjxmbbh:String="",//项目编号
    var vprovince:String="",//省
    var wcity:String="",//市
    var xdistrict:String="",//区
    var xqzgsx:String="",
)
