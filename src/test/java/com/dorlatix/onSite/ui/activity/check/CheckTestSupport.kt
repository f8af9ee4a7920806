package com.dorlatix.onSite.ui.activity.check

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.dorlatix.onSite.R
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.laidOutItem
import com.google.gson.JsonObject
import com.luck.picture.lib.utils.DoubleUtils
import onsite.server.OnSiteServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Starts screen [type] for record [id] (the "mID" the lists and messages put), as the app does after the splash's consent. */
fun <A : Activity> open(type: Class<A>, id: String, extras: Map<String, String> = emptyMap()): A {
    val app = ApplicationProvider.getApplicationContext<Application>()
    JCollectionAuth.setAuth(app, true)
    JPushInterface.init(app)
    shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val intent = Intent(app, type).putExtra("mID", id)
    extras.forEach { (k, v) -> intent.putExtra(k, v) }
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    // The picture selector ignores a second open within 600 ms of uptime; each test's clock starts anew.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return activity
}

/** The record [id] of the stand-in's list [kind]. */
fun OnSiteServer.record(kind: String, id: String): JsonObject = store.find(kind, "ID", id)!!

/** The last message the stand-in left, as (receiver, page that opens it). */
fun OnSiteServer.lastMessage(): Pair<String, String> =
    store.objects("messages").last().let { it["ReceiveUserId"].asString to it["CurrentPage"].asString }

/** Clicks view [id] of the list item at adapter [position] once it is laid out. */
fun RecyclerView.clickItem(position: Int, id: Int) {
    laidOutItem(position).findViewById<View>(id).performClick()
}

/** The screen [activity] started last. */
fun startedScreen(activity: Activity): Intent {
    var intent: Intent? = null
    idleUntil { shadowOf(activity).nextStartedActivity?.also { intent = it }?.component != null }
    return intent!!
}

/** The message of the dialog shown last. */
fun dialogMessage(): String = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()
    .findViewById<android.widget.TextView>(R.id.dialog_message).text.toString()
