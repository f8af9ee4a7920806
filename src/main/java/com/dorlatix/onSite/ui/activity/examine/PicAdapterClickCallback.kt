/*
 * Handles clicks inside the picture list of QualityExamineActivity, choosing what to do by the
 * clicked view's id. The add button first makes sure the storage-management permission is held,
 * asking for it when it is not. It then opens the camera if the activity reports being online, and
 * the gallery otherwise. Tapping a picture opens the picture library's preview at that position.
 * The delete icon records the row position on the activity before asking it to check the picture's
 * name.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.PermissionUtils
import com.drake.brv.BindingAdapter
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.data.response.UploadPicResponse

class PicAdapterClickCallback(
    private val activity: QualityExamineActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    fun onClick(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        when (viewId) {
            R.id.add_pic -> {
                // Both branches end in the same camera-or-gallery choice. The request path reaches
                // that choice only after the user grants every permission that was asked for.
                if (!PermissionUtils.isGranted("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    XXPermissions.with(activity).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .request { _, all ->
                            if (all) {
                                if (activity.isOnline()) {
                                    activity.openCameraTask()
                                } else {
                                    activity.openGalleryTask()
                                }
                            } else {
                                // When any permission is refused, neither camera nor gallery opens
                                // and only a short toast is shown.
                                ToastUtils.showShort("获取权限失败，请手动授予权限")
                            }
                        }
                } else {
                    if (activity.isOnline()) {
                        activity.openCameraTask()
                    } else {
                        activity.openGalleryTask()
                    }
                }
            }

            R.id.item_pic -> {
                // The preview opens only when the library maps the item's mimeType to 1. For any
                // other result the tap does nothing.
                if (PictureMimeType.getMimeType(
                        activity.picAdapter.getModel<UploadPicResponse>(holder.getLayoutPosition())
                            .mimeType
                    ) == 1
                ) {
                    // 预览图片
                    PictureSelector.create(activity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                        .startActivityPreview(
                            holder.getLayoutPosition(),
                            false,
                            activity.picAdapter.models as ArrayList<LocalMedia>
                        )
                }
            }

            R.id.iv_delete -> {
                // selectedPosition is set before requestCheckTask starts, so anything that task
                // reads from it already refers to this row.
                activity.selectedPosition = holder.getLayoutPosition()
                activity.requestCheckTask(
                    adapter.getModel<UploadPicResponse>(holder.getLayoutPosition())
                        .fPicName
                )
            }
        }
    }

    /**
     * The second argument is passed on as the clicked view id.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        onClick(holder, viewType)
    }
}
