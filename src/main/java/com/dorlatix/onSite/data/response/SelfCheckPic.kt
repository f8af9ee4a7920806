/*
 * Holds one self-check picture and extends LocalMedia, so it can be passed wherever LocalMedia is
 * accepted. Its own parcel format is eight strings, which writeToParcel writes in constructor
 * order and the private constructor reads back in that same order. getPath builds a remote address
 * from fCurrentPic.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

import com.luck.picture.lib.entity.LocalMedia

data class SelfCheckPic(
    var fID: String = "",
    var fCurrentPic: String = "",
    var fZBID: String = "",
    var fPicName: String = "",
    var fPicType: String = "",
    var fPicRemarks: String = "",
    var fPicTime: String = "",
    var fPicGPS: String = ""
) : LocalMedia(){
    /**
     * Writes only the eight declared fields, in constructor order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(fID)
        writeString(fCurrentPic)
        writeString(fZBID)
        writeString(fPicName)
        writeString(fPicType)
        writeString(fPicRemarks)
        writeString(fPicTime)
        writeString(fPicGPS)
    }

    companion object CREATOR : Parcelable.Creator<SelfCheckPic> {
        override fun createFromParcel(parcel: Parcel): SelfCheckPic {
            return SelfCheckPic(parcel)
        }

        override fun newArray(size: Int): Array<SelfCheckPic?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns a fixed remote base followed by fCurrentPic; an empty fCurrentPic leaves only the
     * base.
     */
    override fun getPath(): String {
        return "https://media.example/wx/$fCurrentPic"
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; any null string becomes an empty
     * one.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )
}
