package com.dorlatix.onSite.data.request

/**
 * The record a detail request asks for.
 */
data class CheckDetailRequest(
    var ID: String = ""
)
