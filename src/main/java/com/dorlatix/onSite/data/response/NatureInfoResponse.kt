/*
 * Parcelable holder for a single nature string, empty by default.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NatureInfoResponse(var nature: String = "") : Parcelable
