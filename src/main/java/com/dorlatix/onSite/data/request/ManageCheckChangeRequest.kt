/*
 * Carries ID, PicID and Remarks strings; every field has a default, so any of them may be left
 * out.
 */
package com.dorlatix.onSite.data.request

data class ManageCheckChangeRequest(
    var ID: String = "",
    var PicID: String = "",
    var Remarks: String = "",
)
