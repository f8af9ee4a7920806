/*
 * Bundles a check record with two picture lists and sends them through a Parcel as one object. The
 * nested record and each picture write themselves into the same Parcel. Each list is preceded by
 * its size, so createFromParcel knows how many entries to read back, in the same order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class SelfChangeResponse(
    var checkData:SelfChangeData= SelfChangeData(),
    var checkPic:ArrayList<ManageCheckPic> = ArrayList(),
    var changePic:ArrayList<DetailChangePic> = ArrayList()

):Parcelable{
    /**
     * Layout: the checkData fields, then the checkPic count and that many pictures, then the
     * changePic count and its pictures. For example, 2 check pictures and 0 change pictures gives
     * data, 2, pic, pic, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        checkData.writeToParcel(out,flags)
        out.writeInt(checkPic.size)
        checkPic.forEach {
            it.writeToParcel(out,flags)
        }
        out.writeInt(changePic.size)
        changePic.forEach {
            it.writeToParcel(out,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelfChangeResponse> {
        override fun createFromParcel(parcel: Parcel): SelfChangeResponse {
            // This read must consume exactly what checkData.writeToParcel wrote, or the count read
            // next comes from the wrong position.
            val data=SelfChangeData.createFromParcel(parcel)
            val output1 = parcel.readInt()
            // Capacity is preset to the read count. A count of 0 leaves the list empty and the
            // loop is skipped.
            val checkPic = ArrayList<ManageCheckPic>(output1)
            for (i1 in 0 until output1) {
                checkPic.add(ManageCheckPic.createFromParcel(parcel))
            }
            val output2 = parcel.readInt()
            val changePic = ArrayList<DetailChangePic>(output2)
            for (i2 in 0 until output2) {
                changePic.add(DetailChangePic.createFromParcel(parcel))
            }
            return SelfChangeResponse(data,checkPic,changePic)
        }

        override fun newArray(size: Int): Array<SelfChangeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
