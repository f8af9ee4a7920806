/*
 * Models one description-list entry, with scoring and flag fields plus local check states, and
 * moves it through an Android Parcel. writeToParcel writes fourteen values in constructor order,
 * and CREATOR reads them back in exactly that order. Adding or reordering a field means changing
 * both methods together.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

data class DescListResponse(
    var parentTitle: String = "",
    var Did: Int = 0,
    var Name: String = "",
    var ParentId: Int = 0,
    var Dw: String = "",
    var Score: Float = 0f,
    var Isimportant: String = "",
    var IsUse: String = "",
    var OrderNum: Int = 0,
    var CompanyId:Int=0,
    var ParentCompanyId:Int=0,
    var isCheck: Boolean = false,
    var isCheckNoPass: Boolean = false,
    var workPersonal: String = "0",
) : BaseObservable(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentTitle)
        parcel.writeInt(Did)
        parcel.writeString(Name)
        parcel.writeInt(ParentId)
        parcel.writeString(Dw)
        parcel.writeFloat(Score)
        parcel.writeString(Isimportant)
        parcel.writeString(IsUse)
        parcel.writeInt(OrderNum)
        parcel.writeInt(CompanyId)
        parcel.writeInt(ParentCompanyId)
        // These flags are written as the ints 1 or 0, and createFromParcel turns them back with !=
        // 0, so true becomes 1 and reads back as true.
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeInt(if (isCheckNoPass) 1 else 0)
        parcel.writeString(workPersonal)
    }

    companion object CREATOR : Parcelable.Creator<DescListResponse> {
        override fun createFromParcel(parcel: Parcel): DescListResponse {
            // The arguments are positional, so a read out of step with writeToParcel moves values
            // into the wrong fields instead of failing. Swapping two readString calls is one
            // example.
            return DescListResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DescListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
