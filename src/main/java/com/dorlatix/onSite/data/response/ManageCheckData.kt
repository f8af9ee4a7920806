package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A management inspection (管理检查) as its detail replies give it: sign is its state, jcsj an ISO date-time.
 */
data class ManageCheckData(
    var ID: String = "",
    var sign: String = "",
    var jcr: String = "",
    var jcsj: String = "",
    var bjxmb: String = "",
    var bjxmbjl: String = "",
    var jcrdw: String = "",
    var jcxz: String = ""
) : Parcelable {
    /** Writes the fields in declaration order; createFromParcel reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ID)
        parcel.writeString(sign)
        parcel.writeString(jcr)
        parcel.writeString(jcsj)
        parcel.writeString(bjxmb)
        parcel.writeString(bjxmbjl)
        parcel.writeString(jcrdw)
        parcel.writeString(jcxz)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageCheckData> {
        override fun createFromParcel(parcel: Parcel): ManageCheckData = ManageCheckData(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<ManageCheckData?> {
            return arrayOfNulls(size)
        }
    }
}
