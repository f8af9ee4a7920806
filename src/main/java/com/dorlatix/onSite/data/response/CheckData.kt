/*
 * Moves a work ticket between screens through a hand-written Parcelable. writeToParcel writes the
 * twelve string fields, and createFromParcel rebuilds the object from reads in that same order. No
 * names or tags are written, so position is the only key. Adding, removing or reordering a field
 * means changing both lists, or values are read into the wrong fields.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A work ticket of a self-check: fSafetyMeasure is "1" when its safety measures are in place, "0" when
 * not, anything else while not yet judged.
 */
data class CheckData(
    var fID: String = "",
    var fType: String = "",
    var fProjectName: String = "",
    var fVendor: String = "",
    var fAddress: String = "",
    var fStartTime: String = "",
    var fEndTime: String = "",
    var fSiteLeader: String = "",
    var fForeman: String = "",
    var fForemanMember: String = "",
    var fProDepApproval: String = "",
    var fSafetyMeasure: String = ""
) : Parcelable {
    /** Writes the fields in declaration order; createFromParcel reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If a new field is written anywhere but at the end, the reads after it shift, e.g.
        // fSafetyMeasure would arrive in the new field.
        parcel.writeString(fID)
        parcel.writeString(fType)
        parcel.writeString(fProjectName)
        parcel.writeString(fVendor)
        parcel.writeString(fAddress)
        parcel.writeString(fStartTime)
        parcel.writeString(fEndTime)
        parcel.writeString(fSiteLeader)
        parcel.writeString(fForeman)
        parcel.writeString(fForemanMember)
        parcel.writeString(fProDepApproval)
        parcel.writeString(fSafetyMeasure)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so Parcelable lookup finds the static CREATOR field it
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<CheckData> {
        /**
         * readString can return null; the elvis maps it to "", matching the constructor defaults.
         */
        override fun createFromParcel(parcel: Parcel): CheckData = CheckData(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        /**
         * Returns null slots for the framework to fill when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<CheckData?> {
            return arrayOfNulls(size)
        }
    }
}
