/*
 * Opens MainActivity under Robolectric and waits for its HomeFragment to have a view, then checks
 * the home binding. One test logs in with the menu list "11,21,24" and seeds an unread message
 * from 1002 to 1001. It checks which labels show, the ticker's dot colours and what tapping the
 * ticker item and a label starts. The other test adds a newer version to "versions" and checks
 * that confirming the update dialog finishes the activity.
 */
package com.dorlatix.onSite.ui.fragment.home

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.ui.activity.MainActivity
import com.dorlatix.onSite.ui.activity.check.SafeMassCheckActivity
import com.dorlatix.onSite.ui.activity.loggedIn
import com.dorlatix.onSite.ui.activity.sign.SignInActivity
import com.dorlatix.onSite.ui.activity.startedBy
import com.dorlatix.onSite.ui.activity.tapDialogButton
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.dorlatix.base_core.R as CoreR

/** The home menu, the ticker of push messages and the new-version check. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val rule = ServerRule()

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment is only usable once it is attached and its view exists; the pair returned
        // holds the single HomeFragment found.
        idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    @Test
    fun theMenuShowsWhatTheMenuListAllowsAndTheTickerOpensItsRecord() {
        loggedIn(rule.server, menus = "11,21,24")
        rule.server.store.message("1002", "1001", "安全质量检查整改", "安全质量检查整改", "鼓楼项目部脚手架请整改", "55")
        val (main, home) = openHome()
        with(home.binding) {
            // Only visible labels are kept, in the order textOne to textEleven, so the list shows
            // both which menus the list "11,21,24" allows and where they sit.
            val shown = listOf(textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen, textEleven)
                .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
            assertEquals(listOf("安全检查", "当日开工", "检查记录", "入场登记", "离场登记", "微令", "整改清单"), shown)

            idleUntil { pollList.childCount > 0 }
            val item = pollList.getChildAt(0)
            assertEquals("安全质量检查整改", item.findViewById<TextView>(com.dorlatix.onSite.R.id.push_title).text)
            // unread: a red dot; the seeded 安全质量自查整改 that 1001 has since handled: blue
            val dots = (0..1).map {
                (pollList.getChildAt(it).findViewById<View>(com.dorlatix.onSite.R.id.push_icon).background as GradientDrawable).color!!.defaultColor
            }
            // The colours are compared as ARGB ints. 0xFFF44336 is a Long literal in Kotlin, and
            // toInt() gives the signed Int that defaultColor returns.
            assertEquals(listOf(0xFFF44336.toInt(), 0xFF1692F9.toInt()), dots)
            item.performClick()
            val opened = startedBy(main)
            assertEquals(SafeMassCheckActivity::class.java.name, opened.component!!.className)
            // The seeded message's last argument, "55", reaches SafeMassCheckActivity as mID.
            assertEquals("55", opened.getStringExtra("mID"))

            textSix.performClick()
            assertEquals(SignInActivity::class.java.name, startedBy(main).component!!.className)
        }
    }

    @Test
    fun aNewerVersionOnTheServerAsksForTheUpdateAndCloses() {
        loggedIn(rule.server)
        // The added entry marks itself new with Version 1.0.3. openHome then waits for a dialog to
        // show.
        rule.server.store.list("versions").add(JsonParser.parseString(
            """{"Did":2,"VerisonUrl":"","proType":"jiangsu","remark":"","isNew":true,"Version":"1.0.3","Ttime":""}"""))
        val (main, _) = openHome()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("APP已更新，请使用最新版APP",
            ShadowDialog.getLatestDialog().findViewById<TextView>(CoreR.id.dialog_message).text)
        tapDialogButton(CoreR.id.dialog_btn_submit)
        assertTrue(main.isFinishing)
    }
}
