/*
 * Row binder for the record-picture list. For rows using layout_record_pic it hides the tip text,
 * shows the img_video_play view, and loads the item's fCurrentPic from a fixed server path into
 * img_bg with Glide, using PictureSelector's placeholder while loading. Rows of any other view
 * type are left untouched.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.dorlatix.onSite.R
import com.dorlatix.onSite.data.response.UploadPicResponse

object OnePicBindHandler : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        bindImage(holder)
    }

    fun bindImage(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == R.layout.layout_record_pic) {
            (holder.findView<View>(R.id.tv_tip) as AppCompatTextView).visibility =
                View.GONE
            (holder.findView<View>(R.id.img_video_play) as AppCompatImageView).visibility =
                View.VISIBLE
            // fCurrentPic is appended as it is to the base path.
            val url = "https://server.example/wx/" + (holder.getModel<Any>() as UploadPicResponse).fCurrentPic
            Glide.with(holder.itemView.context)
                .load(url)
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(holder.findView<View>(R.id.img_bg) as ImageView)
        }
    }
}
