/*
 * Request data holding a single ID string, empty by default.
 */
package com.dorlatix.onSite.data.request

data class UploadManageCheckChangeResultRequest(
    var ID: String = ""
)
