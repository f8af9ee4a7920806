package com.dorlatix.onSite.data.response

/**
 * Pairs a Result flag with a Message whose type varies per call.
 */
data class BaseResponse<T>(
    var Result: Boolean,
    var Message: T
) {
}
