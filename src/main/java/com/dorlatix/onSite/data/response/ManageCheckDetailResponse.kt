/*
 * Holds a check detail result made of three lists of records and a change remark, and makes it
 * Parcelable by hand. writeToParcel writes each list as a count followed by its items, then the
 * remark. The Parcel constructor, reached through CREATOR, reads them back in exactly that order,
 * so any change to one side must be made on the other too.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ManageCheckDetailResponse(
        var checkData: ArrayList<ManageDetailCheckData> = ArrayList(),
        var checkPic: ArrayList<ManageDetailCheckPic> = ArrayList(),
        var changePic: ArrayList<ManageDetailChangePic> = ArrayList(),
        var changeRemark: String = ""
) : Parcelable {
    /**
     * Rebuilds each list by reading its count and then that many items from the current parcel
     * position. For example, a count of 2 makes two createFromParcel calls before the next list's
     * count is read.
     */
    constructor(parcel: Parcel) : this(
            arrayListOf<ManageDetailCheckData>().apply {
                parcel.apply {
                    val num = readInt()
                    (0 until num).forEach {
                        add(ManageDetailCheckData.CREATOR.createFromParcel(this))
                    }
                }
            },
            arrayListOf<ManageDetailCheckPic>().apply {
                parcel.apply {
                    val num = readInt()
                    (0 until num).forEach {
                        add(parcelableCreator<ManageDetailCheckPic>().createFromParcel(this))
                    }
                }
            },
            arrayListOf<ManageDetailChangePic>().apply {
                parcel.apply {
                    val num = readInt()
                    (0 until num).forEach {
                        add(ManageDetailChangePic.CREATOR.createFromParcel(this))
                    }
                }
            },
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(checkData.size)
            checkData.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeInt(checkPic.size)
            checkPic.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeInt(changePic.size)
            changePic.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeString(changeRemark)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageCheckDetailResponse> {
        override fun createFromParcel(parcel: Parcel): ManageCheckDetailResponse {
            return ManageCheckDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<ManageCheckDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
