/*
 * Turns one remote picture record into a LocalMedia so it can sit in the picture library's media
 * lists. getPath points at a remote address built from fCurrentPic. Parcelling writes this class's
 * nine fields, and Creator rebuilds the object by reading them back in the same order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

import com.luck.picture.lib.entity.LocalMedia

data class ChangePic(
    var fID: Int = 0,
    var fCurrentPic: String = "",
    var fZBID: String = "",
    var fPicName: String = "",
    var fPicType: String = "",
    var fPicRemarks: String = "",
    var fPicTime: String = "",
    var fPicGPS: String = "",
    var count: Int = 0
) : LocalMedia() {
    /**
     * The stored name is appended to a fixed remote base address.
     */
    override fun getPath(): String {
        return "https://media.example/wx/$fCurrentPic"
    }

    /**
     * The write order must match the reads in createFromParcel, because parcel values are read by
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(fID)
        out.writeString(fCurrentPic)
        out.writeString(fZBID)
        out.writeString(fPicName)
        out.writeString(fPicType)
        out.writeString(fPicRemarks)
        out.writeString(fPicTime)
        out.writeString(fPicGPS)
        out.writeInt(count)
    }

    class Creator : Parcelable.Creator<ChangePic> {
        /**
         * Each string is read with !!, so a null string in the parcel throws a
         * NullPointerException.
         */
        override fun createFromParcel(source: Parcel): ChangePic {
            return ChangePic(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChangePic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePic> = Creator()
    }

}
