/*
 * Holds a foreman's ID and name and makes the pair Parcelable, writing the ID before the name.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class ForemanInfoResponse(
    var ForemanId: String = "",
    var ForemanName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ForemanId)
        parcel.writeString(ForemanName)
    }

    companion object CREATOR : Parcelable.Creator<ForemanInfoResponse> {
        override fun createFromParcel(parcel: Parcel): ForemanInfoResponse {
            // Arguments are evaluated left to right, so the first readString fills ForemanId and
            // the second fills ForemanName, matching writeToParcel.
            return ForemanInfoResponse(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ForemanInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
