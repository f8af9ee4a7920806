/*
 * Lays out menu items in a grid and keeps exactly one selected position, starting at 0. A tap goes
 * to onItemClick. That skips the current position, asks the optional SelectInterceptor, and on
 * approval stores the position and redraws. When binding, each row's icon and title are marked
 * selected only for that position.
 */
package com.dorlatix.onSite.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorlatix.base_core.base.BaseAdapter
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.ext.AppAdapter

class NavigationAdapter(context: Context) :
    AppAdapter<NavigationAdapter.MenuItem?>(context), BaseAdapter.OnItemClickListener {

    // 当前选中的角标
    private var selectedPosition: Int = 0

    // 选中监听的拦截器
    private var selectListener: SelectInterceptor? = null


    init {
        // The adapter listens to its own item clicks, so taps reach onItemClick below.
        setOnItemClickListener(this)
    }

    /**
     * Sets the position directly, with no interceptor and no same-position check, and redraws
     * every row.
     */
    fun select(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setOnSelectListener(listener: SelectInterceptor?) {
        selectListener = listener
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {

        if (selectedPosition == position) {
            // 因为已经被选中了，所以不再重复选中
            return
        }
        // Copied to a local so the null check below holds for the call.
        val listener = selectListener
        if (listener == null) {
            selectedPosition = position
            notifyDataSetChanged()
            return
        }

        // 询问监听器是否允许选中
        if (listener.onBeforeSelect(position)) {
            // The selection changes only when onBeforeSelect returns true. false leaves the old
            // row highlighted and skips the redraw.
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder()
    }


    inner class ViewHolder : AppViewHolder(R.layout.demo_nav_item) {

        private val iconView: ImageView? by lazy {
            findViewById(R.id.iv_nav_icon) as ImageView?
        }

        private val titleView: TextView? by lazy {
            findViewById(R.id.tv_nav_title) as TextView?
        }

        override fun onBindView(position: Int) {
            val item: MenuItem? = getItem(position)
            iconView?.setImageDrawable(item!!.icon)
            titleView?.text = item!!.text
            // Both views get isSelected true only on the selected row, so the full redraw after a
            // change also clears the previous row.
            iconView?.isSelected = selectedPosition == position
            titleView?.isSelected = selectedPosition == position
        }
    }

     class MenuItem(val text: String?, val icon: Drawable?)

    /**
     * 选中监听拦截器
     */
    interface SelectInterceptor {

        /**
         * 在选中前触发回调
         *
         * @param position          选中的位置
         * @return                 是否允许选中
         */
        fun onBeforeSelect(position: Int): Boolean
    }

    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The grid uses count as its span count, so the number of columns follows that value.
        return GridLayoutManager(context, count)
    }

}
