/*
 * Carries one check record, made of its main data, detail rows, check pictures, change pictures
 * and a remark, across Android Parcels. writeToParcel writes checkData first, then each list as an
 * Int count followed by its items, then the remark. CREATOR.createFromParcel must read everything
 * back in exactly that order, because a Parcel holds no field names and any shift misreads every
 * later value.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ManageCheckResponse(
    var checkData: ManageCheckData = ManageCheckData(),
    var checkDetail: ArrayList<ManageCheckDetail> = arrayListOf(),
    var checkPic: ArrayList<ManageCheckPic> = arrayListOf(),
    var changePic: ArrayList<ManageChangePic> = arrayListOf(),
    var remark: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        checkData.writeToParcel(parcel, flags)
        // The count comes before the items so the reader knows how many records to take; for
        // example, two details write 2 and then two records.
        parcel.writeInt(checkDetail.size)
        for (detail: ManageCheckDetail in checkDetail) {
            detail.writeToParcel(parcel, flags)
        }
        parcel.writeInt(checkPic.size)
        for (pic: ManageCheckPic in checkPic) {
            pic.writeToParcel(parcel, flags)
        }
        parcel.writeInt(changePic.size)
        for (pic: ManageChangePic in changePic) {
            pic.writeToParcel(parcel , flags)
        }
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageCheckResponse> {
        override fun createFromParcel(parcel: Parcel): ManageCheckResponse {
            return ManageCheckResponse(
                ManageCheckData.createFromParcel(parcel),
                ArrayList<ManageCheckDetail>().apply {
                    // (1..n).count() is n for a positive n and 0 for zero or a negative n, so an
                    // empty list written as 0 reads back empty.
                    repeat((1..parcel.readInt()).count()) {
                        // parcelableCreator looks up the CREATOR of the given Parcelable type,
                        // here ManageCheckDetail.
                        this.add(parcelableCreator<ManageCheckDetail>().createFromParcel(parcel))
                    }
                },
                ArrayList<ManageCheckPic>().apply {
                    repeat((1..parcel.readInt()).count()) {
                        this.add(ManageCheckPic.createFromParcel(parcel))
                    }
                },
                ArrayList<ManageChangePic>().apply {
                    repeat((1..parcel.readInt()).count()) {
                        this.add(parcelableCreator<ManageChangePic>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ManageCheckResponse?> {
            return arrayOfNulls(size)
        }
    }
}
