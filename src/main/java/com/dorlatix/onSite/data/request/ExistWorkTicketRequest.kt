/*
 * Carries ID and Type strings that can be set after construction and are compared by value.
 */
package com.dorlatix.onSite.data.request

data class ExistWorkTicketRequest(
    var ID: String = "",
    var Type: String = ""
)
