/*
 * Groups one self-check record with its picture and ticket lists, both empty by default.
 */
package com.dorlatix.onSite.data.response

data class SelfCheckResponse(
    val checkData: SelfCheckData = SelfCheckData(),
    val checkPic: ArrayList<SelfCheckPic> = ArrayList(),
    var checkTicket: ArrayList<CheckData> = ArrayList()
)
