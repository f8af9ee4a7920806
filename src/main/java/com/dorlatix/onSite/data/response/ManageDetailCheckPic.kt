/*
 * Holds one check-picture record as string fields, empty by default. Extending LocalMedia lets the
 * picture library handle it like local media while its path points to a remote image.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManageDetailCheckPic(
    var fID: String = "",
    var fCurrentPic: String = "",
    var fZBID: String = "",
    var fPicName: String = "",
    var fPicType: String = "",
    var fPicRemarks: String = "",
    var fPicTime: String = "",
    var fPicGPS: String = "",

    ) : LocalMedia(), Parcelable {


    /**
     * 重写getPath()，返回网络图片地址
     */
    override fun getPath(): String {
        // The path is built only from fCurrentPic placed after a fixed remote prefix, so any path
        // value set on LocalMedia is ignored.
        return "https://media.example/wx/$fCurrentPic"
    }
}
