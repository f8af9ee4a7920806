// Stand-in for BRV (com.drake.brv) BindingAdapter: only the members this app calls.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import com.drake.brv.utils.BRV

/**
 * Binds each model to the layout registered for its class with [addType]; the view type of an item
 * is that layout id. Adapter positions run over the headers, then the models, then the footers.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    private var rv: RecyclerView? = null
    private val typePool = LinkedHashMap<Class<*>, Int>()
    private var onCreateBlock: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBindBlock: (BindingViewHolder.() -> Unit)? = null
    private var onCheckedBlock: (BindingAdapter.(position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    /** view id -> listener, and whether clicks closer than [CLICK_THROTTLE] ms are dropped */
    private val clickListeners = LinkedHashMap<Int, Pair<BindingViewHolder.(viewId: Int) -> Unit, Boolean>>()
    private val headers = ArrayList<Any?>()
    private val footers = ArrayList<Any?>()
    private var modelList: MutableList<Any?>? = null
    /** adapter positions, in the order they were checked */
    private val checkedPositions = ArrayList<Int>()

    /** Expanding an item first collapses every other expanded item. */
    var singleExpandMode = false

    /** The toggle (selection) mode, set by [toggle]. */
    var toggleMode = false
        private set

    /** Registers [layout] for models of class (or interface, or superclass) [M]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) = addType(M::class.java, layout)

    @PublishedApi
    internal fun addType(type: Class<*>, @LayoutRes layout: Int) {
        typePool[type] = layout
    }

    /** Runs on each new holder, with its view type (layout id). */
    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreateBlock = block
    }

    /** Runs each time a holder is bound to a model. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBindBlock = block
    }

    /** Clicks on the views with these ids; a second click on a view within 500 ms is dropped. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to true
    }

    infix fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        this@BindingAdapter.onClick(this, block = block)
    }

    /** Clicks on the views with these ids, every one of them. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to false
    }

    /** Runs when [setChecked] or [checkedAll] changes the checked state of a position. */
    fun onChecked(block: BindingAdapter.(position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onCheckedBlock = block
    }

    /** The models between headers and footers. Setting keeps an ArrayList as it is (others are copied),
     * inserts the sublists of expanded items, clears the checked state and redraws. */
    var models: List<Any?>?
        get() = modelList
        set(value) {
            @Suppress("UNCHECKED_CAST")
            val list = when (value) {
                null -> null
                is ArrayList<*> -> value as ArrayList<Any?>
                else -> ArrayList(value)
            }
            if (list != null) {
                val flat = flatten(list)
                if (flat.size != list.size) {
                    list.clear()
                    list.addAll(flat)
                }
            }
            modelList = list
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    /** [models] to change in place (created empty if there are none); the caller notifies. */
    val mutable: MutableList<Any?>
        get() = modelList ?: ArrayList<Any?>().also { modelList = it }

    val modelCount: Int
        get() = modelList?.size ?: 0

    /** Appends models after the last one (before the footers). */
    fun addModels(models: List<Any?>?, animation: Boolean = true) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val start = headers.size + list.size
        val flat = flatten(models)
        list.addAll(flat)
        if (animation) notifyItemRangeInserted(start, flat.size) else notifyDataSetChanged()
    }

    /** Inserts a header at [index] among the headers (-1: after the last); the models move down. */
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index == -1) headers.size else index
        headers.add(at, model)
        checkedPositions.replaceAll { if (it >= at) it + 1 else it }
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    /** Inserts a footer at [index] among the footers (-1: after the last). */
    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index == -1) footers.size else index
        footers.add(at, model)
        if (animation) notifyItemInserted(headers.size + modelCount + at) else notifyDataSetChanged()
    }

    /** The header, model or footer at adapter [position]. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        val models = modelCount
        return when {
            position < headers.size -> headers[position]
            position < headers.size + models -> modelList!![position - headers.size]
            else -> footers[position - headers.size - models]
        } as M
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPositions.contains(position) == checked) return
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onCheckedBlock?.invoke(this, position, checked, modelCount > 0 && checkedPositions.size == modelCount)
    }

    /** Checks (or unchecks) every model. */
    fun checkedAll(checked: Boolean = true) {
        for (position in headers.size until headers.size + modelCount) setChecked(position, checked)
    }

    /** The checked models, in the order they were checked. */
    fun <M> getCheckedModels(): List<M> = checkedPositions.mapTo(ArrayList()) { getModel<M>(it) }

    fun toggle(toggleMode: Boolean) {
        this.toggleMode = toggleMode
    }

    override fun getItemCount(): Int = headers.size + modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw IllegalStateException("No model at position $position")
        typePool[model.javaClass]?.let { return it }
        for ((type, layout) in typePool) if (type.isAssignableFrom(model.javaClass)) return layout
        throw IllegalStateException("No layout for ${model.javaClass.name}: call addType<${model.javaClass.simpleName}>(layout)")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, listener) in clickListeners) {
            val view = holder.itemView.findViewById<View>(id) ?: continue
            var last = 0L
            var clicked = false
            view.setOnClickListener {
                if (listener.second) {
                    val now = SystemClock.elapsedRealtime()
                    if (clicked && now - last < CLICK_THROTTLE) return@setOnClickListener
                    clicked = true
                    last = now
                }
                listener.first.invoke(holder, id)
            }
        }
        onCreateBlock?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    /** [list] with the sublists of its expanded items inserted after them; sets their group positions. */
    private fun flatten(list: List<Any?>): List<Any?> {
        val out = ArrayList<Any?>(list.size)
        list.forEachIndexed { i, model ->
            out.add(model)
            if (model is ItemExpand) {
                model.itemGroupPosition = i
                if (model.itemExpand) out.addAll(flatten(model.itemSublist.orEmpty()))
            }
        }
        return out
    }

    /** How many rows the sublists of [item] take now. */
    private fun shownCount(item: ItemExpand): Int =
        if (!item.itemExpand) 0 else item.itemSublist.orEmpty().sumOf { 1 + ((it as? ItemExpand)?.let(::shownCount) ?: 0) }

    private fun expand(position: Int, scrollTop: Boolean): Int {
        var target = position
        if (singleExpandMode) {
            var i = 0
            while (i < modelCount) {
                val other = modelList!![i]
                val otherPosition = i + headers.size
                // an expanded item that holds the target in its sublist stays open
                if (other is ItemExpand && other.itemExpand && otherPosition != target &&
                    !(target > otherPosition && target <= otherPosition + shownCount(other))
                ) {
                    val removed = collapse(otherPosition)
                    if (otherPosition < target) target -= removed
                }
                i++
            }
        }
        val item = getModel<ItemExpand>(target)
        item.itemExpand = true
        val sublist = flatten(item.itemSublist.orEmpty())
        mutable.addAll(target - headers.size + 1, sublist)
        notifyItemChanged(target)
        notifyItemRangeInserted(target + 1, sublist.size)
        if (scrollTop) (rv?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(target, 0)
        return sublist.size
    }

    private fun collapse(position: Int): Int {
        val item = getModel<ItemExpand>(position)
        val count = shownCount(item)
        item.itemExpand = false
        val start = position - headers.size + 1
        modelList!!.subList(start, start + count).clear()
        notifyItemChanged(position)
        notifyItemRangeRemoved(position + 1, count)
        return count
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        /** The binding of a data-binding item layout (root tag "layout/..."), else null. */
        private val viewDataBinding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind(itemView) else null

        private var data: Any? = null

        /** Position among the models (adapter position less the headers). */
        val modelPosition: Int
            get() = layoutPosition - headers.size

        internal fun bind(model: Any?) {
            data = model
            viewDataBinding?.let {
                it.setVariable(BRV.modelId, model)
                it.executePendingBindings()
            }
            onBindBlock?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = data as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        /** Expands the item's sublist below it, or collapses it; returns how many rows came or went. */
        fun expandOrCollapse(scrollTop: Boolean = false): Int =
            if ((data as ItemExpand).itemExpand) collapse(layoutPosition) else expand(layoutPosition, scrollTop)
    }

    private companion object {
        const val CLICK_THROTTLE = 500L
    }
}
