package com.dorlatix.base_core.ext.loadsir.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorlatix.base_core.ext.loadsir.callback.Callback
import com.dorlatix.base_core.ext.loadsir.callback.SuccessCallback

/**
 * The states of one registered view. [loadLayout] holds the view; a state's view is inflated the
 * first time it is shown and laid over it, the view being kept (invisible) underneath.
 */
class LoadService<T> internal constructor(
    private val target: View,
    private val callbacks: List<Callback>,
    private val onReloadListener: Callback.OnReloadListener?
) {

    private val layout = FrameLayout(target.context)
    private val stateViews = HashMap<Class<out Callback>, View>()

    /** The container that took the registered view's place. */
    val loadLayout: View
        get() = layout

    init {
        val parent = target.parent as? ViewGroup
        val params = target.layoutParams
        if (parent != null) {
            val index = parent.indexOfChild(target)
            parent.removeViewAt(index)
            parent.addView(layout, index, params)
        } else if (params != null) {
            layout.layoutParams = params
        }
        layout.addView(
            target,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /** Shows the state [callback] over the view; it must have been added to LoadSir. */
    fun showCallback(callback: Class<out Callback>) {
        if (callback == SuccessCallback::class.java) {
            showSuccess()
            return
        }
        val view = stateViews.getOrPut(callback) {
            val state = callbacks.firstOrNull { it.javaClass == callback }
                ?: throw IllegalArgumentException("${callback.name} was not added to LoadSir")
            state.createView(layout, onReloadListener).also { layout.addView(it) }
        }
        show(view)
    }

    /** Shows the registered view itself. */
    fun showSuccess() {
        show(target)
    }

    private fun show(view: View) {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            child.visibility = when {
                child === view -> View.VISIBLE
                child === target -> View.INVISIBLE
                else -> View.GONE
            }
        }
    }
}
