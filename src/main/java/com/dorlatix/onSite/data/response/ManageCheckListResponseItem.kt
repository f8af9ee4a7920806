/*
 * Carries one record of 28 string properties, all defaulting to an empty string, and lets Android
 * move it between components as a Parcelable. Sending flattens every property into a Parcel in
 * declaration order, and the CREATOR rebuilds an object by reading the same strings back in that
 * order. Both lists must stay in step, or values land in the wrong properties.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are mutable String values rather than nullable ones, so the parcel code can write
 * and read them without null checks.
 */
data class ManageCheckListResponseItem(
    var ID: String = "",
    var jcbm: String = "",
    var jcr: String = "",
    var jcrgh: String = "",
    var jcrxmb: String = "",
    var jcrxmbbh: String = "",
    var jcrgw: String = "",
    var jcsj: String = "",
    var jcbz: String = "",
    var jcrdw: String = "",
    var longitude: String = "",
    var latitude: String = "",
    var zpsl: String = "",
    var wlyzm: String = "",
    var jcxz: String = "",
    var jclb: String = "",
    var bjfgs: String = "",
    var bjxmb: String = "",
    var bjxmbbh: String = "",
    var bjxmbjl: String = "",
    var bjxmbjlgh: String = "",
    var jcwtqk: String = "",
    var xqzgsx: String = "",
    var bzhpf: String = "",
    var bhgzs: String = "",
    var kfhj: String = "",
    var sign: String = "",
    var jcrCompany: String = ""
): Parcelable {

    /**
     * Writes exactly one string per property. The order here is the wire format that
     * createFromParcel depends on, so a new property must go in the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ID)
        parcel.writeString(jcbm)
        parcel.writeString(jcr)
        parcel.writeString(jcrgh)
        parcel.writeString(jcrxmb)
        parcel.writeString(jcrxmbbh)
        parcel.writeString(jcrgw)
        parcel.writeString(jcsj)
        parcel.writeString(jcbz)
        parcel.writeString(jcrdw)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(zpsl)
        parcel.writeString(wlyzm)
        parcel.writeString(jcxz)
        parcel.writeString(jclb)
        parcel.writeString(bjfgs)
        parcel.writeString(bjxmb)
        parcel.writeString(bjxmbbh)
        parcel.writeString(bjxmbjl)
        parcel.writeString(bjxmbjlgh)
        parcel.writeString(jcwtqk)
        parcel.writeString(xqzgsx)
        parcel.writeString(bzhpf)
        parcel.writeString(bhgzs)
        parcel.writeString(kfhj)
        parcel.writeString(sign)
        parcel.writeString(jcrCompany)
    }

    /**
     * Returns 0 because the record holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR name when it unparcels the class, for
     * example from an Intent extra.
     */
    companion object CREATOR : Parcelable.Creator<ManageCheckListResponseItem> {
        override fun createFromParcel(parcel: Parcel): ManageCheckListResponseItem {
            // Arguments are read positionally into the constructor, so the first string becomes ID
            // and the 28th becomes jcrCompany. A null read throws NullPointerException through the
            // non-null assertions.
            return ManageCheckListResponseItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size, which Android fills when it unparcels
         * arrays.
         */
        override fun newArray(size: Int): Array<ManageCheckListResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
