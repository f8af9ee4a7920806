/*
 * A plain holder for three push-message strings that can be passed between components as a
 * Parcelable. writeToParcel writes Guid, ID and URL in that order.
 */
package com.dorlatix.onSite.data.response.push

import android.os.Parcel
import android.os.Parcelable

data class PushResponse(
    var Guid: String = "",
    var ID: String = "",
    var URL: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PushResponse> {
        override fun createFromParcel(parcel: Parcel): PushResponse {
            // Reads must follow the same order as writeToParcel. Each !! throws if a null string
            // comes back from the parcel.
            return PushResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PushResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Guid)
        parcel.writeString(ID)
        parcel.writeString(URL)
    }

    override fun describeContents(): Int = 0

}
