package com.dorlatix.onSite.data.response

/**
 * Holds a company's Did and Name, and both default to empty strings.
 */
data class CompanyBean(
    var Did:String="",
    var Name:String=""
)
