/*
 * Calls LoginViewModel.sendMessage and login directly, building each request by hand. A request is
 * a JSON paramInfo, a timestamp, and a sign over paramInfo, timestamp and deviceId. deviceId is
 * the JPush registration ID, DES-encrypted with the same key used for the phone and for the
 * replies. The SMS code a test needs is read from the server's store.codes, and the reply text is
 * decrypted before it is compared. A request whose sign doesn't match is refused with a plain
 * error code.
 */
package com.dorlatix.onSite.ui.activity.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.awaitValue
import com.dorlatix.onSite.data.request.LoginRequest
import com.dorlatix.onSite.data.request.SendMessageRequest
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.sign
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import securityutils.DesCipher

/** Logging in through LoginViewModel against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh view model.
     */
    private val viewModel = LoginViewModel()
    private lateinit var deviceId: String
    private val phone = "13800000001"

    @Before
    fun consent() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        JCollectionAuth.setAuth(app, true)
        JPushInterface.init(app)
        // The registration ID is read only after JPush is set up, and deviceId goes into every
        // sign.
        deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(app), "jszyj")
    }

    private fun sendCode() {
        val paramInfo = toJsonStr(SendMessageRequest(DesCipher.encryptDes(phone, "jszyj")))
        val ts = "1765800000"
        // The same ts is both signed and sent, which is what lets the server accept the sign.
        viewModel.sendMessage("zyjxcgl", sign(paramInfo, ts, deviceId), ts, "jiangsu", deviceId, "0", paramInfo)
        assertEquals("验证码已发送", DesCipher.decryptDes(viewModel.sendMessageResult.awaitValue().message.toString(), "jszyj"))
    }

    private fun login(code: String): String {
        val paramInfo = toJsonStr(LoginRequest("<rsa phone>", code, "<rsa password>"))
        val ts = "1765800001"
        viewModel.login("zyjxcgl", sign(paramInfo, ts, deviceId), ts, "jiangsu", deviceId, "0", paramInfo)
        return DesCipher.decryptDes(viewModel.loginResult.awaitValue().message.toString(), "jszyj")
    }

    @Test
    fun aCodeThenALoginReturnsTheUsersInfo() {
        sendCode()
        // The code is found as the key whose value is this phone.
        val code = rule.server.store.codes.entries.single { it.value == phone }.key
        val user = Gson().fromJson(login(code), UserInfoResponse::class.java)
        assertEquals("张建国", user.username)
        assertEquals(phone, DesCipher.decryptDes(user.mphone, "jszyj"))
        assertEquals("班组长", user.station)
    }

    @Test
    fun aWrongCodeReturnsTheServersFailText() {
        sendCode()
        // A wrong code yields the server's fail text "fail,验证码错误", not an empty reply.
        assertEquals("fail,验证码错误", login("000000"))
    }

    @Test
    fun aBadSignIsRefusedWithItsErrorCode() {
        val paramInfo = toJsonStr(SendMessageRequest(DesCipher.encryptDes(phone, "jszyj")))
        // The sign covers "{}" and "1" while the request carries another paramInfo and ts, so it
        // can't match.
        viewModel.sendMessage("zyjxcgl", sign("{}", "1", deviceId), "1765800000", "jiangsu", deviceId, "0", paramInfo)
        val reply = viewModel.sendMessageResult.awaitValue()
        assertFalse(reply.result)
        // A refused sign comes back as result false with the code "2002" in plain text.
        assertEquals("2002", reply.message)
    }
}
