/*
 * Holds one requirement string and lets Android pass it between components by flattening it into a
 * Parcel and rebuilding it through the CREATOR companion.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class ExampleTextResponseItem(
    var requirement: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requirement)
    }

    companion object CREATOR : Parcelable.Creator<ExampleTextResponseItem> {
        override fun createFromParcel(parcel: Parcel): ExampleTextResponseItem {
            // Reads the single string written by writeToParcel; the non-null assertion holds
            // because requirement is a non-null String when written.
            return ExampleTextResponseItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExampleTextResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
