/*
 * Drives LoginActivity through the captcha, the SMS code, the policy box and the choice of
 * company. Before each test, JPush collection consent is granted, JPush and utilcodex are set up,
 * and only then is the screen built. fill types the phone, a fixed password and a captcha, then
 * taps countdownView to ask for an SMS code; the server records every code it sends in
 * store.codes, keyed by the code. Results are read from the toast, the started activity and the
 * values kept in mmkv.
 */
package com.dorlatix.onSite.ui.activity.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import captcha.CaptchaGenerator
import com.blankj.utilcode.util.Utils
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.ui.activity.MainActivity
import com.dorlatix.onSite.ui.activity.login.privacy.PrivacyPolicyActivity
import com.dorlatix.onSite.ui.activity.startedBy
import com.dorlatix.onSite.ui.activity.tapText
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Logging in on the login screen against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val rule = ServerRule()
    private lateinit var login: LoginActivity

    @Before
    fun consentAndOpen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        JCollectionAuth.setAuth(app, true)
        JPushInterface.init(app)
        Utils.init(app) // what utilcodex's manifest provider does in the app
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * The captcha default is read at call time from the same CaptchaGenerator the screen draws
     * from, so it matches unless a test passes its own.
     */
    private fun fill(phone: String, captcha: String = CaptchaGenerator.getInstance().getCode()) = with(login.mBind) {
        acLoginEtUsername.setText(phone)
        acLoginEtPassword.setText("123456")
        acLoginEtImgCode.setText(captcha)
        countdownView.performClick()
    }

    @Test
    fun aUserOfTwoCompaniesPicksOneAndReachesTheMainScreen() {
        fill("13800000002")
        // The code map fills only once the server has accepted the captcha and sent a code.
        idleUntil { rule.server.store.codes.isNotEmpty() }
        with(login.mBind) {
            // single() also asserts that exactly one code was sent.
            acLoginEtMsgCode.setText(rule.server.store.codes.keys.single())
            checkBox.isChecked = true
            Thread.sleep(1000) // the buttons take one click a second
            submitButton.performClick()
        }
        idleUntil { ShadowDialog.getLatestDialog() is OptionPicker }
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        // This phone belongs to two companies, so the picker lists both; the menu list is already
        // stored before the choice.
        assertEquals(listOf("江苏现场施工一公司", "江苏现场施工二公司"), (0..1).map { picker.wheelView.formatItem(it) })
        assertEquals("11,12,13,21,22,23,24", mmkv.getString("menuList", ""))
        picker.wheelView.setCurrentPosition(1)
        tapText(picker.window!!.decorView, "确定")
        assertEquals(MainActivity::class.java.name, startedBy(login).component!!.className)
        // Choosing position 1 stores companyId "2", marks the user as logged in and opens
        // MainActivity.
        assertEquals("2", mmkv.getString("companyId", "0"))
        assertTrue(mmkv.getBoolean("is_login", false))
    }

    @Test
    fun aWrongCaptchaGetsNoSmsCode() {
        fill("13800000001", captcha = "????")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码校验失败，请重新输入", ShadowToast.getTextOfLatestToast())
        assertTrue(rule.server.store.codes.isEmpty())
    }

    @Test
    fun theButtonNeedsEveryFieldAndThePolicyTicked() = with(login.mBind) {
        fill("13800000001")
        // The button stays disabled until the SMS code is filled in as well.
        assertFalse(submitButton.isEnabled)
        acLoginEtMsgCode.setText("123456")
        assertTrue(submitButton.isEnabled)
        Thread.sleep(1000)
        submitButton.performClick()
        // With the policy box unticked, the tap only shows the toast.
        assertEquals("请勾选同意下方的现场管理软件隐私政策，方可进入", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePolicyTextOpensThePolicyAndBackTwiceLeaves() {
        login.mBind.textView1.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, startedBy(login).component!!.className)
        // The first back press shows a toast and keeps the screen; a second one closes it.
        login.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        login.onBackPressed()
        idleUntil { login.isFinishing }
    }
}
