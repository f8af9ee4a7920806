/*
 * Handles a tap on an example-picture row by opening PictureSelector's full-screen preview at the
 * tapped row's layoutPosition. The preview uses the Glide engine and the globally configured
 * selector style. It receives the models of the activity's safety list adapter, so positions in
 * that list must match the tapped holder's position.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.utils.bindingAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.dorlatix.onSite.app.moudle.picture.GlideEngine

class ExamplePicPreviewClick(private val activity: SafetyExamineActivity) :
    (BindingViewHolder, Int) -> Unit {
    fun openPreview3(holder: BindingViewHolder, p2: Int) {
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
            .startActivityPreview(
                holder.layoutPosition,
                false,
                activity.mBind.safteyterListView.bindingAdapter.models as java.util.ArrayList<LocalMedia>
            )
    }

    override fun invoke(p1: BindingViewHolder, p2: Int) {
        openPreview3(p1, p2)
    }

}
