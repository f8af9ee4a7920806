/*
 * Holds a company's name and numeric id and flattens them into an Android Parcel. The name is
 * written first, then a presence flag and the id, and the Parcel constructor reads them back in
 * that same order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class ServerCompanyResponse(
    var Name: String?="",
    var Did: Int?=0,

) : Parcelable {
    /**
     * A flag of 0 gives a null id without reading further; any other flag reads the id that
     * follows it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Name)
        // A presence flag precedes the nullable id
        val did = Did
        if (did == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(did)
        }
    }

    /**
     * Returns 0, so the Parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerCompanyResponse> {
        override fun createFromParcel(parcel: Parcel): ServerCompanyResponse {
            return ServerCompanyResponse(parcel)
        }

        override fun newArray(size: Int): Array<ServerCompanyResponse?> {
            return arrayOfNulls(size)
        }
    }


}
