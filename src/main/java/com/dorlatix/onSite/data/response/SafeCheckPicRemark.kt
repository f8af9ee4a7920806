/*
 * Pairs an inspection photo with the remark filled in for it, as a LocalMedia so the picture
 * library can show it. getPath puts Pic under a fixed base URL, and the parcel methods copy the
 * five fields in one shared order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

import com.luck.picture.lib.entity.LocalMedia

data class SafeCheckPicRemark(
    var Did: Int = 0,//	ID
    var zbID: String = "",//	项目ID
    var Pic: String = "",//安全巡检单照片
    var Remark: String = "",//填报备注
    var ttime: String = "" //	拍摄时间
) : LocalMedia() {
    /**
     * With Pic "b.png" the path is the base URL followed by "b.png".
     */
    override fun getPath(): String {
        return ("https://files.example/wx/" + Pic)
    }

    class Creator : Parcelable.Creator<SafeCheckPicRemark> {
        override fun createFromParcel(parcel: Parcel): SafeCheckPicRemark {
            return SafeCheckPicRemark(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SafeCheckPicRemark?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafeCheckPicRemark> = Creator()
    }

    /**
     * Did goes first as an int, then the four strings; Creator reads them back in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Did)
        parcel.writeString(zbID)
        parcel.writeString(Pic)
        parcel.writeString(Remark)
        parcel.writeString(ttime)
    }
}
