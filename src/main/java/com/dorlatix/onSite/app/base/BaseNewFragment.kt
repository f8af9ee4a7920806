package com.dorlatix.onSite.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorlatix.base_core.base.BaseViewModel
import com.dorlatix.base_core.base.BaseVmFragment
import java.lang.reflect.ParameterizedType
import loadstate.LoadStatus

/**
 * Base of the app's pages: a BaseVmFragment whose view is the view binding (DB) made from the type
 * argument. initWithArguments calls initView and observeData; failed requests reach [showLoadStatus].
 */
abstract class BaseNewFragment<VM : BaseViewModel, DB : ViewBinding> : BaseVmFragment<VM>() {
    lateinit var binding: DB

    override fun layoutId(): Int = 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        @Suppress("UNCHECKED_CAST")
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<DB>
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as DB
        return binding.root
    }

    override fun initWithArguments(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        observeData()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun observeData() {}

    /** A request failed: by default its message is shown as a toast. */
    open fun showLoadStatus(loadStatus: LoadStatus) {
        super.showErrorToast(loadStatus)
    }

    override fun showErrorToast(loadStatus: LoadStatus) = showLoadStatus(loadStatus)
}
