/*
 * Drives the main screen with the login state that loggedIn stores, tapping tabs through the item
 * views of the bottom RecyclerView. Each tap checks that the ViewPager switches to the tapped tab.
 * The back step requires the first press to show the exit-prompt toast without finishing, and the
 * second press to finish the activity.
 */
package com.dorlatix.onSite.ui.activity

import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.ui.fragment.personal.PersonalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen: the Home and Me tabs; back twice leaves. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun theMeTabShowsThePersonalPageAndBackTwiceLeaves() {
        loggedIn(rule.server)
        Utils.init(ApplicationProvider.getApplicationContext()) // what utilcodex's manifest provider does in the app
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.mBind.recyclerView
        fun tap(tab: Int) {
            // Tab rows are laid out asynchronously, so each tap first waits until the holder for
            // that position exists.
            idleUntil { tabs.findViewHolderForAdapterPosition(tab) != null }
            tabs.findViewHolderForAdapterPosition(tab)!!.itemView.performClick()
        }
        tap(1)
        assertEquals(1, main.mBind.viewPager.currentItem)
        // PersonalFragment must be resumed, not only added, which shows the Me page is really on
        // screen.
        idleUntil { main.supportFragmentManager.fragments.any { it is PersonalFragment && it.isResumed } }
        tap(0)
        assertEquals(0, main.mBind.viewPager.currentItem)

        main.onBackPressed()
        idleUntil { toastText() == "再按一次退出" }
        assertFalse(main.isFinishing)
        main.onBackPressed()
        idleUntil { main.isFinishing }
    }
}
