/*
 * Presents a stored picture record as a LocalMedia for picture-library code, with getPath pointing
 * at a remote address built from fCurrentPic. Its nine own fields are parcelled in declaration
 * order, and CREATOR reads them back in that order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

import com.luck.picture.lib.entity.LocalMedia

data class DetailChangePic(
    var fID: Int = 0,
    var fCurrentPic:String="", //图片url
    var fZBID:String="",
    var fPicName:String="",
    var fPicType:String="",
    var fPicRemarks:String="", //图片描述
    var fPicTime:String="", //时间
    var fPicGPS:String="", //GPS
    var count:Int=0,
) :LocalMedia(){

    /**
     * The result is a fixed image-host prefix followed by fCurrentPic, with no separator added.
     */
    override fun getPath(): String {
        return "https://images.example/wx/" + fCurrentPic
    }
    /**
     * Inherited LocalMedia state is not written, so a copy rebuilt by CREATOR keeps only what
     * LocalMedia() sets for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fID)
        parcel.writeString(fCurrentPic)
        parcel.writeString(fZBID)
        parcel.writeString(fPicName)
        parcel.writeString(fPicType)
        parcel.writeString(fPicRemarks)
        parcel.writeString(fPicTime)
        parcel.writeString(fPicGPS)
        parcel.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<DetailChangePic> {
        override fun createFromParcel(parcel: Parcel): DetailChangePic {
            return DetailChangePic(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DetailChangePic?> {
            return arrayOfNulls(size)
        }
    }
}
