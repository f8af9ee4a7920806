/*
 * Holds one remark on a check picture: an int id plus zbID, picture, remark text and time strings.
 * It is passed as a Parcelable, so the parcel constructor reads int then four strings in the order
 * writeToParcel writes them.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class DetailCheckPicRemark(
    var Did: Int = 0,
    var zbID: String = "",
    var Pic: String = "",
    var Remark: String = "",
    var ttime: String = "",

):Parcelable {
    /**
     * readString()!! throws if a null string arrives; writeToParcel writes only these non-null
     * properties, so its own output reads back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(Did)
        out.writeString(zbID)
        out.writeString(Pic)
        out.writeString(Remark)
        out.writeString(ttime)
    }

    companion object CREATOR : Parcelable.Creator<DetailCheckPicRemark> {
        override fun createFromParcel(parcel: Parcel): DetailCheckPicRemark {
            return DetailCheckPicRemark(parcel)
        }

        override fun newArray(size: Int): Array<DetailCheckPicRemark?> {
            return arrayOfNulls(size)
        }
    }
}
