package com.dorlatix.onSite.data.request

/**
 * description :数据上传-现场施工
 * */
data class UploadWorkingRequest(
    var ID: String = "",
    var bzcy: String = "",
    var bzcygh: String = "",
    var carNo: String = "",
    var dzydd: String = "",
    var elongitude: String = "",
    var flatitude: String = "",
    var gbzzdw: String = "",
    var hpgdh: String = "",
    var ipdbzzgh: String = "",
    var jcrq: String = "",
    var jyjgzsc: String = "",
    var kgznrms: String = "",
    var vprovince: String = "",
    var wcity: String = "",
    var xdistrict: String = ""
)
