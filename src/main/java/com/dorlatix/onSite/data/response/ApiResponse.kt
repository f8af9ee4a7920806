/*
 * Generic wrapper whose single field d carries the response payload.
 */
package com.dorlatix.onSite.data.response

data class ApiResponse<T>(
    var d: T,
)
