/*
 * Carries the data uploaded when work ends, including the end-of-work longitude and latitude kept
 * as strings.
 */
package com.dorlatix.onSite.data.request

/**
 * Every field is mutable and defaults to an empty string, and hpgdh alone may also hold null.
 */
data class UploadEndWorkInfoRequest(
    var ID: String = "",
    var bzcy: String = "",
    var bzcygh: String = "",
    var dzydd: String = "",
    var elongitude: String = "",  //结束工作经度
    var flatitude: String = "",   //结束工作纬度
    var gbzzdw: String = "",
    var hpgdh: String? = "",
    var ipdbzzgh: String = "",
    var jcrq: String = "",
    var jczy: String = "",
    var ksjgzl: String = "",
    var lgznrms: String = "",
    var vprovince: String = "",
    var wcity: String = "",
    var xdistrict: String = ""
)
