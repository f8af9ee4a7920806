package com.dorlatix.base_core.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter base: keeps the context and the RecyclerView it is attached to, hands item
 * clicks to an OnItemClickListener, and gives that RecyclerView a layout manager when it has none.
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder>(private val context: Context) :
    RecyclerView.Adapter<VH>() {

    private var recyclerView: RecyclerView? = null

    private var onItemClickListener: OnItemClickListener? = null

    fun getContext(): Context = context

    fun getRecyclerView(): RecyclerView? = recyclerView

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /** Called by a holder when its item view was clicked. */
    protected fun dispatchItemClick(itemView: View, position: Int) {
        onItemClickListener?.onItemClick(recyclerView, itemView, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = generateDefaultLayoutManager(context)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /** The layout manager given to a RecyclerView that has none; a vertical list by default. */
    open fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager? {
        return LinearLayoutManager(context)
    }

    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int)
    }
}
