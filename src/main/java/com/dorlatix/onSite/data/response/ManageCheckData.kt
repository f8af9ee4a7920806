package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The check itself in a management check's detail; jcsj is an ISO time ("2024-05-01T09:30:00").
 */
data class ManageCheckData(
    var ID: String = "",
    var sign: String = "",//整改状态
    var jcr: String = "",//检查人
    var jcsj: String = "",//检查时间
    var bjxmb: String = "",//被检项目部
    var bjxmbjl: String = "",//被检项目部经理
    var jcrdw: String = "",//检查人单位
    var jcxz: String = "",//检查性质
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ID)
        parcel.writeString(sign)
        parcel.writeString(jcr)
        parcel.writeString(jcsj)
        parcel.writeString(bjxmb)
        parcel.writeString(bjxmbjl)
        parcel.writeString(jcrdw)
        parcel.writeString(jcxz)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageCheckData> {
        override fun createFromParcel(parcel: Parcel): ManageCheckData {
            return ManageCheckData(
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

        override fun newArray(size: Int): Array<ManageCheckData?> {
            return arrayOfNulls(size)
        }
    }
}
