/*
 * Holds one app version record as plain fields and turns it into an Android Parcel and back in a
 * fixed field order, so it can be passed between components.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class UpdateInfoResponse(
    /** 版本号 */
    var Did: Int = 0,
    /** 下载地址 */
    var VerisonUrl: String = "",
    var proType: String = "",
    /** 版本说明 */
    var remark: String = "",
    /** 是否有版本 */
    var isNew: Boolean = false,
    /** 版本号 */
    var Version: String = "",
    /** 版本更新时间 */
    var Ttime: String = ""
) : Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in exactly
     * this order, so any added or moved field must change both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Did)
        parcel.writeString(VerisonUrl)
        parcel.writeString(proType)
        parcel.writeString(remark)
        // The flag goes out as an int, 1 for true and 0 for false; on reading, any nonzero value
        // becomes true.
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(Version)
        parcel.writeString(Ttime)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateInfoResponse> = object : Parcelable.Creator<UpdateInfoResponse> {
            override fun createFromParcel(parcel: Parcel) = UpdateInfoResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<UpdateInfoResponse>(size)
        }
    }

}
