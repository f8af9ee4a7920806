/*
 * Binds a picture list item. For items using the item_pic layout it hides the upload prompt, shows
 * the preview view and loads the item's picture with Glide into pic_view, showing a placeholder
 * until the load finishes. Other view types are left untouched.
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
import kotlin.jvm.internal.Lambda

internal object SecPicBindItemView : Lambda<Unit>(1), Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val IMG = "https://server.example/wx/"
        if (holder.itemViewType == R.layout.item_pic) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.lets_upload).visibility = View.GONE
            holder.itemView.findViewById<AppCompatImageView>(R.id.preview_pic_iv).visibility = View.VISIBLE
            // The URL is the fixed prefix followed directly by fCurrentPic with no separator
            // added; the model must be an UploadPicResponse, or the cast throws.
            val picPath = IMG + (holder.getModel<Any>() as UploadPicResponse).fCurrentPic
            Glide.with(holder.itemView.context)
                .load(picPath).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(holder.itemView.findViewById<ImageView>(R.id.pic_view))
        }
    }

}
