/*
 * Carries one picture upload record; every field defaults to an empty string, and four of them may
 * hold null.
 */
package com.dorlatix.onSite.data.request

data class UploadPicRequest(
    var ID: String = "",
    var PicUrl: String? = "",
    var Type:String="",
    var PicGPS:String?="",
    var PicTime:String?="",
    var CheckType:String?="",
)
