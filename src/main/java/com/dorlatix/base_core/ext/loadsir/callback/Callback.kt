package com.dorlatix.base_core.ext.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * One state of a registered view (loading, empty, error ...): its layout, and what a click on it
 * does. One instance serves every LoadService; each LoadService inflates its own view of it.
 */
abstract class Callback {

    /** The layout id of this state's view. */
    protected abstract fun onCreateView(): Int

    /**
     * Runs when this state's view is clicked. Return true to handle the click here; false hands it
     * to the register's OnReloadListener.
     */
    open fun onReloadEvent(context: Context, view: View): Boolean = false

    /** Inflates this state's view for [parent] (not attached) and routes its clicks. */
    fun createView(parent: ViewGroup, onReloadListener: OnReloadListener?): View {
        val view = LayoutInflater.from(parent.context).inflate(onCreateView(), parent, false)
        view.setOnClickListener {
            if (!onReloadEvent(it.context, it)) onReloadListener?.onReload(it)
        }
        return view
    }

    fun interface OnReloadListener {
        fun onReload(v: View)
    }
}
