package com.dorlatix.onSite.ui.fragment.message.processed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dorlatix.onSite.app.base.BaseNewFragment
import com.dorlatix.onSite.databinding.FragmentProcessedBinding
import com.dorlatix.onSite.ui.activity.message.MessageViewModel
import com.dorlatix.onSite.ui.fragment.message.MessageListFragment

class ProcessedFragment : BaseNewFragment<MessageViewModel, FragmentProcessedBinding>() {
    private val tabTitles = arrayListOf("我接收的", "我发送的")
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
                }
                return MessageListFragment("已处理", currentType)
            }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.offscreenPageLimit = tabTitles.size
    }
}
