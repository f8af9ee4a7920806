/*
 * Binds the two kinds of quick-check rows by view type. Header rows show an up or down arrow that
 * follows the model's expansion state. Notify rows switch between the editable step counter and
 * the read-only resource_data view depending on the model's Dw field. Any other view type passes
 * through with no change.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.dorlatix.base_core.base.getAppContext
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.data.response.DescListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponseItem

object QuicklyItemBinder : (BindingViewHolder) -> Unit {
    fun bindItemView(holder: BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_quickly_header -> {
                (holder.getModel<QuicklyListResponseItem>()).getItemExpand().let {
                    if (it) {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_trend).background = ContextCompat.getDrawable(getAppContext(), R.drawable.ic_arrow_up)
                    } else {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_trend).background = ContextCompat.getDrawable(getAppContext(), R.drawable.ic_arrow_down)
                    }
                }
            }

            R.layout.item_quickly_notify -> {
                (holder.getModel<DescListResponse>()).Dw.let {
                    // Only an exact match on this unit string shows the step editor and hides
                    // resource_data. Any other Dw value, including an empty or different string,
                    // shows resource_data and hides the editor.
                    if (it == "（人）") {
                        (holder.itemView.findViewById<View>(R.id.snap_edit)).visibleOrGone(true)
                        (holder.itemView.findViewById<View>(R.id.resource_data)).visibleOrGone(false)
                    } else {
                        (holder.itemView.findViewById<View>(R.id.snap_edit)).visibleOrGone(false)
                        (holder.itemView.findViewById<View>(R.id.resource_data)).visibleOrGone(true)
                    }
                }
            }
        }
    }

    override fun invoke(p1: BindingViewHolder) {
        bindItemView(p1)
    }
}
