/*
 * Checks the 微令 screen: once the push SDK is authorised and initialised and 1001's userInfo is put
 * into mmkv, opening WtokenActivity makes the server issue one token, shown as an image and as a
 * QR code. tokens() reads that user's entries in the server's "wtokens" store. qr() decodes
 * whatever the image view shows, so the test can compare the shown QR text with the newest stored
 * token after a tap.
 */
package com.dorlatix.onSite.ui.activity.wtoken

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.idleUntil
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import onsite.server.LoginEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

/** The 微令 screen against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WtokenActivityTest {
    @get:Rule
    val rule = ServerRule()

    private fun tokens() = rule.server.store.objects("wtokens").filter { it.get("userid").asString == "1001" }

    /** The text of the QR code [view] shows, or null. */
    private fun qr(view: ImageView): String? {
        // A view without a bitmap drawable gives null.
        val bitmap = (view.drawable as? BitmapDrawable)?.bitmap ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        // getPixels fills ARGB ints row by row with the bitmap width as stride, the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // A failed decode becomes null rather than an exception, so the idleUntil polling it keeps
        // retrying until the image shows a readable code.
        return runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text }.getOrNull()
    }

    @Test
    fun theTokenShowsAsImageAndQrCodeAndATapFetchesANewOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // JPushInterface.init registers only after setAuth(context, true), so this order is
        // required.
        JCollectionAuth.setAuth(app, true)
        JPushInterface.init(app)
        mmkv.encode("userInfo", Gson().fromJson(LoginEndpoints.userInfo(rule.server.store.user("1001")!!), UserInfoResponse::class.java))
        val screen = Robolectric.buildActivity(WtokenActivity::class.java).setup()
        val bind = screen.get().mBind
        idleUntil { bind.secondImage.drawable != null && bind.firstImage.drawable != null }
        val issued = tokens().single()
        // validUntil must lie about five minutes ahead: now + 300000 ms, give or take 60000 ms.
        assertTrue(abs(issued.get("validUntil").asLong - System.currentTimeMillis() - 5 * 60 * 1000) < 60 * 1000)
        assertTrue(bind.secondText.text.startsWith("有效期限："))

        // a view as large as the QR code gets it unscaled, with the pixels Robolectric keeps
        bind.secondImage.layoutParams = bind.secondImage.layoutParams.apply { width = 800; height = 800 }
        bind.wtBtnGetWt.performClick()
        // The tap issues a second token. The wait ends when the QR shows tokens()[1], the newer
        // one.
        idleUntil { tokens().size == 2 && qr(bind.secondImage) == tokens()[1].get("token").asString }
        idleUntil { bind.firstImage.drawable != null }
        screen.pause().stop().destroy()
    }
}

