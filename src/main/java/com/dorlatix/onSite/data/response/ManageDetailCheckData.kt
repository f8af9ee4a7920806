/*
 * Holds one check item with its result and problem summary. It is written to a Parcel as an Int ID
 * followed by three strings, and CREATOR rebuilds it in that same order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class ManageDetailCheckData(
    var ID: Int = 0,
    var jcx: String = "",//检查项
    var jcjg: String = "",//检查结果
    var wtgs: String = ""//问题概述
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeString(jcx)
        parcel.writeString(jcjg)
        parcel.writeString(wtgs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageDetailCheckData> {
        override fun createFromParcel(parcel: Parcel): ManageDetailCheckData {
            return ManageDetailCheckData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ManageDetailCheckData?> {
            return arrayOfNulls(size)
        }
    }
}
