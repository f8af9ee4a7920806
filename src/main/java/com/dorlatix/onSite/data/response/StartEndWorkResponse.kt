package com.dorlatix.onSite.data.response

/**
 * A start (开工) or end (完工) of work record as its detail reply gives it: sign is its state
 * (等待审批 until it is approved), type is "开工" or "完工".
 */
data class StartEndWorkResponse(
    var sign: String = "",
    var type: String = "",
    var pgzt: String = "",
    var pdbzz: String = "",
    var pdbzzgh: String = "",
    var zcbzz: String = "",
    var bzzgh: String = "",
    var zydd: String = "",
    var bjfgs: String = "",
    var bjxmb: String = "",
    var pgdh: String = "",
    var pgdmc: String = "",
    var yjgzsc: String = "",
    var jczy: String = "",
    var gznrms: String = "",
    var sjgzl: String = ""
)
