/*
 * Carries four lists of check detail records and moves them across an Android Parcel.
 * writeToParcel writes each list as its size followed by each element's own parcel form, in the
 * order checkData, checkPic, changePic, checkPicRemark. Creator.createFromParcel reads the lists
 * back in that same order, so any change to one method must be mirrored in the other. CREATOR
 * gives the platform access to the Creator.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class CheckDetailResponse(
    var checkData: ArrayList<DetailCheckData> = arrayListOf(),
    var checkPic: ArrayList<DetailCheckPic> = arrayListOf(),
    var changePic: ArrayList<DetailChangePic> = arrayListOf(),
    var checkPicRemark: ArrayList<DetailCheckPicRemark> = arrayListOf(),
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the reader knows how many elements follow; an empty list writes
        // only 0.
        out.writeInt(checkData.size)
        checkData.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(checkPic.size)
        checkPic.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(changePic.size)
        changePic.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(checkPicRemark.size)
        checkPicRemark.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckDetailResponse> {
        override fun createFromParcel(parcel: Parcel): CheckDetailResponse {
            // Each count sets the list's capacity and how many elements are read, so a count of 3
            // reads three elements; 0 reads none and gives an empty list.
            val size = parcel.readInt()
            val checkData = ArrayList<DetailCheckData>(size)
            repeat(size) {
                checkData.add(DetailCheckData.CREATOR.createFromParcel(parcel))
            }
            val picSize = parcel.readInt()
            val checkPic = ArrayList<DetailCheckPic>(picSize)
            repeat(picSize) {
                checkPic.add(DetailCheckPic.CREATOR.createFromParcel(parcel))
            }
            val changePicSize = parcel.readInt()
            val changePic = ArrayList<DetailChangePic>(changePicSize)
            repeat(changePicSize) {
                changePic.add(DetailChangePic.CREATOR.createFromParcel(parcel))
            }
            val remarkSize = parcel.readInt()
            val checkPicRemark = ArrayList<DetailCheckPicRemark>(remarkSize)
            repeat(remarkSize) {
                checkPicRemark.add(DetailCheckPicRemark.CREATOR.createFromParcel(parcel))
            }
            return CheckDetailResponse(checkData, checkPic, changePic, checkPicRemark)
        }

        override fun newArray(size: Int): Array<CheckDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckDetailResponse> = Creator()
    }
}
