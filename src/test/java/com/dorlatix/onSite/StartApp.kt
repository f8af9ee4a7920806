package com.dorlatix.onSite

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import captcha.CaptchaGenerator
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.dorlatix.onSite.ui.activity.MainActivity
import com.dorlatix.onSite.ui.activity.SplashActivity
import com.dorlatix.onSite.ui.activity.login.LoginActivity
import com.dorlatix.onSite.ui.activity.startedBy
import com.dorlatix.onSite.ui.activity.tapDialogButton
import com.dorlatix.onSite.ui.activity.tapText
import com.dorlatix.onSite.ui.fragment.home.HomeFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.dorlatix.base_core.R as CoreR

/**
 * The start command: the server stand-in, MyApp and SplashActivity under Robolectric. It agrees to the
 * privacy policy the first start asks for and prints each screen it reaches; with -Donsite.phone=<the
 * phone of a user in stubs/server/seed.json> it also logs in (the captcha, the SMS code the stand-in
 * issues, password "123456") and prints the main screen. Not a test: surefire runs it only when named,
 * `mvn -B -q test -Dtest=StartApp [-Donsite.phone=13800000001]`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun start() {
        println("server stand-in at ${rule.server.baseUrl}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash, "dialog: " + texts(ShadowDialog.getLatestDialog().window!!.decorView))
        println("tap 同意")
        tapDialogButton(CoreR.id.dialog_btn_submit)
        val login = Robolectric.buildActivity(LoginActivity::class.java, startedBy(splash)).setup().get()
        show(login, texts(login.mBind.root))
        val phone = System.getProperty("onsite.phone") ?: return
        with(login.mBind) {
            acLoginEtUsername.setText(phone)
            acLoginEtPassword.setText("123456")
            acLoginEtImgCode.setText(CaptchaGenerator.getInstance().getCode())
            countdownView.performClick()
            idleUntil { rule.server.store.codes.containsValue(phone) }
            acLoginEtMsgCode.setText(rule.server.store.codes.entries.first { it.value == phone }.key)
            checkBox.isChecked = true
            acLoginEtPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        idleUntil { ShadowDialog.getLatestDialog() is OptionPicker || shadowOf(login).peekNextStartedActivity() != null }
        (ShadowDialog.getLatestDialog() as? OptionPicker)?.let { picker ->
            show(login, "companies: " + texts(picker.window!!.decorView) + "; tap 确定")
            tapText(picker.window!!.decorView, "确定")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, startedBy(login)).setup().get()
        idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        show(main, texts(home.binding.root) + " || tabs: " + texts(main.mBind.recyclerView))
    }

    private fun show(activity: Activity, what: String) = println("${activity.javaClass.simpleName}: $what")

    /** The texts of the views shown under [view], in order. */
    private fun texts(view: View): String = when {
        !view.isShown -> ""
        view is TextView -> view.text.toString().replace("\n", " ").let { if (it.length > 40) it.take(40) + "…" else it }
        view is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" | ")
        else -> ""
    }
}
