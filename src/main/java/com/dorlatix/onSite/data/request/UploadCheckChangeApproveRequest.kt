/*
 * Pairs an ID and flag with a remark that may be null.
 */
package com.dorlatix.onSite.data.request

data class UploadCheckChangeApproveRequest(
    var ID : String = "",
    var flag : String = "",
    var remark : String? = ""
)
