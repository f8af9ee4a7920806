/*
 * Request data holding zbID, jcxID and jcjg strings, each empty by default.
 */
package com.dorlatix.onSite.data.request

data class UploadManageCheckDetailChangeRequest(
    var zbID: String = "",
    var jcxID: String = "",
    var jcjg: String = ""
)
