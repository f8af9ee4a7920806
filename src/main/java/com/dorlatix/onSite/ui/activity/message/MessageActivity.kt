/*
 * Hosts three message tabs as a navigation list paired with a ViewPager. Pages are added in the
 * same order as the list items, so a list index is also a page index. A tap on the list goes
 * through onBeforeSelect, which moves only the pager. A selection made in code goes through
 * selectTab, which moves both the pager and the list. The starting tab comes from an intent extra
 * naming a fragment class, resolved both on create and on each later intent, and the current page
 * index is saved and restored when the activity is recreated.
 */
package com.dorlatix.onSite.ui.activity.message

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.dorlatix.base_core.base.BaseVmFragment
import com.dorlatix.base_core.base.FragmentPagerAdapter
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.databinding.ActivityMessageBinding
import com.dorlatix.onSite.ui.adapter.NavigationAdapter
import com.dorlatix.onSite.ui.fragment.message.processed.ProcessedFragment
import com.dorlatix.onSite.ui.fragment.message.read.ReadFragment
import com.dorlatix.onSite.ui.fragment.message.unread.UnReadFragment

class MessageActivity : BaseNewActivity<MessageViewModel,ActivityMessageBinding>(),
    NavigationAdapter.SelectInterceptor {

    private var navigationAdapter: NavigationAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<BaseVmFragment<MessageViewModel>>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("消息通知") { finish() }
        // The push extra is only logged here and has no effect on which tab opens.
        intent.extras?.let {
            LogUtils.d(it.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA"))
        }

        val adapter = NavigationAdapter(this)
        adapter.addItem(
            NavigationAdapter.MenuItem(
                resources.getString(R.string.message_nav_unread),
                ContextCompat.getDrawable(this, R.drawable.nav_weidu_selector)
            )
        )
        adapter.addItem(
            NavigationAdapter.MenuItem(
                resources.getString(R.string.message_nav_read),
                ContextCompat.getDrawable(this, R.drawable.nav_yidu_selector)
            )
        )
        adapter.addItem(
            NavigationAdapter.MenuItem(
                resources.getString(R.string.message_nav_processed),
                ContextCompat.getDrawable(this, R.drawable.nav_yichuli_selector)
            )
        )
        // The activity acts as the select interceptor, so every tap reaches onBeforeSelect.
        adapter.setOnSelectListener(this)
        mBind.messageList.adapter = adapter
        navigationAdapter = adapter

        val fragmentAdapter = FragmentPagerAdapter<BaseVmFragment<MessageViewModel>>(this)
        fragmentAdapter.addFragment(UnReadFragment())
        fragmentAdapter.addFragment(ReadFragment())
        fragmentAdapter.addFragment(ProcessedFragment())
        mBind.messageViewPager.adapter = fragmentAdapter
        pagerAdapter = fragmentAdapter

        // Runs the launching intent through the new-intent path, so an extra on it also picks the
        // first tab.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The Class stored under EXTRA_FRAGMENT_CLASS is mapped to its page index; a -1 result is
        // ignored by selectTab.
        pagerAdapter?.indexOfFragment(getSerializable(EXTRA_FRAGMENT_CLASS) as Class<out Fragment>?)
            ?.let { selectTab(it) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The index written in onSaveInstanceState; getInt yields 0 if the key is missing, which
        // selects the first tab.
        selectTab(savedInstanceState.getInt(STATE_FRAGMENT_INDEX))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_FRAGMENT_INDEX, mBind.messageViewPager.currentItem)
    }

    /**
     * Only positions 0 to 2, matching the three pages, move the pager and return true; any other
     * position returns false.
     */
    override fun onBeforeSelect(position: Int): Boolean {
        return when (position) {
            0, 1, 2 -> {
                mBind.messageViewPager.currentItem = position
                true
            }
            else -> false
        }
    }

    /**
     * Unlike onBeforeSelect, this also calls select on the navigation adapter, so the list follows
     * the pager; for example, index 1 shows ReadFragment and selects list item 1.
     */
    private fun selectTab(index: Int) {
        if (index == -1) {
            return
        }
        when (index) {
            0, 1, 2 -> {
                mBind.messageViewPager.currentItem = index
                navigationAdapter?.select(index)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Callers put a fragment Class under this key; for example, ProcessedFragment::class.java
         * opens the third tab.
         */
        const val EXTRA_FRAGMENT_CLASS = "fragmentClass"
        private const val STATE_FRAGMENT_INDEX = "fragmentIndex"
    }
}
