/*
 * Holds zbID, which can be reassigned, while jcxID and jcjg are fixed once the object is built.
 */
package com.dorlatix.onSite.data.request

data class UploadCheckDetailChangeRequest constructor(
    var zbID : String = "",
    val jcxID : String = "",
    val jcjg : String = "",

)
