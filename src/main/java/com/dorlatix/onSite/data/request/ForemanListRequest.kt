/*
 * Wraps a single foremanName string that can be reassigned after construction.
 */
package com.dorlatix.onSite.data.request

data class ForemanListRequest(
    var foremanName: String = "",

)
