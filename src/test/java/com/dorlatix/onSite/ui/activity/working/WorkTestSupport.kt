package com.dorlatix.onSite.ui.activity.working

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.laidOutItem
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner
import onsite.server.Crypto
import onsite.server.OnSiteServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Logs [userid] of the stand-in's seed in, as the login screen stores it. */
fun logIn(server: OnSiteServer, userid: String) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    JCollectionAuth.setAuth(app, true)
    JPushInterface.init(app)
    val user = server.store.user(userid)!!
    mmkv.encode("userInfo", UserInfoResponse(userid = Crypto.encrypt(userid), username = user["username"].asString,
        department = user["department"].asString, station = user["station"].asString))
    mmkv.putString("companyId", user["companyId"].asString)
    mmkv.putBoolean("is_agree", true)
}

/** Lets the screen listen to the GPS (before it starts). */
fun allowLocation() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
}

/** The record of [list] with [id], once the stand-in has stored it. */
fun awaitRecord(server: OnSiteServer, list: String, id: String): JsonObject {
    idleUntil(30) { server.store.find(list, "ID", id) != null }
    return server.store.find(list, "ID", id)!!
}

/**
 * Runs [block] with the picture selector taking clicks: it takes one only 800 ms after its last,
 * a static time that outlives each test's clock; the time is put back afterwards, and the selector
 * screen [block] opened is closed (its settings leave the selector's static queue).
 */
fun pickerClickable(block: () -> Unit) {
    val last = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
    val before = last.getLong(null)
    last.setLong(null, 0)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    try {
        block()
    } finally {
        last.setLong(null, before)
        SelectorProviders.getInstance().destroy()
    }
}

/** Clicks the item view with [id] (or the item itself) at adapter [position], once it is shown. */
fun RecyclerView.clickItem(position: Int, id: Int = 0) {
    val item = laidOutItem(position)
    (if (id == 0) item else item.findViewById(id)).performClick()
}

/** Picks item [position] from the spinner's drop-down list, once the list has come. */
fun EditSpinner.pick(position: Int) {
    val popup = EditSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(this) as ListPopupWindow
    idleUntil(30) {
        getChildAt(1).performClick()
        popup.isShowing
    }
    popup.performItemClick(position)
}

/** The next screen [activity] started (permission requests aside), once it has. */
fun startedScreen(activity: Activity): Intent {
    var intent: Intent? = null
    idleUntil(30) {
        intent = shadowOf(activity).nextStartedActivity
        intent != null && intent!!.component != null
    }
    return intent!!
}

/** The message dialog shown last (loading dialogs aside). */
private fun lastMessageDialog() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull()

/** The message of the dialog shown last, "" before any. */
fun dialogMessage(): String =
    lastMessageDialog()?.getCustomView()?.findViewById<android.widget.TextView>(R.id.dialog_message)?.text?.toString() ?: ""

/** Presses the positive button of the dialog shown last. */
fun confirmDialog() {
    lastMessageDialog()!!.getCustomView().findViewById<View>(R.id.dialog_btn_submit).performClick()
}
