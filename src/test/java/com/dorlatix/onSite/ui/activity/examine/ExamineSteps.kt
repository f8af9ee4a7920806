package com.dorlatix.onSite.ui.activity.examine

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.ListPopupWindow
import androidx.test.core.app.ApplicationProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.data.request.UploadCheckResultRequest
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.idleUntil
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner
import onsite.server.LoginEndpoints
import onsite.server.OnSiteServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** What a user of the check screens does, step by step, as the tests of ui/activity/examine share it. */
object ExamineSteps {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Logged in as [userid] of the stand-in, with consent, location and picture permissions, GPS on. */
    fun login(server: OnSiteServer, userid: String) {
        JCollectionAuth.setAuth(app, true)
        JPushInterface.init(app)
        mmkv.putBoolean("is_agree", true)
        mmkv.putBoolean("is_login", true)
        mmkv.putString("companyId", "1")
        mmkv.encode("userInfo", Gson().fromJson(LoginEndpoints.userInfo(server.store.user(userid)!!), UserInfoResponse::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // the picture selector keeps the time of its last opening in a static, which outlives the test's clock
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Whether the screen's check request (its private [field]) holds a location yet. */
    fun located(screen: Activity, field: String) = (screen.javaClass.getDeclaredField(field).apply { isAccessible = true }
        .get(screen) as UploadCheckResultRequest).ilatitude.isNotEmpty()

    /** Opens the spinner's list and taps [text]. */
    fun pick(spinner: EditSpinner, text: String) {
        spinner.getChildAt(1).performClick()
        val popup = EditSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(spinner) as ListPopupWindow
        val adapter = popup.listView!!.adapter
        popup.performItemClick((0 until adapter.count).first { adapter.getItem(it) == text })
    }

    /**
     * Taps [view] a while after the last tap, as a user does: the screens' buttons ignore a tap within
     * 0.5 s (real time) of the previous one, the picture selector an opening within 0.8 s (looper time).
     */
    fun tapLater(view: View) {
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        check(view.isShown && view.isEnabled) { "a user cannot tap $view" }
        view.performClick()
    }

    /** Answers the picture selector the screen opened with [count] new photos, each watermarked by the screen. */
    fun choosePhotos(activity: Activity, count: Int) {
        val config = SelectorProviders.getInstance().selectorConfig
        val chosen = ArrayList<LocalMedia>()
        repeat(count) { i ->
            val source = File(activity.cacheDir, "photo$i.jpg")
            source.outputStream().use { Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            var marked: String? = null
            config.onBitmapWatermarkListener.onAddBitmapWatermark(activity, source.path, "image/jpeg") { _, path -> marked = path }
            idleUntil { marked != null }
            chosen.add(LocalMedia().apply { path = source.path; watermarkPath = marked })
        }
        config.onResultCallListener.onResult(chosen)
    }

    /** Draws a stroke on the pad. */
    fun sign(pad: SignaturePad) {
        var t = 0L
        fun touch(action: Int, x: Float, y: Float) = pad.dispatchTouchEvent(MotionEvent.obtain(0, t++ * 20, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + i * 15, 10f + i * 5)
        touch(MotionEvent.ACTION_UP, 160f, 60f)
    }

    /** The message dialog that shows [text], once it is up. */
    fun serverText(text: String): Dialog {
        val message = com.dorlatix.base_core.R.id.dialog_message
        idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(message)?.text == text } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<TextView>(message)?.text == text }
    }

    /** A 微令 the stand-in issued to [userid], valid for a minute. */
    fun issueToken(server: OnSiteServer, userid: String, token: String) = server.store.list("wtokens").add(JsonObject().apply {
        addProperty("userid", userid)
        addProperty("token", token)
        addProperty("validUntil", System.currentTimeMillis() + 60_000)
    })
}
