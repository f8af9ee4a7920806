/*
 * Maps the JSON keys Result and Message; Message's type is generic.
 */
package com.dorlatix.onSite.data.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("Result") var result: Boolean,
    @SerializedName("Message") var message: T
) {
}
