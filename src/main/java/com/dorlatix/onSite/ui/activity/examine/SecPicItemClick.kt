/*
 * Handles clicks inside picture list items, choosing the action by the clicked view id. The add
 * button opens the picker with 2 once storage access is present and otherwise requests storage and
 * location permissions first. The preview image passes that picture's name to deletePic, and an
 * image item opens a full preview of problemAdapter's list. Any other id does nothing.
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
import kotlin.jvm.internal.Lambda

internal class SecPicItemClick(
    private val activity: ManagerExamineActivity,
    private val adapter: BindingAdapter
) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    companion object {
        private fun handlePermissionResult(
            holder: BindingAdapter.BindingViewHolder,
            activity: ManagerExamineActivity,
            list: List<String>,
            all: Boolean
        ) {
            // Runs after the permission request. The picker opens only when every requested
            // permission was granted; otherwise a toast says the permission request failed and
            // asks the user to grant it by hand.
            if (all) {
                activity.openPicker(2)
            } else {
                ToastUtils.showShort("获取权限失败，请手动授予权限")
            }
        }
    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        when (id) {
            R.id.add_pic -> {
                // Holding MANAGE_EXTERNAL_STORAGE skips the request. Without it, the storage group
                // and both fine and coarse location are requested together, and the result goes to
                // handlePermissionResult.
                if (PermissionUtils.isGranted("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    activity.openPicker(2)
                } else {
                    XXPermissions.with(activity)
                        .permission(Permission.Group.STORAGE)
                        .permission("android.permission.ACCESS_FINE_LOCATION")
                        .permission("android.permission.ACCESS_COARSE_LOCATION")
                        .request { list, all ->
                            handlePermissionResult(holder, activity, list, all)
                        }
                }
            }
            R.id.preview_pic_iv -> {
                // The tapped position is stored on the activity before deletePic runs, so it is
                // already set during that call. The model comes from the adapter passed to the
                // constructor.
                activity.secondItemPosition = holder.layoutPosition
                val uploadPicResponse = adapter.getModel<Any>(holder.layoutPosition) as UploadPicResponse
                activity.deletePic(uploadPicResponse.fPicName, 1)
            }
            // opens the picture preview for image items
            R.id.item_image -> {
                val uploadPicResponse = activity.problemAdapter.getModel<Any>(holder.layoutPosition) as UploadPicResponse
                // Only types that getMimeType maps to 1 open the preview. The preview starts at
                // the tapped position within problemAdapter's whole model list; any other type
                // does nothing.
                if (PictureMimeType.getMimeType(uploadPicResponse.mimeType) == 1) {
                    PictureSelector.create(activity).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                        .startActivityPreview(holder.layoutPosition, false, activity.problemAdapter.models as ArrayList<LocalMedia>)
                }
            }
        }
    }
}
