package com.dorlatix.onSite.data.response

/**
 * 自查记录: one self-check record of the list. jcrq is the check time as "/Date(<ms>)/".
 */
data class SelfCheckListResponseItem(
    var ID: String = "",
    var zcbzz: String = "",
    var zydd: String = "",
    var pgzt: String = "",
    var pgdh: String = "",
    var pgdmc: String = "",
    var type: String = "",
    var jclb: String = "",
    var jczy: String = "",
    var jcrq: String = "",
    var jcrdw: String = "",
    var jcbz: String = "",
    var dangerLevel: String = "",
    var sign: String = ""
)
