/*
 * Carries one SelfCheckData, a list of SelfCheckPic and a count string across a Parcel.
 * writeToParcel writes the check data, then the list size and each picture, then the count, and
 * createFromParcel reads them back in exactly that order, so the two methods must change together.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class SelfCheckChangeResponse(
    var checkData: SelfCheckData = SelfCheckData(),
    var checkPic: ArrayList<SelfCheckPic> = ArrayList<SelfCheckPic>(),
    var count: String = ""
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        checkData.writeToParcel(parcel, flags)
        writeInt(checkPic.size)
        for (item in checkPic) {
            item.writeToParcel(parcel, flags)
        }
        writeString(count)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<SelfCheckChangeResponse> {
        override fun createFromParcel(parcel: Parcel): SelfCheckChangeResponse = with(parcel){
            // The check data is read first because it was written first; the list and count start
            // empty and are filled in the steps below.
            val it1 = SelfCheckChangeResponse(SelfCheckData.CREATOR.createFromParcel(parcel), ArrayList(),"")
            val checkPic = readInt()
            for (i in 0 until checkPic){
                val item = SelfCheckPic.CREATOR.createFromParcel(parcel)
                it1.checkPic.add(item)
            }
            // A null count string is read back as an empty string.
            it1.count = readString() ?: ""

            return it1
        }

        override fun newArray(size: Int): Array<SelfCheckChangeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
