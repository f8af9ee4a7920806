/*
 * Describes one picture entry, keyed by a numeric ID that defaults to 0. As a LocalMedia subclass,
 * it can be passed to the picture library like local media.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.parcelize.Parcelize

@Parcelize
data class PicInfoResponseItem(
    var ID: Int= 0,
    var fCurrentPic: String= "",
    var fZBID: String= "",
    var fPicName: String= "",
    var fPicRemarks: String= "",
    var fPicTime: String= "",
    var fPicGPS: String= "",

    ) : LocalMedia(), Parcelable {
    /**
     * 重写getPath()，返回网络图片地址
     */
    override fun getPath(): String {
        // Returns the fixed remote prefix followed by fCurrentPic, bypassing any path stored on
        // LocalMedia.
        return "https://media.example/wx/$fCurrentPic"
    }
}
