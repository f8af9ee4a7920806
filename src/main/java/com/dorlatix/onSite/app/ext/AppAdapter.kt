/*
 * Keeps items in a list owned by the adapter and shows them through holders that each subclass
 * defines. getItemCount reports the list size. onBindViewHolder passes only the position, and the
 * holder looks up its item with getItem. Each holder inflates its layout against getRecyclerView()
 * without attaching it.
 */
package com.dorlatix.onSite.app.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.dorlatix.base_core.base.BaseAdapter

/**
 * Adapter over a list of items; each holder inflates its layout and binds one position.
 */
abstract class AppAdapter<T>(context: Context) : BaseAdapter<AppAdapter<T>.AppViewHolder>(context) {

    /**
     * Only addItem changes this list; it is never removed from or replaced.
     */
    private val data: MutableList<T> = ArrayList()

    val count: Int
        get() = data.size

    override fun getItemCount(): Int = count

    fun getItem(position: Int): T = data[position]

    fun addItem(item: T) {
        data.add(item)
        // The new item is at the last index, so the first add to an empty list notifies position
        // 0.
        notifyItemInserted(data.size - 1)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.onBindView(position)
    }

    abstract inner class AppViewHolder(@LayoutRes id: Int) : RecyclerView.ViewHolder(
        LayoutInflater.from(getContext()).inflate(id, getRecyclerView(), false)
    ) {
        init {
            itemView.setOnClickListener { view ->
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION when the holder has no current adapter
                // position, so such clicks are dropped rather than passed on with -1.
                if (position != RecyclerView.NO_POSITION) {
                    dispatchItemClick(view, position)
                }
            }
        }

        fun findViewById(@IdRes id: Int): View? = itemView.findViewById(id)

        abstract fun onBindView(position: Int)
    }
}
