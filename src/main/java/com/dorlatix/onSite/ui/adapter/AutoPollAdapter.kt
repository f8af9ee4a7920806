/*
 * Feeds a list that scrolls without end through push messages, and opens the matching screen when
 * one is tapped. A non-empty list reports Int.MAX_VALUE items, and each position wraps onto the
 * real list by modulo, so the same messages repeat. Each row shows title and content, plus a dot
 * coloured by read status. A tap passes the message's RecordId as "mID" to an activity chosen from
 * its CurrentPage text.
 */
package com.dorlatix.onSite.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorlatix.base_core.base.getAppContext
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.onSite.R
import com.dorlatix.onSite.data.response.ScrollPushMessageList
import com.dorlatix.onSite.ui.activity.approve.ManageCheckApproveActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassApproveActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassSelfCheckAbarbeitungActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassSelfCheckApproveActivity
import com.dorlatix.onSite.ui.activity.approve.WorkOnOffApproveActivity
import com.dorlatix.onSite.ui.activity.check.ManageCheckActivity
import com.dorlatix.onSite.ui.activity.check.SafeMassCheckActivity
import com.dorlatix.onSite.ui.activity.check.SafeMassSelfCheckActivity

class AutoPollAdapter(private val list: List<ScrollPushMessageList>) : RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder>() {

    override fun getItemCount(): Int {
        // Returning 0 for an empty list also keeps onBindViewHolder from taking a modulo by zero.
        return if (list.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_scroll_message_layout, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // With 3 messages, position 7 gives 7 % 3 = 1, the second message, so positions 1, 4, 7 …
        // all show it.
        val scrollPushMessageList = list[position % list.size]
        holder.titleView.text = scrollPushMessageList.PushTitle
        holder.contentView.text = scrollPushMessageList.PushContent
        //未读已读状态
        if (scrollPushMessageList.Status == "未读"){
            // Only the exact status "未读" gets the red dot. Any other value, null included, gets
            // the blue one.
            holder.iconView.background = ContextCompat.getDrawable(getAppContext(), R.drawable.marploon_dot_red_bg)
        }else{
            holder.iconView.background = ContextCompat.getDrawable(getAppContext(), R.drawable.marploon_dot_blue_bg)
        }
        // The listener is set again on every bind and captures this position's message, so a
        // recycled holder opens the record it now shows.
        holder.itemLayout.setOnClickListener { view ->

            val bundle = Bundle()
            // Every target activity gets the record id under the same key, "mID".
            bundle.putString("mID", scrollPushMessageList.RecordId)
            // Pages are matched by exact text. "安全质量自查整改审批" opens
            // SafeMassSelfCheckAbarbeitungActivity, while "安全质量自查审批" opens
            // SafeMassSelfCheckApproveActivity.
            when (scrollPushMessageList.CurrentPage) {
                "管理检查整改" -> toStartActivity(ManageCheckActivity::class.java, bundle)
                "管理检查整改审批" -> {
                    toStartActivity(ManageCheckApproveActivity::class.java, bundle)
                }

                "安全质量自查整改审批" -> {
                    toStartActivity(SafeMassSelfCheckAbarbeitungActivity::class.java, bundle)
                }

                "安全质量检查整改审批" -> toStartActivity(SafeMassApproveActivity::class.java, bundle)
                "安全质量检查整改" -> toStartActivity(SafeMassCheckActivity::class.java, bundle)

                "安全质量自查审批" -> {
                    toStartActivity(SafeMassSelfCheckApproveActivity::class.java, bundle)
                }

                "安全质量自查整改" -> toStartActivity(SafeMassSelfCheckActivity::class.java, bundle)//安全质量自查整改
                "开完工审批" -> {
                    toStartActivity(WorkOnOffApproveActivity::class.java, bundle)
                }

                else -> {
                    // Any page text not listed, null included, opens nothing and only shows a
                    // toast.
                    showToast("流程已结束")
                }
            }
        }

    }

    /**
     * The four child views are looked up once, when the holder is created, and reused on each
     * bind.
     */
    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.push_title)
        val contentView: AppCompatTextView = itemView.findViewById(R.id.push_content)
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.push_item)
        val iconView: AppCompatImageView = itemView.findViewById(R.id.push_icon)
    }
}
