/*
 * Builds a check-list dialog in code. Builder collects settings, and create() reads them once to
 * put together a title, a RecyclerView of options and a cancel/confirm bar; setters called after
 * create() do not change that dialog. One selected map is shared by ItemAdapter, which fills it on
 * taps, and the confirm button, which reads it. Keys are list positions and values are the items
 * at them.
 */
package com.dorlatix.onSite.app.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlatix.base_core.base.dialog.BaseDialog
import com.dorlatix.onSite.databinding.SelectDialogBinding
import com.dorlatix.onSite.databinding.SelectItemBinding

/**
 * A dialog listing options with check boxes under a title; "确定" hands the checked options (by
 * position) to OnListener.onSelected, "取消", back or a touch outside call OnListener.onCancel.
 */
class SelectDialog private constructor(context: Context) : BaseDialog(context) {

    /**
     * T is not checked against the list; the values delivered are the list's own elements at the
     * checked positions.
     */
    interface OnListener<T> {
        fun onSelected(dialog: BaseDialog?, data: HashMap<Int, T>)
        fun onCancel(dialog: BaseDialog?)
    }

    class Builder(private val context: Context) {

        private var title: CharSequence? = null
        private var list: List<*> = emptyList<Any>()
        /**
         * Int.MAX_VALUE means no limit; with 0 or below, the size check turns down every new
         * check.
         */
        private var maxSelect = Int.MAX_VALUE
        private var canceledOnTouchOutside = true
        private var onKeyListener: BaseDialog.OnKeyListener? = null
        private var listener: OnListener<*>? = null

        fun setTitle(title: CharSequence?): Builder = apply { this.title = title }

        fun setList(list: List<*>): Builder = apply { this.list = list }

        /** At most this many options can be checked; with 1, checking one unchecks the other. */
        fun setMaxSelect(count: Int): Builder = apply { maxSelect = count }

        fun setCanceledOnTouchOutside(cancel: Boolean): Builder = apply { canceledOnTouchOutside = cancel }

        fun setOnKeyListener(listener: BaseDialog.OnKeyListener?): Builder = apply { onKeyListener = listener }

        fun setListener(listener: OnListener<*>?): Builder = apply { this.listener = listener }

        fun create(): SelectDialog {
            val dialog = SelectDialog(context)
            // 16 dp in pixels, e.g. 48 px at density 3.0, shared by every text view's padding.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            // Shared by the adapter and the confirm handler; it is empty until the user checks
            // something.
            val selected = HashMap<Int, Any?>()

            val titleView = TextView(context)
            titleView.text = title
            titleView.gravity = Gravity.CENTER
            titleView.textSize = 16f
            titleView.setPadding(padding, padding, padding, padding)

            // Only the RecyclerView is taken from the binding; the title and buttons around it are
            // built in code below.
            val recyclerView = SelectDialogBinding.inflate(LayoutInflater.from(context)).recyclerView
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = ItemAdapter(list, selected, maxSelect)

            val cancelView = TextView(context)
            cancelView.text = "取消"
            cancelView.gravity = Gravity.CENTER
            cancelView.setPadding(padding, padding, padding, padding)
            // cancel() rather than dismiss(), so the OnCancelListener set below calls onCancel.
            cancelView.setOnClickListener { dialog.cancel() }

            val confirmView = TextView(context)
            confirmView.text = "确定"
            confirmView.gravity = Gravity.CENTER
            confirmView.setPadding(padding, padding, padding, padding)
            confirmView.setOnClickListener {
                // An empty selection keeps the dialog open with a hint, so onSelected never
                // receives an empty map.
                if (selected.isEmpty()) {
                    Toast.makeText(context, "请至少选择一项", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The listener gets a copy, so later taps or changes to selected do not reach it.
                dialog.dismiss()
                @Suppress("UNCHECKED_CAST")
                (listener as OnListener<Any?>?)?.onSelected(dialog, HashMap(selected))
            }

            val bar = LinearLayout(context)
            bar.addView(cancelView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            bar.addView(confirmView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

            val content = LinearLayout(context)
            content.orientation = LinearLayout.VERTICAL
            content.addView(titleView)
            // Weight 1 in the vertical layout hands the list any leftover height between the title
            // and the button bar.
            content.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            content.addView(bar)

            dialog.setContentView(content)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            // Runs for cancel(), back and outside touches; dismiss() after confirming does not
            // trigger it.
            dialog.setOnCancelListener { listener?.onCancel(dialog) }
            onKeyListener?.let { dialog.setOnKeyListener(it) }
            return dialog
        }

        fun show(): SelectDialog = create().also { it.show() }
    }

    private class ItemAdapter(
        private val list: List<*>,
        private val selected: HashMap<Int, Any?>,
        private val maxSelect: Int
    ) : RecyclerView.Adapter<ItemAdapter.Holder>() {

        class Holder(val binding: SelectItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(SelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.labelText.text = list[position].toString()
            holder.binding.checkBox.isChecked = selected.containsKey(position)
            // The position is read at click time, not taken from the bind, so it stays right if
            // rows moved since binding.
            holder.binding.root.setOnClickListener { toggle(it.context, holder.bindingAdapterPosition) }
        }

        /**
         * Tapping a checked option unchecks it. With maxSelect 1, option 2 checked and option 5
         * tapped, row 2 is refreshed, the map is cleared and 5 is checked. With maxSelect 3 and
         * three checked, a fourth tap only shows the toast.
         */
        private fun toggle(context: Context, position: Int) {
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            when {
                selected.containsKey(position) -> selected.remove(position)
                maxSelect == 1 -> {
                    // The old choice's rows are refreshed before the map is cleared, so their
                    // check boxes redraw unchecked.
                    selected.keys.forEach { notifyItemChanged(it) }
                    selected.clear()
                    selected[position] = list[position]
                }
                selected.size >= maxSelect ->
                    Toast.makeText(context, "最多只能选择${maxSelect}项", Toast.LENGTH_SHORT).show()
                else -> selected[position] = list[position]
            }
            // Runs on every branch, including the limit toast, so the row's check box is always
            // redrawn from the map.
            notifyItemChanged(position)
        }
    }
}
