/*
 * Carries a sign result, its text and an optional list of dispatch entries, and flattens all of
 * them into an Android Parcel. The list goes first as a presence flag, an item count and each
 * entry's own fields, then the two strings. The Parcel constructor reads back in exactly that
 * order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class SignInfoResponse(
    var dt: ArrayList<SignInfoSecResponse>? = ArrayList(),
    var SignResult : String = "",
    var SignResultText : String = ""
) : Parcelable {

    /**
     * Reading any field out of order would misalign every later read. The !! on each string makes
     * a null string throw here.
     */
    constructor(parcel: Parcel) : this(
        // A presence flag, then the item count, precede the items
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            // For a count of 2, two entries are read back to back, and each consumes its own two
            // strings.
            ArrayList<SignInfoSecResponse>(count).apply {
                for (index in 0 until count) {
                    add(SignInfoSecResponse.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!) {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val dt = this.dt
        if (dt == null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeInt(dt.size)
            for (i in dt){
                i.writeToParcel(dest,flags)
            }
        }
        dest.writeString(SignResult)
        dest.writeString(SignResultText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignInfoResponse> {
        override fun createFromParcel(parcel: Parcel): SignInfoResponse {
            return SignInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<SignInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
