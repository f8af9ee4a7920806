package com.dorlatix.base_core.ext.loadsir.core

import android.view.View
import com.dorlatix.base_core.ext.loadsir.callback.Callback

/**
 * Status pages for views: the callbacks (states) are set up once with
 * `beginBuilder().addCallback(..).setDefaultCallback(..).commit()`; [register] then wraps a view so
 * that its LoadService can show any of them over it.
 */
class LoadSir private constructor(builder: Builder) {

    private val callbacks: List<Callback> = builder.callbacks.toList()
    private val defaultCallback: Class<out Callback>? = builder.defaultCallback

    /**
     * Wraps [target] in a container that takes its place in its parent, or that the caller uses as
     * the root when [target] has none (a fragment's view), and shows the default callback.
     * Clicks on a state's view call [onReloadListener] unless its Callback handles them.
     */
    fun register(target: View, onReloadListener: Callback.OnReloadListener?): LoadService<*> {
        val service = LoadService<Any>(target, callbacks, onReloadListener)
        defaultCallback?.let { service.showCallback(it) }
        return service
    }

    class Builder internal constructor() {
        internal val callbacks = ArrayList<Callback>()
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder = apply { callbacks.add(callback) }

        fun setDefaultCallback(callback: Class<out Callback>): Builder = apply { defaultCallback = callback }

        /** Makes this setup the one [getDefault] returns. */
        fun commit() {
            default = LoadSir(this)
        }
    }

    companion object {
        private var default: LoadSir? = null

        @JvmStatic
        fun getDefault(): LoadSir = default ?: LoadSir(Builder()).also { default = it }

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
