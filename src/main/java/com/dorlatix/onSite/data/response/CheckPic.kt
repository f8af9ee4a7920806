/*
 * Describes one check picture as a LocalMedia, so it can be passed wherever the picture library
 * expects media. getPath builds a full web address from fCurrentPic. The Creator reads the eight
 * string fields in the same order that writeToParcel writes them.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

import com.luck.picture.lib.entity.LocalMedia

data class CheckPic(
    var fID: String = "",
    var fCurrentPic: String = "",
    var fZBID: String = "",
    var fPicName: String = "",
    var fPicType: String = "",
    var fPicRemarks: String = "",
    var fPicTime: String = "",
    var fPicGPS: String = ""
) : LocalMedia() {

    // The stored picture path is relative to the server's picture base address
    override fun getPath(): String {
        return "https://media.example/wx/$fCurrentPic"
    }

    class Creator : Parcelable.Creator<CheckPic> {
        override fun createFromParcel(parcel: Parcel): CheckPic {
            // The fields are read in the order writeToParcel writes them, and each !! throws a
            // NullPointerException if a null string was read.
            val fID = parcel.readString()!!
            val fCurrentPic = parcel.readString()!!
            val fZBID = parcel.readString()!!
            val fPicName = parcel.readString()!!
            val fPicType = parcel.readString()!!
            val fPicRemarks = parcel.readString()!!
            val fPicTime = parcel.readString()!!
            val fPicGPS = parcel.readString()!!
            return CheckPic(
                fID,
                fCurrentPic,
                fZBID,
                fPicName,
                fPicType,
                fPicRemarks,
                fPicTime,
                fPicGPS
            )

        }

        override fun newArray(size: Int): Array<CheckPic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckPic> = Creator()
    }

    /**
     * Only these eight fields are written, none from LocalMedia, so only these eight survive a
     * round trip through the Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fID)
        out.writeString(fCurrentPic)
        out.writeString(fZBID)
        out.writeString(fPicName)
        out.writeString(fPicType)
        out.writeString(fPicRemarks)
        out.writeString(fPicTime)
        out.writeString(fPicGPS)
    }

}
