/*
 * Binds row visuals for the two-level quick-check list. Group rows (layout_quickly_one) switch the
 * expand icon and the inner divider from the item's itemExpand flag. Detail rows
 * (layout_quickly_two) choose between the floor layout and the tv_dw label, depending on whether
 * Dw is empty. Other view types are left alone.
 */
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
                // Expanded groups show the qie_ico_shouqi icon with the divider; collapsed groups
                // show qie_ico_quanbu and hide the divider. Both branches set every view, so a
                // recycled holder never keeps a stale state.
                if ((holder.getModel<Any>() as QuicklyListResponseItem).itemExpand) {
                    (holder.findView<View>(R.id.img_expand) as AppCompatImageView)
                        .setBackground(
                            ContextCompat.getDrawable(
                                getAppContext(),
                                R.drawable.qie_ico_shouqi
                            )
                        )
                    (holder.findView<View>(R.id.divider_inner) as View).visibleOrGone(true)
                } else {
                    (holder.findView<View>(R.id.img_expand) as AppCompatImageView)
                        .setBackground(
                            ContextCompat.getDrawable(
                                getAppContext(),
                                R.drawable.qie_ico_quanbu
                            )
                        )
                    (holder.findView<View>(R.id.divider_inner) as View).visibleOrGone(false)
                }
            }
            R.layout.layout_quickly_two -> {
                // Dw is compared only with the empty string: an item with Dw "A" shows tv_dw,
                // while one with Dw "" shows layout_floor instead.
                if ((holder.getModel<Any>() as DescListResponse).Dw == "") {
                    (holder.findView<View>(R.id.layout_floor) as View).visibleOrGone(true)
                    (holder.findView<View>(R.id.tv_dw) as View).visibleOrGone(false)

                } else {
                    (holder.findView<View>(R.id.layout_floor) as View).visibleOrGone(false)
                    (holder.findView<View>(R.id.tv_dw) as View).visibleOrGone(true)
                }
            }
        }
    }
}
