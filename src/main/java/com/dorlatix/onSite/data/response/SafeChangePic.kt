/*
 * A picture record with its server path, name, status, remarks, time and location, passed off as a
 * LocalMedia so the picture library can display it. getPath builds the full address from
 * fCurrentPic, and the parcel methods write and read only these nine fields, in one fixed order.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia

data class SafeChangePic(
        var fID:Int=0,
        var fCurrentPic:String="",	//地址
        var fZBID:String="",
        var fPicName:String="",	//图片名称
        var fPicType:String="",	//状态
        var fPicRemarks:String="",	//备注
        var fPicTime:String="",	//时间
        var fPicGPS:String="",	//定位
        var count:Int=0
):LocalMedia(){
	override fun getPath(): String {
		// fCurrentPic is a relative path appended to a fixed prefix.
		return "https://media.example/wx/$fCurrentPic"
	}

    /**
     * Fields go out in constructor order; createFromParcel reads them back by position, so both
     * must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(fID)
        out.writeString(fCurrentPic)
        out.writeString(fZBID)
        out.writeString(fPicName)
        out.writeString(fPicType)

out.writeString(fPicRemarks)
        out.writeString(fPicTime)
        out.writeString(fPicGPS)
        out.writeInt(count)
    }

    class Creator : Parcelable.Creator<SafeChangePic> {
        override fun createFromParcel(parcel: Parcel): SafeChangePic {
            // Each !! holds because writeToParcel only ever writes the non-null string properties.
            return SafeChangePic(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SafeChangePic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafeChangePic> = Creator()
    }

}
