/*
 * Carries a request's values as mutable String fields, each with a default, so an instance can be
 * built with no arguments and filled in afterwards.
 */
package com.dorlatix.onSite.data.request

/**
 * Only hpgdh is nullable; Kotlin rejects null for every other field at compile time.
 */
data class UploadEndSelfCheckRequest(
    var ID: String = "",
    var WGID: String = "",
    var bzcy: String = "",
    var bzcygh: String = "",
    var dzydd: String = "",
    var elongitude: String = "",
    var flatitude: String = "",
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
