/*
 * Holds a foreman's id and name and sends them through a Parcel as two strings, id first, which
 * the Creator reads back in the same order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class CheckQualificationResponse(
    var ForemanId: String = "",  //人员id
    var ForemanName: String = "",   //姓名
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ForemanId)
        out.writeString(ForemanName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckQualificationResponse> {
        /**
         * The read order must match writeToParcel, and each !! throws if a null string was read.
         */
        override fun createFromParcel(parcel: Parcel): CheckQualificationResponse {
            return CheckQualificationResponse(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckQualificationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckQualificationResponse> = Creator()
    }

}
