/*
 * Holds one sign record made of sign-in, sign-out and time strings. They are written to a Parcel
 * as three strings and rebuilt by the Parcel constructor, which reads them in that same order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class SignListResponseItem(
    var signin: String = "",
    var signout: String = "",
    var time: String = ""
) : Parcelable {

    /**
     * Changing the write order would silently swap fields, not fail. A null string throws because
     * of !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signin)
        parcel.writeString(signout)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignListResponseItem> {
        override fun createFromParcel(parcel: Parcel): SignListResponseItem {
            return SignListResponseItem(parcel)
        }

        override fun newArray(size: Int): Array<SignListResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
