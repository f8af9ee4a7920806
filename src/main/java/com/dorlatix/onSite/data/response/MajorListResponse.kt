/*
 * Parcelize-generated Parcelable record holding one name that defaults to empty.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MajorListResponse(
    var Name: String = ""
) : Parcelable
