/*
 * Wraps a single userId string and makes it Parcelable, so it can be written to a Parcel and
 * rebuilt through the CREATOR companion.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class ForemanListResponseItem(
    var userId: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<ForemanListResponseItem> {
        override fun createFromParcel(parcel: Parcel): ForemanListResponseItem {
            // Reads back the one string writeToParcel wrote; userId is a non-null String, so the
            // assertion holds for parcels this class wrote.
            return ForemanListResponseItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ForemanListResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
