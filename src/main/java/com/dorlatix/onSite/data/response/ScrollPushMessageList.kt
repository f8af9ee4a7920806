/*
 * A push-message record whose properties all have defaults, so it can be built empty, and which
 * can be passed between Android components through a Parcel. writeToParcel writes the nineteen
 * properties in declaration order. CREATOR.createFromParcel reads them back in that same order and
 * passes them to the constructor, so the write list, the read list and the constructor order must
 * always change together.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class ScrollPushMessageList(
    var Did:Int=0,
    var SendUserId : String="",
    var SendOrganizationId : Int=0,
    var ReceiveUserId : String="",
    var ReceiveMphone : String="",
    var ReceiveOrganizationId : Int=0,
    var CurrentPage : String="",
    var PushType : String="",
    var PushTitle : String="",
    var PushContent : String="",
    var PushResult : String="",
    var Remark : String="",
    var Ttime : String="",
    var RecordId : String="",
    var RecordReason : String="",
    var Guid : String="",
    var Status : String="",
    var ReadTime : String="",
    var HandTime : String="",


    ):Parcelable{
    /**
     * A Parcel stores no field names, so each value is known only by its position, with ints and
     * strings interleaved (Did, then SendUserId, then SendOrganizationId). Adding or moving one
     * write without the matching read shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(Did)
        out.writeString(SendUserId)
        out.writeInt(SendOrganizationId)
        out.writeString(ReceiveUserId)
        out.writeString(ReceiveMphone)
        out.writeInt(ReceiveOrganizationId)
        out.writeString(CurrentPage)
        out.writeString(PushType)
        out.writeString(PushTitle)
        out.writeString(PushContent)
        out.writeString(PushResult)
        out.writeString(Remark)
        out.writeString(Ttime)
        out.writeString(RecordId)
        out.writeString(RecordReason)
        out.writeString(Guid)
        out.writeString(Status)
        out.writeString(ReadTime)
        out.writeString(HandTime)

    }

    /**
     * Returning 0 means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScrollPushMessageList> {
        /**
         * Arguments are passed by position in constructor order. Each readString()!! throws
         * NullPointerException if a null string sits at that position, for example when the read
         * order no longer matches the write order.
         */
        override fun createFromParcel(parcel: Parcel): ScrollPushMessageList {
            return ScrollPushMessageList(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!

            )
        }

        /**
         * Parcel uses this to build arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ScrollPushMessageList?> {
            return arrayOfNulls(size)
        }
    }
}
