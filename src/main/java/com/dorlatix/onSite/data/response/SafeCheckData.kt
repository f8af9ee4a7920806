/*
 * Passes an inspection detail between screens as a hand-written Parcelable of sixteen strings.
 * They are written in declaration order and read back into constructor arguments in the same
 * order. No field names are stored, so the parcel is only readable by this exact layout of fields.
 * A field added to the constructor must be written and read at the same place in both lists, or
 * every later value moves into the wrong field.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * An inspection (安全质量检查) as its detail reply gives it: sign is its state (尚未整改, 已整改待审批, 整改失败,
 * 整改完成), jcrq an ISO date-time.
 */
data class SafeCheckData(
    var ID: String = "",
    var sign: String = "",
    var adviseRemark: String = "",
    var jclb: String = "",
    var jcr: String = "",
    var jcrq: String = "",
    var jcd: String = "",
    var bjfgs: String = "",
    var bjxmb: String = "",
    var pdbz: String = "",
    var pgzt: String = "",
    var pgdh: String = "",
    var pgdmc: String = "",
    var jcrdw: String = "",
    var jczy: String = "",
    var jcxz: String = ""
) : Parcelable {
    /** Writes the fields in declaration order; createFromParcel reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // ID comes first and jcxz last; createFromParcel's first read becomes ID and its sixteenth
        // becomes jcxz.
        parcel.writeString(ID)
        parcel.writeString(sign)
        parcel.writeString(adviseRemark)
        parcel.writeString(jclb)
        parcel.writeString(jcr)
        parcel.writeString(jcrq)
        parcel.writeString(jcd)
        parcel.writeString(bjfgs)
        parcel.writeString(bjxmb)
        parcel.writeString(pdbz)
        parcel.writeString(pgzt)
        parcel.writeString(pgdh)
        parcel.writeString(pgdmc)
        parcel.writeString(jcrdw)
        parcel.writeString(jczy)
        parcel.writeString(jcxz)
    }

    /**
     * 0 means none of these strings carry file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the static field the Parcelable contract requires exists on the class.
     */
    companion object CREATOR : Parcelable.Creator<SafeCheckData> {
        /**
         * Each null readString result becomes "", so an unmarshalled object never holds null, just
         * like one built from defaults.
         */
        override fun createFromParcel(parcel: Parcel): SafeCheckData = SafeCheckData(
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
         * Empty slots that the framework fills when it reads a typed array of these.
         */
        override fun newArray(size: Int): Array<SafeCheckData?> {
            return arrayOfNulls(size)
        }
    }
}
