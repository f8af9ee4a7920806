/*
 * Describes one check photo as a LocalMedia, so picture-library code can work with it, while
 * parcelling only its own seven fields. writeToParcel and the parcel constructor share one field
 * order: ID, then six strings. getPath returns a remote address built from fCurrentPic instead of
 * a local file path.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

import com.luck.picture.lib.entity.LocalMedia

data class DetailCheckPic(
     var ID: Int = 0,
     var fCurrentPic: String = "",
     var fZBID: String = "",
     var fPicName: String = "",  //		图片名
     var fPicRemarks: String = "",  //		图片备注信息
     var fPicTime: String = "",  //		拍摄时间
     var fPicGPS: String = "",

    ) : LocalMedia() {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,

    )
/**
 * The fixed base ending in "/wx/" is followed by fCurrentPic unchanged, e.g. "a/b.jpg" yields a
 * URL ending in "/wx/a/b.jpg".
 */
override fun getPath(): String {
    return "https://onsite.example/wx/${fCurrentPic}"
}
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ID)
        out.writeString(fCurrentPic)
        out.writeString(fZBID)
        out.writeString(fPicName)
        out.writeString(fPicRemarks)
        out.writeString(fPicTime)
        out.writeString(fPicGPS)
    }

    companion object CREATOR : Parcelable.Creator<DetailCheckPic> {
        override fun createFromParcel(parcel: Parcel): DetailCheckPic {
            return DetailCheckPic(parcel)
        }

        override fun newArray(size: Int): Array<DetailCheckPic?> {
            return arrayOfNulls(size)
        }
    }
}
