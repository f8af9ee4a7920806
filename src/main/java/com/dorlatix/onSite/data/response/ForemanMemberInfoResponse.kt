/*
 * Represents a team member with a checked flag, a card ID and a name. Extending BaseObservable
 * lets data binding observe it, and Parcelable lets it pass between components; fields are written
 * and read in the order checked, card ID, name.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

data class ForemanMemberInfoResponse(
    var checked: Boolean = false,
    var TeamMemberCardID: String = "",
    var TeamMember: String = ""
) : BaseObservable(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // checked is stored as the int 1 or 0; createFromParcel reads it first and maps any
        // non-zero value back to true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeString(TeamMemberCardID)
        parcel.writeString(TeamMember)
    }

    companion object CREATOR : Parcelable.Creator<ForemanMemberInfoResponse> {
        override fun createFromParcel(parcel: Parcel): ForemanMemberInfoResponse {
            return ForemanMemberInfoResponse(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ForemanMemberInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
