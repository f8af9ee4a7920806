/*
 * Represents one picture record as a LocalMedia, so it can be used wherever LocalMedia is
 * expected.
 */
package com.dorlatix.onSite.data.response

import com.luck.picture.lib.entity.LocalMedia
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManageChangePic(
    var fID:String = "",
    var fCurrentPic:String = "",
    var fZBID:String = "",
    var fPicName:String = "",
    var fPicType:String = "",
    var fPicRemarks:String = "",
    var fPicTime:String = "",
    var fPicGPS:String = "",
) : LocalMedia() {
    override fun getPath(): String = "https://cdms.example/wx/" + fCurrentPic
}
