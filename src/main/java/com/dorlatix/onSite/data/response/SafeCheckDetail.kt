/*
 * Holds one inspection-item record from a server response and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the int ID and then the eleven strings in
 * constructor order, and Creator reads them back in that same order, so the two lists must change
 * together. Defaults allow a no-argument instance.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class SafeCheckDetail(
    var ID: Int = 0,//	主键ID
    var zbID: String = "",//	项目ID
    var jcd: String = "",//检查点	检查点名称
    var tbsj: String = "",//填报时间	填报时间
    var jclb: String = "",//检查类别	检查类别
    var wtlb: String = "", //问题类别	问题类别
    var jcxdm: String = "",//检查项代码	检查项代码
    var jcx: String = "",//检查项	检查项
    var jcjg: String = "",//检查结果	检查结果
    var kfz: String = "",//扣分值	扣分值
    var jcxz: String = "",//检查细则	检查细则
    var isImportant: String = ""//是否重点巡检点
) : Parcelable {
    class Creator : Parcelable.Creator<SafeCheckDetail> {
        /**
         * Each field is a non-null String, so every readString result is asserted non-null with !!
         * before it is passed on.
         */
        override fun createFromParcel(parcel: Parcel): SafeCheckDetail {
            return SafeCheckDetail(
                parcel.readInt(),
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
         * Array slots start as null for the platform to fill.
         */
        override fun newArray(size: Int): Array<SafeCheckDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, the name the platform looks up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SafeCheckDetail> = Creator()
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeString(zbID)
        parcel.writeString(jcd)
        parcel.writeString(tbsj)
        parcel.writeString(jclb)
        parcel.writeString(wtlb)
        parcel.writeString(jcxdm)
        parcel.writeString(jcx)
        parcel.writeString(jcjg)
        parcel.writeString(kfz)
        parcel.writeString(jcxz)
        parcel.writeString(isImportant)
    }
}
