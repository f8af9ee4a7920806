package com.dorlatix.onSite.app.base

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dorlatix.base_core.base.BaseViewModel
import com.dorlatix.base_core.ext.dismissLoadingExt
import com.dorlatix.base_core.ext.getVmClazz
import com.dorlatix.base_core.ext.showLoadingExt
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.widget.CustomToolBar
import com.dorlatix.onSite.databinding.LayoutTitlebarViewBinding
import com.gyf.immersionbar.ImmersionBar
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import loadstate.LoadStatus

/**
 * Base of the app's screens: creates the view model (VM) and the view binding (DB) from the type
 * arguments, puts the binding under a title bar (hidden until initBack or initMenu sets it up), sends
 * the view model's loading events to a loading dialog and its errors to [showLoadStatus], then calls
 * the hooks in this order: initView, observeViewModel, onRequestSuccess, onBindViewClick.
 */
abstract class BaseNewActivity<VM : BaseViewModel, DB : ViewBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mBind: DB
    lateinit var mToolbar: CustomToolBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dorlatix.base_core.R.layout.activity_base)
        mToolbar = LayoutTitlebarViewBinding.inflate(layoutInflater).toolBar
        mToolbar.visibility = View.GONE
        findViewById<ViewGroup>(com.dorlatix.base_core.R.id.baseRootView).addView(mToolbar, 0)
        @Suppress("UNCHECKED_CAST")
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<DB>
        @Suppress("UNCHECKED_CAST")
        mBind = bindingClass.getMethod("inflate", android.view.LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        findViewById<ViewGroup>(com.dorlatix.base_core.R.id.baseContentView).addView(mBind.root)
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        initStatusBar()
        initView(savedInstanceState)
        mViewModel.loadingChange.loadingEvent.observe(this) {
            if (it.loadingType == 1) if (it.isShow) showLoadingExt(it.loadingMessage) else dismissLoadingExt()
        }
        mViewModel.loadingChange.errorEvent.observe(this) { showLoadStatus(it) }
        observeViewModel()
        onRequestSuccess()
        onBindViewClick()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun observeViewModel() {}

    open fun onRequestSuccess() {}

    open fun onBindViewClick() {}

    open fun loadData() {}

    /** Shows a second view model's loading and errors as this screen's own, as [mViewModel]'s are. */
    fun bindHomeViewModel(viewModel: BaseViewModel) {
        viewModel.loadingChange.loadingEvent.observe(this) {
            if (it.loadingType == 1) if (it.isShow) showLoadingExt(it.loadingMessage) else dismissLoadingExt()
        }
        viewModel.loadingChange.errorEvent.observe(this) { showLoadStatus(it) }
    }

    /** A request failed: the message of [loadStatus] is shown. */
    open fun showLoadStatus(loadStatus: LoadStatus) {
        showToast(loadStatus.errorMessage)
    }

    open fun isStatusBarDarkFont(): Boolean = true

    open fun initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).statusBarColor(R.color.white).init()
    }

    open fun enableSwipeBack(): Boolean = true

    fun getSerializable(key: String): Serializable? = intent.getSerializableExtra(key)

    fun args(key: String): Any? = intent.extras?.get(key)

    fun parcelableArg(key: String): Parcelable? = intent.getParcelableExtra(key)
}
