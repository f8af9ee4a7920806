/*
 * Receives PictureSelector results for ManagerExamineActivity. Type 1 stores them as record
 * pictures and uploads the first one's watermarkPath with 0. Type 2 stores them as problem
 * pictures and uploads the first one with 1. Other types and cancel do nothing.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureResultListener(
    private val type: Int, private val activity: ManagerExamineActivity
) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        when (type) {
            1 -> {
                activity.recordPicList = result
                activity.uploadPicture(activity.recordPicList[0].watermarkPath, 0)

            }
            2 -> {
                activity.problemPicList = result
                activity.uploadPicture(activity.problemPicList[0].watermarkPath, 1)
            }
            else -> {

            }
        }
    }

    override fun onCancel() {

    }
}
