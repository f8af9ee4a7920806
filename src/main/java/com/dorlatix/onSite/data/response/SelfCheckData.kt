/*
 * Carries one self-check record between Android components by flattening its seventeen string
 * fields into a Parcel and rebuilding them in the same order. Its field order differs from
 * SelfChangeData's, where pgzt comes third instead of tenth. So a parcel written by one class
 * cannot be read by the other's creator.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A self-check (安全质量自查) as its detail replies give it: sign is its state (等待审批, 无需整改, 审批不通过,
 * 已整改待审批, 整改失败, 整改完成), jcrq an ISO date-time.
 */
data class SelfCheckData(
    var ID: String = "",
    var sign: String = "",
    var adviseRemark: String = "",
    var zcbzz: String = "",
    var bzzgh: String = "",
    var jcrq: String = "",
    var zydd: String = "",
    var bjfgs: String = "",
    var bjxmb: String = "",
    var pgzt: String = "",
    var pgdh: String = "",
    var pgdmc: String = "",
    var jcrdw: String = "",
    var jclb: String = "",
    var dangerLevel: String = "",
    var yjgzsc: String = "",
    var jcbz: String = ""
) : Parcelable {
    /** Writes the fields in declaration order; createFromParcel reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order is the only key. Moving pgzt before bjxmb here without doing the same in
        // createFromParcel would swap those two values on read.
        parcel.writeString(ID)
        parcel.writeString(sign)
        parcel.writeString(adviseRemark)
        parcel.writeString(zcbzz)
        parcel.writeString(bzzgh)
        parcel.writeString(jcrq)
        parcel.writeString(zydd)
        parcel.writeString(bjfgs)
        parcel.writeString(bjxmb)
        parcel.writeString(pgzt)
        parcel.writeString(pgdh)
        parcel.writeString(pgdmc)
        parcel.writeString(jcrdw)
        parcel.writeString(jclb)
        parcel.writeString(dangerLevel)
        parcel.writeString(yjgzsc)
        parcel.writeString(jcbz)
    }

    /**
     * No file descriptors are written, so the content bitmask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelfCheckData> {
        /**
         * Each of the seventeen reads maps a null string to the empty string, the same default the
         * constructor uses.
         */
        override fun createFromParcel(parcel: Parcel): SelfCheckData = SelfCheckData(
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
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        /**
         * Returns size null slots for the platform to fill when it reads an array of these
         * records.
         */
        override fun newArray(size: Int): Array<SelfCheckData?> {
            return arrayOfNulls(size)
        }
    }
}
