/*
 * Parcels a SafeCheckData record, four typed lists and a count string. writeToParcel writes each
 * list as an Int size followed by its items. Creator reads the same fields back in the same order
 * and hands each element to its own type's CREATOR. The two sides must stay in step, so a field
 * added, removed or reordered on one side must be matched on the other.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class SafeCheckResponse(
    var checkData: SafeCheckData = SafeCheckData(),
    var checkDetail: ArrayList<SafeCheckDetail> = arrayListOf(),
    var checkPic: ArrayList<SafeCheckPic> = arrayListOf(),
    var checkPicRemark: ArrayList<SafeCheckPicRemark> = arrayListOf(),
    var changePic: ArrayList<SafeChangePic> = arrayListOf(),
    var count: String = ""

) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format: checkData, then each list as its size and items, then
     * count. For example, two detail rows write 2 and then both rows.
     */
    override fun writeToParcel(out: Parcel, p1: Int) {
        checkData.writeToParcel(out, p1)
        out.writeInt(checkDetail.size)
        for (checkDetail in checkDetail) {
            checkDetail.writeToParcel(out, p1)
        }
        out.writeInt(checkPic.size)
        for (checkPic in checkPic) {
            checkPic.writeToParcel(out, p1)
        }
        out.writeInt(checkPicRemark.size)
        for (checkPicRemark in checkPicRemark) {
            checkPicRemark.writeToParcel(out, p1)
        }
        out.writeInt(changePic.size)
        for (changePic in changePic) {
            changePic.writeToParcel(out, p1)
        }
        out.writeString(count)
    }

    class Creator : Parcelable.Creator<SafeCheckResponse> {
        override fun createFromParcel(`in`: Parcel): SafeCheckResponse {
            val checkData = SafeCheckData.CREATOR.createFromParcel(`in`)
            val arrayItemCount1 = `in`.readInt()
            val checkDetail = ArrayList<SafeCheckDetail>(arrayItemCount1)
            var i1 = 0
            // Reads as many items as the size prefix says. A size of 0 skips the body and leaves
            // the list empty.
            while (i1 != arrayItemCount1) {
                val item = SafeCheckDetail.CREATOR.createFromParcel(`in`)
                checkDetail.add(item)
                i1++
            }

            val arrayItemCount3 = `in`.readInt()
            val checkPic = ArrayList<SafeCheckPic>(arrayItemCount3)
            var i3 = 0
            while (i3 != arrayItemCount3) {
                val item = SafeCheckPic.CREATOR.createFromParcel(`in`)
                checkPic.add(item)
                i3++
            }

            val arrayItemCount5 = `in`.readInt()
            val checkPicRemark = ArrayList<SafeCheckPicRemark>(arrayItemCount5)
            var i5 = 0
            while (i5 != arrayItemCount5) {
                val item = SafeCheckPicRemark.CREATOR.createFromParcel(`in`)
                checkPicRemark.add(item)
                i5++
            }

            val arrayItemCount7 = `in`.readInt()
            val changePic = ArrayList<SafeChangePic>(arrayItemCount7)
            var i7 = 0
            while (i7 != arrayItemCount7) {
                val item = SafeChangePic.CREATOR.createFromParcel(`in`)
                changePic.add(item)
                i7++
            }

            // count was written from a non-null String, so the !! below holds for parcels made by
            // writeToParcel.
            val count = `in`.readString()

            return SafeCheckResponse(checkData, checkDetail, checkPic, checkPicRemark, changePic, count!!)
        }

        override fun newArray(size: Int): Array<SafeCheckResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafeCheckResponse> = Creator()
    }
}
