/*
 * Routes child-view clicks in the record-picture list of ManagerExamineActivity. The capture tile
 * opens the activity's picker with type 1 at once when MANAGE_EXTERNAL_STORAGE is granted.
 * Otherwise it first asks XXPermissions for location and storage, and it opens the picker only if
 * all of them are granted. Tapping a picture opens PictureSelector's preview at that position.
 * Tapping img_video_play records the position on the activity and asks the activity to delete that
 * picture.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.data.response.UploadPicResponse

class OnePicClickHandler(
    private val activity: ManagerExamineActivity,
    private val adapter: BindingAdapter,
) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        handleItemClick(holder, id)
    }

    fun handleItemClick(holder: BindingAdapter.BindingViewHolder, id: Int) {
        when (id) {
            R.id.layout_take -> { //照相
                // The request path runs whenever MANAGE_EXTERNAL_STORAGE is not granted, even if
                // location and storage already are.
                if (PermissionUtils.isGranted(Permission.MANAGE_EXTERNAL_STORAGE)) {
                    activity.openPicker(1)
                } else {
                    XXPermissions.with(activity)
                        .permission(Permission.ACCESS_FINE_LOCATION)
                        .permission(Permission.ACCESS_COARSE_LOCATION)
                        .permission(Permission.Group.STORAGE)
                        .request { permissions, all ->
                            onPermissionResult(holder, activity, permissions, all)
                        }
                }
            }
            R.id.img_pic -> {

                // Only mime type 1, which the code treats as a photo, opens a preview; any other
                // value does nothing.
                when (PictureMimeType.getMimeType((activity.recordAdapter.getModel<Any>(holder.layoutPosition) as UploadPicResponse).mimeType)) {
                    1 -> {
                        //照片
                        PictureSelector.create(activity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                            .startActivityPreview(
                                holder.layoutPosition, false, activity.recordAdapter.models as ArrayList<LocalMedia>
                            )
                    }
                }
            }
            R.id.img_video_play -> {
                // itemPosition is set before deletePic runs, so the activity's value refers to
                // this row throughout the delete call.
                activity.itemPosition = holder.layoutPosition
                activity.deletePic(
                    (adapter.getModel<Any>(holder.layoutPosition) as UploadPicResponse).fPicName, 0
                )
            }
            else -> {

            }
        }
    }

    companion object {

        /**
         * Permission callback that opens the picker with type 1 only when every requested
         * permission was granted. On a partial grant it shows a toast asking the user to grant the
         * permissions by hand. grantedList and holder are not used.
         */
        private fun onPermissionResult(
            holder: BindingAdapter.BindingViewHolder,
            activity: ManagerExamineActivity,
            grantedList: MutableList<String>?,
            isAllGranted: Boolean
        ) {
            if (isAllGranted) {
                activity.openPicker(1)
            } else {
                ToastUtils.showShort("获取权限失败，请手动授予权限")
            }
        }
    }
}
