/*
 * Describes a change photo that fits the picture-selector LocalMedia type and can also travel in a
 * Parcel. getPath builds a web address from fCurrentPic. writeToParcel and CREATOR move the eight
 * string properties in one fixed order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia

data class ManageDetailChangePic(
    var fID: String = "",//图片ID
    var fCurrentPic: String = "",//变更图片
    var fZBID: String = "",//值班ID
    var fPicName: String = "",//图片名称
    var fPicType: String = "",//图片类型
    var fPicRemarks: String = "",//拍照备注
    var fPicTime: String = "",//拍照时间
    var fPicGPS: String = ""//拍照位置
) : LocalMedia(), Parcelable{
    override fun getPath(): String {
        // fCurrentPic is appended to a fixed base address, so an empty fCurrentPic returns just
        // the base.
        return "https://cdms.example/wx/$fCurrentPic"
    }

    /**
     * Only the eight declared properties are written, and no state inherited from LocalMedia goes
     * into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fID)
        parcel.writeString(fCurrentPic)
        parcel.writeString(fZBID)
        parcel.writeString(fPicName)
        parcel.writeString(fPicType)
        parcel.writeString(fPicRemarks)
        parcel.writeString(fPicTime)
        parcel.writeString(fPicGPS)
    }

    companion object CREATOR : Parcelable.Creator<ManageDetailChangePic> {
        override fun createFromParcel(parcel: Parcel): ManageDetailChangePic {
            // Reads the strings in the same order writeToParcel wrote them; each !! throws if a
            // null string is found.
            return ManageDetailChangePic(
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

        override fun newArray(size: Int): Array<ManageDetailChangePic?> {
            return arrayOfNulls(size)
        }
    }
}
