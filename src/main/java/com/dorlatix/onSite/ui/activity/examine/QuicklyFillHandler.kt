/*
 * Fast-fill for a quick-check group row. It replaces the activity's descQueue with the group's
 * desc items, marks each item passed and refreshes the adapter.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.drake.brv.BindingAdapter
import com.dorlatix.onSite.R
import com.dorlatix.onSite.data.response.QuicklyListResponseItem

class QuicklyFillHandler(
    private val activity: ManagerExamineActivity,
    val adapter: BindingAdapter
) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        handleFastClick(holder, id)
    }

    fun handleFastClick(holder: BindingAdapter.BindingViewHolder, id: Int) {
        if (holder.itemViewType == R.layout.layout_quickly_one) {
            //当前条目快速结果填充
            activity.descQueue = ArrayList()
            for (desc in (holder.getModel<Any>() as QuicklyListResponseItem).desc) {
                activity.descQueue.add(desc)
                desc.isCheck = true //全部填充为合格
                desc.isCheckNoPass = false
                adapter.notifyDataSetChanged()
            }
            // Only the first queued item is reported here, with status "0"; the full list stays in
            // descQueue on the activity. An empty group sends nothing.
            if (activity.descQueue.size > 0) activity.updateCheckItem(
                "0", activity.descQueue[0].parentTitle +
                        "|" +
                        activity.descQueue[0].Name +
                        activity.descQueue[0].Dw
            )
        }
    }
}
