/*
 * Holds foremanId and checkType; their defaults allow building an instance with no arguments.
 */
package com.dorlatix.onSite.data.request

data class ForemanDispatchListRequest(
    var foremanId: String = "",
    var checkType: String = "",

)
