package com.dorlatix.onSite.ui.fragment.message.unread

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dorlatix.onSite.app.base.BaseNewFragment
import com.dorlatix.onSite.databinding.FragmentUnReadBinding
import com.dorlatix.onSite.ui.activity.message.MessageViewModel
import com.dorlatix.onSite.ui.fragment.message.MessageListFragment

class UnReadFragment : BaseNewFragment<MessageViewModel, FragmentUnReadBinding>() {
    private val tabTitles = arrayListOf("我接收的", "我发送的","抄送我的")
    private var currentType = ""
    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getPageTitle(position: Int) = tabTitles[position]
            override fun getCount() = tabTitles.size
            override fun getItem(position: Int): Fragment {
                when (position) {
                    0 -> {
                        currentType = "我接收的"
                    }

                    1 -> {
                        currentType = "我发送的"
                    }

                    2 -> {
                        currentType = "抄送我的"
                    }
                }
                return MessageListFragment("未读", currentType)
            }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.offscreenPageLimit = tabTitles.size
    }
}
