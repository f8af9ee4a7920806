/*
 * Binds each uploaded-photo row in the safety examine list. It labels the row with the checklist
 * text currently shown in the activity, reveals the delete icon, and loads the picture with Glide
 * from a fixed image host plus the model's stored path. Only item_photo rows are handled.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.data.response.UploadPicResponse

/**
 * 绑定已上传的图片条目
 */
class PicItemBinder(private val activity: SafetyExamineActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Other view types fall through and are left exactly as the layout inflated them.
        when (holder.itemViewType) {
            R.layout.item_photo -> {
                val tvPreferentialCancel = holder.itemView.findViewById<AppCompatTextView>(R.id.tvPreferentialCancel)
                tvPreferentialCancel.visibleOrGone(true)
                // This text is read at bind time, so a row shows whatever the checklist field held
                // when it was last bound.
                tvPreferentialCancel.text = activity.mBind.tvCraftEdit.text //所属清单
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_delete).visibility = View.VISIBLE //删除
                val ivAvatar = holder.itemView.findViewById<ImageView>(R.id.adapter_big_pic)
                // fCurrentPic is a relative path appended to the fixed prefix. A placeholder shows
                // while loading, and pic_load_error shows if the load fails.
                val picUrl = "https://cdms.example/wx/" + (holder.getModel<UploadPicResponse>()).fCurrentPic
                    Glide
                        .with(holder.itemView.context)
                        .load(picUrl)
                        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .error(R.drawable.pic_load_error)
                        .into(ivAvatar)
            }
        }
    }
}
