/*
 * Updates rows of the quickly list each time they are bound, choosing by view type. Header rows of
 * the first layout show the unfold arrow while their model is expanded and the fold arrow
 * otherwise. That way the icon follows the expand state that the toggle callback changes. Detail
 * rows of the second layout show either the head-count stepper or the check box container, never
 * both, depending on their unit field.
 */
package com.dorlatix.onSite.ui.activity.examine

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.dorlatix.base_core.base.getAppContext
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.data.response.DescListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponseItem
import android.view.View

object QuicklyBindCallback : (BindingAdapter.BindingViewHolder) -> Unit {
    fun onBind(holder: BindingAdapter.BindingViewHolder) {
        when (holder.getItemViewType()) {
            R.layout.quickly_item_1 -> {
                if (holder.getModel<QuicklyListResponseItem>().getItemExpand()) {
                    holder.findView<AppCompatImageView>(R.id.iv_arrow_toggle)
                        .setBackground(
                            ContextCompat.getDrawable(
                                getAppContext(),
                                R.drawable.icon_arrow_unfold
                            )
                        )
                } else {
                    holder.findView<AppCompatImageView>(R.id.iv_arrow_toggle)
                        .setBackground(
                            ContextCompat.getDrawable(
                                getAppContext(),
                                R.drawable.icon_arrow_fold
                            )
                        )
                }
            }

            R.layout.quickly_item_2 -> {
                // Only an exact match between Dw and this literal unit string selects the stepper.
                // Any other value, including null or a differently written unit, shows the check
                // boxes.
                if (holder.getModel<DescListResponse>().Dw == "（人）") {
                    holder.findView<View>(R.id.people_num).visibleOrGone(true)
                    holder.findView<View>(R.id.checkbox_container).visibleOrGone(false)
                } else {
                    holder.findView<View>(R.id.people_num).visibleOrGone(false)
                    holder.findView<View>(R.id.checkbox_container).visibleOrGone(true)
                }
            }

            else -> {}
        }
    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        onBind(holder)
    }
}
