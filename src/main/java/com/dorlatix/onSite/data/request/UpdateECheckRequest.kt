/*
 * Groups six mutable string fields that all default to empty, so the class can be built with no
 * arguments.
 */
package com.dorlatix.onSite.data.request

data class UpdateECheckRequest constructor(
    var ID : String = "",
    var jcx : String = "",
    var jcjg : String = "",
    var picUrl : String = "",
    var type : String = "",
    var wtgs : String = ""
)
