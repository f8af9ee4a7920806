package com.dorlatix.onSite.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.idleUntil
import com.google.gson.Gson
import onsite.server.LoginEndpoints
import onsite.server.OnSiteServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The state the app stores after consent and a login of the user with [phone] (company 1). */
fun loggedIn(server: OnSiteServer, phone: String = "13800000001", menus: String = "11,12,13,21,22,23,24") {
    val app = ApplicationProvider.getApplicationContext<Application>()
    JCollectionAuth.setAuth(app, true)
    JPushInterface.init(app)
    val info = Gson().fromJson(LoginEndpoints.userInfo(server.store.userByPhone(phone)!!), UserInfoResponse::class.java)
    mmkv.encode("userInfo", info)
    mmkv.putString("menuList", menus).putString("companyId", "1")
        .putBoolean("is_first", false).putBoolean("is_agree", true).putBoolean("is_login", true)
}

/** The next activity [activity] starts, once it did. */
fun startedBy(activity: Activity): Intent {
    idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
}

/** Taps the button [id] of the dialog shown last. */
fun tapDialogButton(id: Int) {
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
}

/** Taps the one view under [root] that shows [text]. */
fun tapText(root: View, text: String) {
    val found = ArrayList<View>()
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    found.single().performClick()
}

/** The text of the latest toast, also of one utilcodex's ToastUtils shows in its own view. */
fun toastText(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
