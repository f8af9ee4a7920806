/*
 * Wraps one example picture address as a LocalMedia so picture-library code can use it through
 * getPath. Only picUrl is parcelled, and the single-string constructor reads it back.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

import com.luck.picture.lib.entity.LocalMedia

data class ExamplePicInfo(
    var picUrl: String="",
): LocalMedia() {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    /**
     * Every "../../" anywhere in picUrl is removed before the base is prefixed, e.g.
     * "../../img/a.png" ends in "/wx/img/a.png".
     */
    override fun getPath():String{
        "https://onsite.example/wx/${picUrl.replace("../../","")}" .let {
            return it
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(picUrl)

    }

    companion object CREATOR : Parcelable.Creator<ExamplePicInfo> {
        override fun createFromParcel(parcel: Parcel): ExamplePicInfo {
            return ExamplePicInfo(parcel)
        }

        override fun newArray(size: Int): Array<ExamplePicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
