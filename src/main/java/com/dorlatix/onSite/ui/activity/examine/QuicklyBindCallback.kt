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
                // Item must be a QuicklyListResponseItem; the arrow drawable is reset from
                // itemExpand on every bind.
                if ((holder.m() as QuicklyListResponseItem).itemExpand) {
                    (holder.k(R.id.iv_arrow_toggle) as AppCompatImageView)
                        .setBackground(
                            ContextCompat.getDrawable(
                                getAppContext(),
                                R.drawable.icon_arrow_unfold
                            )
                        )
                } else {
                    (holder.k(R.id.iv_arrow_toggle) as AppCompatImageView)
                        .setBackground(
                            ContextCompat.getDrawable(
                                getAppContext(),
                                R.drawable.icon_arrow_fold
                            )
                        )
                }
            }

            R.layout.quickly_item_2 -> {
                // Exact match on the full-width "（人）" unit: those rows show the number editor, all
                // others the checkboxes, never both.
                if ((holder.m() as DescListResponse).dw == "（人）") {
                    (holder.k(R.id.people_num) as View).visibleOrGone(true)
                    (holder.k(R.id.checkbox_container) as View).visibleOrGone(false)
                } else {
                    (holder.k(R.id.people_num) as View).visibleOrGone(false)
                    (holder.k(R.id.checkbox_container) as View).visibleOrGone(true)
                }
            }

            else -> {}
        }
    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        onBind(holder)
    }
}
