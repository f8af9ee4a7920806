/*
 * Binds example-picture grid cells: photo-match rows show the abnormal-photo area, hide the delete
 * button and load the picture through Glide, with a placeholder while loading and a fallback image
 * on error. Rows of other view types are left unchanged.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.data.response.ExamplePicInfo

object ExamplePicBinder : (BindingViewHolder) -> Unit {
    fun bindExamplePic(holder: BindingViewHolder) {
        if (holder.itemViewType == R.layout.item_photo_match) {
            (holder.itemView.findViewById<View>(R.id.abnormal_layout)).visibleOrGone(true)
            (holder.itemView.findViewById<View>(R.id.iv_delete)).visibleOrGone(false)
            // Every "../../" is removed from the model's picUrl before a fixed server prefix is
            // added, so "../../img/a.jpg" becomes the prefix plus "img/a.jpg".
            val pic =
                "https://onsite-server.example/wx/" + holder.getModel<ExamplePicInfo>().picUrl.replace("../../","")
            Glide.with(holder.itemView.context)
                .load(pic)
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .error(R.drawable.ic_size_fail)
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_abnormal_photo))
        }
    }

    override fun invoke(p1: BindingViewHolder) {
        bindExamplePic(p1)
    }
}
