/*
 * openPersonal logs in by phone, opens MainActivity, taps the bottom tab at position 1 and waits
 * for PersonalFragment's view. One test checks the details shown for 13800000001 and logs out
 * through the avatar and its confirm dialog. The other, for 13800000002, picks the second company
 * in the OptionPicker, checks the stored companyId and opens the message and sign-record rows.
 */
package com.dorlatix.onSite.ui.fragment.personal

import android.widget.TextView
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.moudle.selector.SelectorTypeUtils
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.ui.activity.MainActivity
import com.dorlatix.onSite.ui.activity.loggedIn
import com.dorlatix.onSite.ui.activity.login.LoginActivity
import com.dorlatix.onSite.ui.activity.message.MessageActivity
import com.dorlatix.onSite.ui.activity.sign.SignRecordActivity
import com.dorlatix.onSite.ui.activity.startedBy
import com.dorlatix.onSite.ui.activity.tapDialogButton
import com.dorlatix.onSite.ui.activity.tapText
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.dorlatix.base_core.R as CoreR

/** The personal page: the user's details, switching company and logging out. */
@RunWith(RobolectricTestRunner::class)
class PersonalFragmentTest {
    @get:Rule
    val rule = ServerRule()

    private fun openPersonal(phone: String): Pair<MainActivity, PersonalFragment> {
        loggedIn(rule.server, phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.mBind.recyclerView
        // The tab's view holder exists only after the recycler has laid out, so tapping earlier
        // would hit null.
        idleUntil { tabs.findViewHolderForAdapterPosition(1) != null }
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { main.supportFragmentManager.fragments.any { it is PersonalFragment && it.view != null } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().single()
    }

    @Test
    fun theUsersDetailsShowAndLogoutReturnsToLogin() {
        val (main, personal) = openPersonal("13800000001")
        with(personal.binding) {
            // The expected order is name, id, phone, then title, subtitle and footer.
            assertEquals(listOf("张建国", "(编号:1001)", "13800000001", "江苏现场施工一公司", "南京分公司", "班组长"),
                listOf(labelOne, labelTwo, labelThree, titleText, subtitleText, footerText).map { it.text.toString() })
            assertTrue(titleText.isShown)
            avatarImage.performClick()
        }
        assertEquals("是否确认退出", ShadowDialog.getLatestDialog().findViewById<TextView>(CoreR.id.dialog_message).text)
        tapDialogButton(CoreR.id.dialog_btn_submit)
        assertEquals(LoginActivity::class.java.name, startedBy(main).component!!.className)
        assertTrue(main.isFinishing)
        // Logging out starts LoginActivity, finishes MainActivity and clears is_login in mmkv.
        assertFalse(mmkv.getBoolean("is_login", false))
    }

    @Test
    fun switchingCompanyStoresThePickedOneAndTheRowsOpenTheirScreens() {
        // companyList lives outside the activity, so it is emptied first to keep companies from an
        // earlier test out of the picker.
        SelectorTypeUtils.companyList.clear()
        val (main, personal) = openPersonal("13800000002")
        // titleText is hidden for this user, while the first test sees it shown for 13800000001.
        assertFalse(personal.binding.titleText.isShown)
        personal.binding.settingBarFour.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is OptionPicker }
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        // Position 1 is the second company. Confirming with "确定" stores its id, "2", as companyId.
        picker.wheelView.setCurrentPosition(1)
        tapText(picker.window!!.decorView, "确定")
        assertEquals("2", mmkv.getString("companyId", "0"))

        Thread.sleep(500) // the rows take one tap in half a second
        personal.binding.settingBarThree.performClick()
        assertEquals(MessageActivity::class.java.name, startedBy(main).component!!.className)
        Thread.sleep(500)
        personal.binding.settingBarTwo.performClick()
        assertEquals(SignRecordActivity::class.java.name, startedBy(main).component!!.className)
    }
}
