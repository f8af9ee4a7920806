/*
 * Base fragment that creates a ViewModel of the type returned by getVmClazz and turns its loading,
 * empty, error and success events into dialogs, toasts or LoadSir status pages. onCreateView
 * builds the root from createView or layoutId and wraps it in a LoadSir layout unless statusView
 * is supplied; in that case onViewCreated registers statusView instead. onViewCreated then
 * observes the ViewModel and calls initView, initListener and initData in that order. lazyLoad
 * runs once per created view, after the first resume.
 */
package com.dorlatix.base_core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import loadstate.LoadStatus
import loadstate.LoadingSetting
import com.blankj.utilcode.util.ToastUtils
import com.dorlatix.base_core.ext.dismissLoadingExt
import com.dorlatix.base_core.ext.getVmClazz
import com.dorlatix.base_core.ext.logD
import com.dorlatix.base_core.ext.showLoadingExt
import com.dorlatix.base_core.ext.loadsir.core.LoadService
import com.dorlatix.base_core.ext.loadsir.core.LoadSir
import com.dorlatix.base_core.widget.state.BaseEmptyCallback
import com.dorlatix.base_core.widget.state.BaseErrorCallback
import com.dorlatix.base_core.widget.state.BaseLoadingCallback

/**
 * 基础ViewModelFragment
 */
abstract class BaseVmFragment<VM : BaseViewModel> : BaseInitFragment(), StatusViewProvider {
    /**
     * Assigned in onViewCreated, so touching it earlier throws.
     */
    lateinit var mViewModel: VM
    /**
     * Set by casting the context in onAttach, so a host that is not an AppCompatActivity throws
     * ClassCastException.
     */
    lateinit var activity: AppCompatActivity
    private var customView: View? = null

    // 状态页管理服务
    lateinit var uiStatusManger: LoadService<*>

    /**
     * Reset in each onCreateView, so lazyLoad runs again whenever the view is rebuilt.
     */
    private var firstLoad = true

    /** Fragment 懒加载 */
    open fun lazyLoad() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        firstLoad = true
        this::class.java.simpleName.logD()
        customView = createView(inflater, container)
        val root = customView ?: inflater.inflate(layoutId(), container, false)
        // With a custom statusView the plain root is returned and registration waits for
        // onViewCreated, where that view exists.
        return if (statusView != null) {
            root
        } else {
            uiStatusManger = LoadSir.getDefault().register(root) { onLoadRetry() }
            // A view that already has a parent cannot be returned to the fragment framework, so
            // the wrapper is detached from container first in case register placed it there.
            container?.removeView(uiStatusManger.loadLayout)
            uiStatusManger.loadLayout
        }
    }

    fun observeViewModel(viewModel: BaseViewModel) {
        val loadChange = viewModel.loadingChange
        loadChange.loadingEvent.observe(viewLifecycleOwner) { setting ->
            // 1、3：加载弹窗；2：状态页加载中
            when (setting.loadingType) {
                1 -> if (setting.isShow) showLoadingExt(setting) else dismissLoadingExt(
                    setting
                )

                2 -> if (setting.isShow) showLoadingCallback()
                3 -> if (setting.isShow) showLoadingDialog(setting) else dismissLoadingDialog(
                    setting
                )
            }
        }

        loadChange.emptyEvent.observe(viewLifecycleOwner) { status ->
            onLoadEmpty(status)
        }

        // Only type 2 switches to the error page, but every error shows a toast.
        loadChange.errorEvent.observe(viewLifecycleOwner) { status ->
            if (status.loadingType == 2) {
                showErrorCallback(status.errorMessage)
            }
            showErrorToast(status)
        }

        loadChange.successEvent.observe(viewLifecycleOwner) {
            showSuccessCallback()
        }

    }

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override val statusView: View?
        get() = null

    open fun onLoadRetry() {}

    open fun showLoadingDialog(setting: LoadingSetting) {
        showLoadingExt(this, setting.loadingMessage)
    }

    open fun dismissLoadingDialog(setting: LoadingSetting) {
        dismissLoadingExt(this)
    }

    open fun showLoadingCallback() {
        // uiStatusManger is lateinit and is set only in onCreateView or onViewCreated, so calling
        // this before the view exists throws.
        uiStatusManger.showCallback(BaseLoadingCallback::class.java)
    }

    open fun showLoadingExt(setting: LoadingSetting) {
        showLoadingExt(this, setting.loadingMessage)
    }

    open fun dismissLoadingExt(setting: LoadingSetting) {
        dismissLoadingExt(this)
    }

    open fun showEmptyCallback() {
        uiStatusManger.showCallback(BaseEmptyCallback::class.java)
    }

    open fun showErrorCallback(errMessage: String) {
        uiStatusManger.showCallback(BaseErrorCallback::class.java)
    }

    open fun onLoadEmpty(loadStatus: LoadStatus) {
        showEmptyCallback()
    }

    open fun showErrorToast(loadStatus: LoadStatus) {
        ToastUtils.showShort(loadStatus.errorMessage)
    }

    open fun showSuccessCallback() {
        uiStatusManger.showSuccess()
    }

    abstract fun initWithArguments(savedInstanceState: Bundle?)

    open fun initView()  {

    }
    open fun initListener()  {

    }
    open fun initData()  {

    }


    private fun createViewModel(): VM {
        // Scoped to this fragment's ViewModelStore, so the same instance comes back while the
        // fragment is retained.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    override fun onResume() {
        super.onResume()
        // During onResume the lifecycle has not yet reached RESUMED, so this check passes;
        // firstLoad keeps it to one call per view.
        if (lifecycle.currentState == Lifecycle.State.STARTED && firstLoad) {
            // Posting defers lazyLoad until after the current frame, when the view has been laid
            // out.
            view?.post {
                lazyLoad()
                firstLoad = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel()
        // Registration runs after super, on the view supplied by statusView.
        statusView?.let { uiStatusManger = LoadSir.getDefault().register(it) { onLoadRetry() } }
        // Posted, so initWithArguments runs after initView, initListener and initData below.
        view.post {
            initWithArguments(savedInstanceState)
        }
        // The ViewModel must exist before observing, and observers bind to viewLifecycleOwner, so
        // they are removed with the view.
        observeViewModel(mViewModel)
        initView()
        initListener()
        initData()
    }

}
