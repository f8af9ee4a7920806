/*
 * Carries three lists (checkData, checkPic, changePic) across a Parcel, and any of their entries
 * may be null. Each list is written as its size, followed by a presence flag for each entry and
 * then the entry itself when the flag is 1. createFromParcel starts from empty lists and reads the
 * three lists back in the same fixed order, so nulls keep their positions.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class SelfCheckDetailResponse(
    var checkData: ArrayList<CheckData?> = ArrayList(),
    var checkPic: ArrayList<CheckPic?> = ArrayList(),
    var changePic: ArrayList<ChangePic?> = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(checkData.size)
        for (item in checkData) {
            // A null entry writes only the flag 0 and no body; for example, [a, null] writes 2, 1,
            // a's fields, 0.
            if (item == null) {
                writeInt(0)
            } else {
                writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }

        writeInt(checkPic.size)
        for (item in checkPic) {
            if (item == null) {
                writeInt(0)
            } else {
                writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }

        writeInt(changePic.size)
        for (item in changePic) {
            if (item == null) {
                writeInt(0)
            } else {
                writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelfCheckDetailResponse> {
        override fun createFromParcel(parcel: Parcel): SelfCheckDetailResponse = with(parcel){
            // The default constructor supplies empty lists, and the loops below append to them.
            val it1 = SelfCheckDetailResponse()
            val checkData = readInt()
            for (i in 0 until checkData){
                // Any nonzero flag means an entry follows; a zero flag adds null in its place
                // without reading anything further.
                val item = if (readInt() != 0) CheckData.CREATOR.createFromParcel(parcel) else null
                it1.checkData.add(item)
            }
            val checkPic = readInt()
            for (i in 0 until checkPic){
                // The pictures are read only after every checkData entry has been consumed,
                // matching the write order.
                val item = if (readInt() != 0) CheckPic.CREATOR.createFromParcel(parcel) else null
                it1.checkPic.add(item)
            }
            val changePic = readInt()
            for (i in 0 until changePic){
                // A zero count leaves this list empty.
                val item = if (readInt() != 0) ChangePic.CREATOR.createFromParcel(parcel) else null
                it1.changePic.add(item)
            }

            return it1
        }

        override fun newArray(size: Int): Array<SelfCheckDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
