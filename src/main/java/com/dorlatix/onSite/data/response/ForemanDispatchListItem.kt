/*
 * Carries one dispatch's number, name, status, project manager name and project manager ID as
 * strings, and is Parcelable so it can travel in Bundles or Intents. writeToParcel and
 * createFromParcel must handle the five fields in the same order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class ForemanDispatchListItem(
    var DispatchNum: String = "",
    var DispatchName: String = "",
    var DispatchStatus: String = "",
    var ProjectManager: String = "",
    var ProjectManagerID: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DispatchNum)
        parcel.writeString(DispatchName)
        parcel.writeString(DispatchStatus)
        parcel.writeString(ProjectManager)
        parcel.writeString(ProjectManagerID)
    }

    companion object CREATOR : Parcelable.Creator<ForemanDispatchListItem> {
        override fun createFromParcel(parcel: Parcel): ForemanDispatchListItem {
            // Arguments are read in write order: number, name, status, manager, manager ID;
            // swapping two reads would silently put values in the wrong fields.
            return ForemanDispatchListItem(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ForemanDispatchListItem?> {
            return arrayOfNulls(size)
        }
    }
}
