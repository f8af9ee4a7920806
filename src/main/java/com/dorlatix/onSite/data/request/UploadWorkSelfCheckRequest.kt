/*
 * Carries seventeen mutable string fields as a plain value object with no logic of its own.
 */
package com.dorlatix.onSite.data.request

/**
 * Every property defaults to an empty string, so an instance can be built with no arguments and
 * filled in field by field; equals and copy cover all seventeen.
 */
data class UploadWorkSelfCheckRequest(
    var ID: String = "",
    var KGID: String = "",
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
