/*
 * Routes clicks inside the safety-examine photo list by view id. The delete icon records the
 * tapped row on the activity and requests that picture's info by its fPicName. The large picture
 * opens a preview for one mime category only. The add button needs a chosen craft entry, then the
 * external-storage management permission. When the permission is held, the activity's failed flag
 * picks gallery or camera at once. Otherwise the permission request's result goes through the
 * companion, which makes the same choice.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.data.response.UploadPicResponse

class SafetyItemClick(private val activity: SafetyExamineActivity, private val adapter: BindingAdapter) :
    (BindingViewHolder, Int) -> Unit {
    fun onItemClick(holder: BindingViewHolder, viewId: Int) {
        when (viewId) {
            R.id.iv_delete -> {
                // The position is stored on the activity before requestPicInfo is called, and the
                // request uses the model at that same position in this adapter.
                activity.selectedPosition = holder.layoutPosition
                activity.requestPicInfo(adapter.getModel<UploadPicResponse>(holder.layoutPosition).fPicName)
            }

            R.id.adapter_big_pic -> {
                // This branch reads the activity's photoAdapter, not the adapter passed in. Only a
                // getMimeType result of 1 opens the preview; any other result makes the tap do
                // nothing.
                if (PictureMimeType.getMimeType(activity.photoAdapter.getModel<UploadPicResponse>(holder.layoutPosition).mimeType) == 1) {
                    PictureSelector.create(activity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                        .startActivityPreview(holder.layoutPosition, false, activity.photoAdapter.models as ArrayList<LocalMedia>)
                }
            }

            R.id.add -> {
                val majorName = activity.mBind.tvCraftEdit.text
                // An empty craft field stops here with a toast, before any permission check or
                // picker is started.
                if (majorName.isEmpty()) {
                    showToast("请选择专业")
                    return
                }
                // With the permission already held, failed false opens the gallery and failed true
                // opens the camera.
                if (PermissionUtils.isGranted("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    if (!activity.failed){
                        activity.pickImageFromGallery()
                    }else{
                       activity.takePhoto()
                    }
                } else {
                    // The XXPermissions callback gets the granted permission list and an
                    // all-granted flag and forwards them with the holder.
                    XXPermissions.with(activity).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request { permissions, all ->
                        onPermissionResult(holder, activity, permissions, all)
                    }
                }
            }
        }
    }

    override fun invoke(p1: BindingViewHolder, p2: Int) {
        onItemClick(p1, p2)
    }

    companion object {
        fun onPermissionResult(
            holder: BindingViewHolder,
            activity: SafetyExamineActivity,
            list: List<*>,
            granted: Boolean
        ) {
            handlePermissionResult(holder,activity, list, granted)
        }

        private fun handlePermissionResult(
            holder: BindingViewHolder,
            activity: SafetyExamineActivity,
            list: List<*>,
            granted: Boolean
        ) {
            // Decides on the all-granted flag alone; on success it repeats the gallery-or-camera
            // choice from onItemClick, and on refusal it only shows a short toast.
            if (granted) {
                if (!activity.failed){
                    activity.pickImageFromGallery()
                }else{
                    activity.takePhoto()
                }
            } else {
                ToastUtils.showShort("获取权限失败，请手动授予权限")
            }
        }
    }
}
