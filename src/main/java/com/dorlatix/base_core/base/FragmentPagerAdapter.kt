/*
 * Pager adapter holding fragments and their titles in two parallel lists. startUpdate captures the
 * ViewPager and sets its offscreen limit. setPrimaryItem records the page shown as
 * currentFragment. Fragments added after the pager is known trigger a data refresh.
 */
package com.dorlatix.base_core.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

open class FragmentPagerAdapter<F : Fragment> : androidx.fragment.app.FragmentPagerAdapter {

    private val fragments = ArrayList<BaseInitFragment>()
    private val titles = ArrayList<CharSequence>()
    private var viewPager: ViewPager? = null
    /**
     * Keeps the offscreen limit equal to the page count: with 4 fragments the limit is 4 and every
     * page stays attached.
     */
    private var keepAllAlive = true

    private var primaryFragment: F? = null

    open val currentFragment: F?
        get() = primaryFragment


    /**
     * Only the current page reaches RESUMED; the others stop at STARTED.
     */
    constructor(manager: FragmentManager) : super(
        manager,
        androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {}

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager) {}

    private fun updateOffscreenLimit() {
        viewPager?.offscreenPageLimit = if (keepAllAlive) count else 1
    }

    open fun addFragment(fragment: BaseInitFragment, title: CharSequence? = null) {
        fragments.add(fragment)
        titles.add(title ?: "")
        // Before startUpdate has supplied a pager the fragment is only stored.
        if (viewPager == null) return

        notifyDataSetChanged()
        viewPager?.offscreenPageLimit = if (keepAllAlive) count else 1
    }


    /**
     * 查找包含指定Fragment类型的位置索引
     *
     * @param fragmentClass 要查找的Fragment类型
     * @return 如果找到则返回其索引，否则返回-1
     */
    open fun indexOfFragment(fragmentClass: Class<out Fragment>?): Int {
        if (fragmentClass == null)
            return -1
        for (i in fragments.indices) {
            // Exact class-name match: a subclass of fragmentClass is not found, and the first
            // match wins.
            if (fragmentClass
                    .name == fragments[i]::class.java.name
            ) {
                return i
            }
        }
        return -1
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // Unchecked cast: a page that is not an F fails only when currentFragment is read as F.
        @Suppress("UNCHECKED_CAST")
        if (currentFragment !== obj) primaryFragment = obj as F
    }

    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
        if (container is ViewPager) {
            viewPager = container
            updateOffscreenLimit()
        }
    }

    override fun getItem(position: Int): BaseInitFragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * The id follows the fragment's hashCode, so each distinct instance gets its own id.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    override fun getPageTitle(position: Int): CharSequence = titles[position]

}
