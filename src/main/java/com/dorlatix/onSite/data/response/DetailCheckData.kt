/*
 * Carries one check entry, an ID and two strings, between Android components as a Parcelable. The
 * parcel constructor must read int, string, string in exactly the order writeToParcel writes them,
 * or every field is misaligned.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class DetailCheckData(
    var ID: Int = 0,
    var jcx: String = "",
    var jcjg: String = ""
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ID)
        out.writeString(jcx)
        out.writeString(jcjg)
    }

    companion object CREATOR : Parcelable.Creator<DetailCheckData> {
        override fun createFromParcel(parcel: Parcel): DetailCheckData {
            return DetailCheckData(parcel)
        }

        override fun newArray(size: Int): Array<DetailCheckData?> {
            return arrayOfNulls(size)
        }
    }

}
