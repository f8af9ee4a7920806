/*
 * Parcelable record for one check detail: an integer ID plus three text fields defaulting to
 * empty.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManageCheckDetail(
    var ID: Int = 0,
    var jcx: String = "",
    var jcjg: String = "",
    var wtgs: String = "",

) : Parcelable
