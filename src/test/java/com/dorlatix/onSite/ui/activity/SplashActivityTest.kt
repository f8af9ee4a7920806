/*
 * Covers the launcher's three paths. The first accepts the consent dialog, then logs in with a
 * password, image captcha and SMS code until the home menu shows. The second declines and then
 * exits. The third starts with a stored login and skips the dialog. The login path builds each
 * next activity from the intent the previous one started, so every screen gets the extras the app
 * really passes. Consent is checked through the stored is_first and is_agree flags and a non-empty
 * push registration ID.
 */
package com.dorlatix.onSite.ui.activity

import android.app.Application
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import captcha.CaptchaGenerator
import cn.jpush.android.api.JPushInterface
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.ui.activity.login.LoginActivity
import com.dorlatix.onSite.ui.fragment.home.HomeFragment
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

/** The launcher: consent on the first start, then login or the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun theFirstStartAgreesLogsInAndReachesTheHomeMenu() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tapDialogButton(CoreR.id.dialog_btn_submit)
        assertTrue(mmkv.getBoolean("is_agree", false))
        assertTrue(JPushInterface.getRegistrationID(ApplicationProvider.getApplicationContext<Application>()).isNotEmpty())

        val login = Robolectric.buildActivity(LoginActivity::class.java, startedBy(splash)).setup().get()
        with(login.mBind) {
            acLoginEtUsername.setText("13800000001")
            acLoginEtPassword.setText("123456")
            // The code is read back from the captcha generator's singleton, so the typed image
            // code matches the one the screen drew.
            acLoginEtImgCode.setText(CaptchaGenerator.getInstance().getCode())
            countdownView.performClick()
            // Tapping the countdown asks the server for an SMS code. The test waits until the
            // server has recorded a code and types its only key.
            idleUntil { rule.server.store.codes.isNotEmpty() }
            acLoginEtMsgCode.setText(rule.server.store.codes.keys.single())
            checkBox.isChecked = true
            // The login is submitted through the Done action of the password field, after the
            // agreement box is checked.
            acLoginEtPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        val toMain = startedBy(login)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // After login the stored companyId is 1, not the default 0 that is read when the key is
        // missing.
        assertEquals("1", mmkv.getString("companyId", "0"))

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(home.binding.textOne.isShown)
        assertEquals("安全检查", home.binding.textOne.text)
    }

    @Test
    fun declineThenExitClosesTheAppWithoutConsent() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tapDialogButton(CoreR.id.dialog_btn_cancel)
        val exit = ShadowDialog.getLatestDialog().findViewById<TextView>(CoreR.id.dialog_btn_cancel)
        assertEquals("退出应用", exit.text)
        exit.performClick()
        assertTrue(splash.isFinishing)
        // After a decline and exit, is_first still reads true and is_agree false, so no consent
        // was stored.
        assertTrue(mmkv.getBoolean("is_first", true))
        assertFalse(mmkv.getBoolean("is_agree", false))
    }

    @Test
    fun aLaterStartOfALoggedInUserGoesStraightToTheMainScreen() {
        loggedIn(rule.server)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // No dialog was shown: with is_first false and is_agree true, the splash goes straight to
        // MainActivity.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, startedBy(splash).component!!.className)
    }
}
