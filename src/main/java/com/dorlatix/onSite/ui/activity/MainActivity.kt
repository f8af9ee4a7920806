/*
 * The main screen pairs a bottom navigation list with a ViewPager that holds two fragments:
 * position 0 is the home page and position 1 is the personal page. initView fills both adapters in
 * that order and keeps them in fields. It then replays the launch intent through onNewIntent, so
 * an intent can choose which tab opens first. Tab changes go through selectTab, which moves the
 * pager and the navigation highlight together. onSaveInstanceState and onRestoreInstanceState keep
 * the current tab across recreation. The back button needs a quick double press to leave the app.
 */
package com.dorlatix.onSite.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorlatix.base_core.base.BaseViewModel
import com.dorlatix.base_core.base.BaseVmFragment
import com.dorlatix.base_core.base.FragmentPagerAdapter
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.DoubleClickHelper
import com.dorlatix.onSite.databinding.ActivityMainBinding
import com.dorlatix.onSite.ui.adapter.NavigationAdapter
import com.dorlatix.onSite.ui.fragment.home.HomeFragment
import com.dorlatix.onSite.ui.fragment.personal.PersonalFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * desc 主页Activity
 */
@RequiresApi(Build.VERSION_CODES.O)
class MainActivity : BaseNewActivity<BaseViewModel, ActivityMainBinding>(),
    NavigationAdapter.SelectInterceptor {

    /**
     * Filled in initView. It stays null until then, so the code checks it before use.
     */
    private var navigationAdapter: NavigationAdapter? = null
    /**
     * Filled in initView. onNewIntent does nothing while this is still null.
     */
    private var fragmentPagerAdapter: FragmentPagerAdapter<BaseVmFragment<BaseViewModel>>? = null

    override fun initView(savedInstanceState: Bundle?) {
        //NavigationAdapter
        val navigationAdapter = NavigationAdapter(this)
        navigationAdapter.addItem(
            NavigationAdapter.MenuItem(
                resources.getString(R.string.home_title),
                ContextCompat.getDrawable(this, R.drawable.selector_ic_home)
            )
        )
        navigationAdapter.addItem(
            NavigationAdapter.MenuItem(
                resources.getString(R.string.me_title),
                ContextCompat.getDrawable(this, R.drawable.selector_ic_myself)
            )
        )
        navigationAdapter.setOnSelectListener(this)
        mBind.recyclerView.adapter = navigationAdapter
        this.navigationAdapter = navigationAdapter

        //FragmentPagerAdapter
        val adapter = FragmentPagerAdapter<BaseVmFragment<BaseViewModel>>(this)
        adapter.addFragment(HomeFragment())
        adapter.addFragment(PersonalFragment())
        mBind.viewPager.adapter = adapter
        fragmentPagerAdapter = adapter

        // This must run after fragmentPagerAdapter is assigned above, or the launch intent's tab
        // request would be dropped.
        onNewIntent(intent)
    }

    override fun onBackPressed() {
        if (!DoubleClickHelper.isOnDoubleClick()) {
            ToastUtils.showShort("再按一次退出")
            return
        }

        // The first press only shows a toast and returns. On a quick second press the task goes to
        // the background, and 300 ms later ActivityUtils.finishAllActivities(true) is called.
        moveTaskToBack(false)
        // lifecycleScope is cancelled when the activity is destroyed, so the finish call is
        // skipped if that happens within the 300 ms.
        lifecycleScope.launch {
            delay(300)
            ActivityUtils.finishAllActivities(true)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val adapter = fragmentPagerAdapter
        if (adapter != null) {
            // The value stored under "fragmentClass" is cast to a Fragment class and mapped to its
            // pager position. A result of -1 is ignored by selectTab.
            selectTab(adapter.indexOfFragment(
                getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS) as Class<out Fragment>?))
        }
    }

    /**
     * Only 0 and 1 are accepted, because there are exactly two tabs; any other index is ignored.
     * For example, index 1 shows the personal fragment and highlights the second navigation item.
     */
    private fun selectTab(index: Int) {
        if (index == -1) {
            return
        }
        if (index == 0 || index == 1) {
            mBind.viewPager.currentItem = index
            if (navigationAdapter != null) {
                navigationAdapter?.select(index)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 when the key is missing, which falls back to the home tab.
        val index = savedInstanceState.getInt(STATE_KEY_IN_FRAGMENT_INDEX)
        selectTab(index)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The visible pager position is saved so onRestoreInstanceState can select it again.
        val selectTab = mBind.viewPager.currentItem
        outState.putInt(STATE_KEY_IN_FRAGMENT_INDEX, selectTab)
    }

    /**
     * The status and navigation bars are set to white, and the ViewPager is used as the title bar
     * view. With auto dark mode at 0.2, the bar font adapts to the background colour.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(mBind.viewPager).statusBarDarkFont(isStatusBarDarkFont()).statusBarColor(R.color.white).navigationBarColor(R.color.white).autoDarkModeEnable(true, 0.2f).init()
        }.init()
    }

    override fun enableSwipeBack(): Boolean =false
    /**
     * The navigation adapter calls this before it changes the selection. Positions 0 and 1 move
     * the pager and return true; any other position returns false and leaves the pager as it is.
     */
    override fun onBeforeSelect(position: Int): Boolean {
        if (position == 0 || position == 1) {
            mBind.viewPager.currentItem = position
            return true
        }
        return false
    }

    companion object {
        private const val INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass"
        private const val STATE_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"
    }
}
