/*
 * Fills in a picture row each time the adapter binds it. For rows of the pic item layout it hides
 * the text label and shows the delete icon. It then loads the remote picture with Glide into the
 * row's image view, showing the picture library's placeholder until the image arrives. Rows of
 * other view types are left untouched.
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

object PicAdapterBindCallback : (BindingAdapter.BindingViewHolder) -> Unit {
    fun onBind(holder: BindingAdapter.BindingViewHolder) {
        when (holder.getItemViewType()) {
            R.layout.layout_pic_item -> {
                holder.findView<AppCompatTextView>(R.id.textView).setVisibility(View.GONE)
                holder.findView<AppCompatImageView>(R.id.iv_delete).setVisibility(View.VISIBLE)
                // The address is a fixed base path followed by the model's fCurrentPic, so the
                // bound model must be an UploadPicResponse.
                val picUrl =
                    "https://images.example/wx/" + holder.getModel<UploadPicResponse>().fCurrentPic
                Glide.with(holder.itemView.getContext()).load(picUrl)
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(holder.findView<ImageView>(R.id.image))
            }

        }

    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        onBind(holder)
    }
}
