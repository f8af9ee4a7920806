/*
 * Carries a department name and its Did between Android components as a Parcelable. writeToParcel
 * writes Name and then Did, and CREATOR rebuilds an item by reading them back in that same order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class DepartmentListResponseItem(
    var Name: String = "",
    var Did: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Name)
        parcel.writeInt(Did)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepartmentListResponseItem> {
        override fun createFromParcel(parcel: Parcel): DepartmentListResponseItem {
            // readString()!! throws if the parcel held a null name.
            return DepartmentListResponseItem(
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<DepartmentListResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
