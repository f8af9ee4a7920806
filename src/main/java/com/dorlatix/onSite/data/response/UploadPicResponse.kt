/*
 * Adapts an uploaded picture record to the picture library's LocalMedia type, building the path
 * and id from the two server fields and parceling only those two fields.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia

data class UploadPicResponse(
    /** 图片地址 */
    var fCurrentPic: String = "",
    /** 图片id */
    var fPicName: String = ""
) : LocalMedia() {

    override fun getPath(): String {
        // Example: an fCurrentPic of "a.jpg" yields the fixed base URL followed by a.jpg.
        return "https://files.example/wx/$fCurrentPic"
    }

    /**
     * fPicName should hold a decimal number; otherwise the inherited id is
     * returned.
     */
    override fun getId(): Long {
        // Example: "123" gives 123, while "abc" is not a number and falls back to super.getId().
        return fPicName.toLongOrNull() ?: super.getId()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only these two strings are written, in the same order the CREATOR reads them back.
        parcel.writeString(fCurrentPic)
        parcel.writeString(fPicName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadPicResponse> = object : Parcelable.Creator<UploadPicResponse> {
            override fun createFromParcel(parcel: Parcel) = UploadPicResponse(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<UploadPicResponse>(size)
        }
    }
}
