/*
 * Carries twenty-three string values as one mutable object that Android can pass between
 * components as a Parcelable. writeToParcel writes the values in declaration order, and CREATOR
 * rebuilds an instance by reading them back in that order through the positional constructor, so
 * all three sequences must stay aligned.
 */
package com.dorlatix.onSite.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is non-nullable and defaults to an empty string, so a default instance parcels as
 * twenty-three empty strings.
 */
data class UploadCheckResultRequest(
    var aID: String = "",
    var bjcrgh: String = "",
    var carNo: String = "",
    var ejcd: String = "",
    var fjcbz: String = "",
    var gjcrdw: String = "",
    var hlongitude: String = "",
    var ilatitude: String = "",
    var jzpsl: String = "",//照片个数
    var kjcyzm: String = "",
    var ljcxz: String = "",
    var mjclb: String = "",
    var njczy: String = "",
    var opgdh: String = "",
    var pgzt: String = "",
    var qbzzsx: String = "",
    var rzyrs: String = "",
    var sbjfgs: String = "",
    var tbjxmb: String = "",
    var ubjxmbbh: String = "",
    var vprovince: String = "",
    var wcity: String = "",
    var xdistrict: String = "",
) : Parcelable {

    /**
     * createFromParcel depends on each value's position here, not its name, so a new property
     * needs a write here and a read at the same index there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aID)
        parcel.writeString(bjcrgh)
        parcel.writeString(carNo)
        parcel.writeString(ejcd)
        parcel.writeString(fjcbz)
        parcel.writeString(gjcrdw)
        parcel.writeString(hlongitude)
        parcel.writeString(ilatitude)
        parcel.writeString(jzpsl)
        parcel.writeString(kjcyzm)
        parcel.writeString(ljcxz)
        parcel.writeString(mjclb)
        parcel.writeString(njczy)
        parcel.writeString(opgdh)
        parcel.writeString(pgzt)
        parcel.writeString(qbzzsx)
        parcel.writeString(rzyrs)
        parcel.writeString(sbjfgs)
        parcel.writeString(tbjxmb)
        parcel.writeString(ubjxmbbh)
        parcel.writeString(vprovince)
        parcel.writeString(wcity)
        parcel.writeString(xdistrict)
    }

    /**
     * Zero declares that no file descriptors are written, which holds because only strings are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through a static field with this name, which this companion
     * object supplies.
     */
    companion object CREATOR : Parcelable.Creator<UploadCheckResultRequest> {
        /**
         * The non-null assertions hold because writeToParcel writes only non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): UploadCheckResultRequest {
            return UploadCheckResultRequest(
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
         * Gives the framework an array of nulls to fill when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<UploadCheckResultRequest?> {
            return arrayOfNulls(size)
        }
    }

}
