/*
 * Request payload carrying one Guid string, which defaults to empty.
 */
package com.dorlatix.onSite.data.request

data class ReadMessageRequest(
    var Guid : String = ""
)
