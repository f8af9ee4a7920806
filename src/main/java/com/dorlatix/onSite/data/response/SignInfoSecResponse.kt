/*
 * Holds a dispatch number and name, which are written to a Parcel as two strings and read back in
 * the same order. SignInfoResponse nests these entries inside its list.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class SignInfoSecResponse(
    var DispatchNum: String = "",
    var DispatchName: String = ""
) : Parcelable {
    /**
     * Both reads use !!, so a null string throws here and does not fall back to the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DispatchNum)
        parcel.writeString(DispatchName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignInfoSecResponse> {
        override fun createFromParcel(parcel: Parcel): SignInfoSecResponse {
            return SignInfoSecResponse(parcel)
        }

        override fun newArray(size: Int): Array<SignInfoSecResponse?> {
            return arrayOfNulls(size)
        }
    }
}
