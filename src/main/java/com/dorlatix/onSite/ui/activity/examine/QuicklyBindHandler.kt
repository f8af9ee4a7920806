package com.dorlatix.onSite.ui.activity.examine

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.dorlatix.base_core.base.getAppContext
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.data.response.DescListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponseItem

object QuicklyBindHandler : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {

        bindItem(holder)
    }

    fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.layout_quickly_one -> {
                if ((holder.m() as QuicklyListResponseItem).itemExpand) {
                    (holder.k(R.id.img_expand) as AppCompatImageView)
                        .setBackground(
                            ContextCompat.getDrawable(
                                getAppContext(),
                                R.drawable.qie_ico_shouqi
                            )
                        )
                    (holder.k(R.id.divider_inner) as View).visibleOrGone(true)
                } else {
                    (holder.k(R.id.img_expand) as AppCompatImageView)
                        .setBackground(
                            ContextCompat.getDrawable(
                                getAppContext(),
                                R.drawable.qie_ico_quanbu
                            )
                        )
                    (holder.k(R.id.divider_inner) as View).visibleOrGone(false)
                }
            }
            R.layout.layout_quickly_two -> {
                if ((holder.m() as DescListResponse).dw == "") {
                    (holder.k(R.id.layout_floor) as View).visibleOrGone(true)
                    (holder.k(R.id.tv_dw) as View).visibleOrGone(false)

                } else {
                    (holder.k(R.id.layout_floor) as View).visibleOrGone(false)
                    (holder.k(R.id.tv_dw) as View).visibleOrGone(true)
                }
            }
        }
    }
}
