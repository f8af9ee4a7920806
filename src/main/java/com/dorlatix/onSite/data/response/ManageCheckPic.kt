/*
 * Describes a check picture record that extends the picture library's LocalMedia, so it can be
 * used wherever a LocalMedia is expected. It is also Parcelable over its eight string fields, and
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia

data class ManageCheckPic(
    var fID: String = "",
    var fCurrentPic: String = "",
    var fZBID: String = "",
    var fPicName: String = "",
    var fPicType: String = "",
    var fPicRemarks: String = "",
    var fPicTime: String = "",
    var fPicGPS: String = ""
) : LocalMedia(), Parcelable {

    /**
     * Builds a remote URL from fCurrentPic under a fixed base; for example, an fCurrentPic of
     * a.jpg gives the base followed by wx/a.jpg.
     */
    override fun getPath(): String {
        return "https://onsite.example/wx/$fCurrentPic"
    }

    /**
     * Writes the eight declared strings in declaration order, and CREATOR reads them back by
     * position, so reordering either side swaps field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(fID)
            writeString(this@ManageCheckPic.fCurrentPic)
            writeString(fZBID)
            writeString(fPicName)
            writeString(fPicType)
            writeString(fPicRemarks)
            writeString(fPicTime)
            writeString(fPicGPS)
        }
    }

    companion object CREATOR : Parcelable.Creator<ManageCheckPic> {
        override fun createFromParcel(parcel: Parcel): ManageCheckPic {
            // Each readString()!! throws if the parcel holds null at that position.
            return ManageCheckPic(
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

        override fun newArray(size: Int): Array<ManageCheckPic?> {
            return arrayOfNulls(size)
        }
    }
}
