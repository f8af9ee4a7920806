/*
 * Describes one inspection photo as the LocalMedia type of the picture-selector library, so a
 * photo list can show server images. getPath builds the image address from a fixed base URL, and
 * writeToParcel and Creator copy the seven fields in one shared order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

import com.luck.picture.lib.entity.LocalMedia

data class SafeCheckPic(
    var ID: Int = 0,//	ID
    var fCurrentPic: String = "",//	安全巡检单照片
    var fZBID: String = "",//	关联项目ID
    var fPicName: String = "",//	照片名称
    var fPicRemarks: String = "",//	备注
    var fPicTime: String = "",//	拍摄时间
    var fPicGPS: String = "" //	拍摄GPS
) : LocalMedia() {
    /**
     * Joins the base URL with fCurrentPic; "a.jpg" gives the base followed by "a.jpg", and an
     * empty name yields the bare base.
     */
    override fun getPath(): String {
        return ("https://files.example/wx/" + fCurrentPic)
    }

    class Creator : Parcelable.Creator<SafeCheckPic> {
        override fun createFromParcel(parcel: Parcel): SafeCheckPic {
            return SafeCheckPic(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SafeCheckPic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafeCheckPic> = Creator()
    }

    /**
     * The order here must match the reads in Creator.createFromParcel, with the int ID first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeString(fCurrentPic)
        parcel.writeString(fZBID)
        parcel.writeString(fPicName)
        parcel.writeString(fPicRemarks)
        parcel.writeString(fPicTime)
        parcel.writeString(fPicGPS)
    }
}
