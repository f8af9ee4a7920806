/*
 * Carries one self-check rectification record between Android components by flattening its fifteen
 * string fields into a Parcel and rebuilding the record from one. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep. Both walk the fields in declaration order, so
 * adding, removing or reordering a field means changing both at the same position.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A self-check under rectification (自查整改) as its detail reply gives it: sign is its state, jcrq an ISO
 * date-time.
 */
data class SelfChangeData(
    var ID: String = "",
    var sign: String = "",
    var pgzt: String = "",
    var zcbzz: String = "",
    var bzzgh: String = "",
    var jcrq: String = "",
    var zydd: String = "",
    var jcbm: String = "",
    var bjxmb: String = "",
    var pgdh: String = "",
    var pgdmc: String = "",
    var dangerLevel: String = "",
    var yjgzsc: String = "",
    var jczy: String = "",
    var jcbz: String = ""
) : Parcelable {
    /** Writes the fields in declaration order; createFromParcel reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel holds no field names, only a sequence of values. If a value were written after
        // ID but not read back in createFromParcel, sign would receive it and every later field
        // would shift by one.
        parcel.writeString(ID)
        parcel.writeString(sign)
        parcel.writeString(pgzt)
        parcel.writeString(zcbzz)
        parcel.writeString(bzzgh)
        parcel.writeString(jcrq)
        parcel.writeString(zydd)
        parcel.writeString(jcbm)
        parcel.writeString(bjxmb)
        parcel.writeString(pgdh)
        parcel.writeString(pgdmc)
        parcel.writeString(dangerLevel)
        parcel.writeString(yjgzsc)
        parcel.writeString(jczy)
        parcel.writeString(jcbz)
    }

    /**
     * Zero means no file descriptors are among the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelfChangeData> {
        /**
         * readString is typed nullable, so each null read becomes the empty string. That matches
         * the constructor defaults and keeps every field non-null.
         */
        override fun createFromParcel(parcel: Parcel): SelfChangeData = SelfChangeData(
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
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<SelfChangeData?> {
            return arrayOfNulls(size)
        }
    }
}
