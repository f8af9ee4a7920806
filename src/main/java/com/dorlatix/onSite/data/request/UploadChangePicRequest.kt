/*
 * Carries picture details: ID and Type reject null, while PicUrl, PicGPS, PicTime and count accept
 * null but default to empty.
 */
package com.dorlatix.onSite.data.request

data class UploadChangePicRequest(
    var ID : String = "",
    var PicUrl : String? = "",
    var Type : String = "",
    var PicGPS : String? = "",
    var PicTime : String? = "",
    var count : String? = ""
)
