package com.dorlatix.onSite.data.request

/**
 * Every field defaults to an empty string, so a request built with no arguments is valid; only
 * dispatchName, dispatchNum and remark may also hold null.
 */
data class UploadSignInfoRequest(
    /**
     *  dispatchNum, dispatchName 	派遣单相关信息
     */
    var dispatchName: String? = "",
    var dispatchNum: String? = "",
    /**
     *  userid 	用户id
     */
    var userid: String = "",
    /**
     *  location 	签到位置
     */
    var location: String = "",
    /**
     *  longitude, latitude 	定位信息经纬度
     */
    var longitude: String = "",
    var latitude: String = "",
    /**
     *  signResult 	签到结果
     */
    var signResult: String = "",
    /**
     *  type 	签到类型
     */
    var type: String = "",
    /**
     *  remark 	备注
     */
    var remark: String? = "",
    /**
     *  wcountry, xprovince, ycity, zdistrict 	国家、省、市、区县
     */
    var wcountry: String = "",
    var xprovince: String = "",
    var ycity: String = "",
    var zdistrict: String = "",
)
