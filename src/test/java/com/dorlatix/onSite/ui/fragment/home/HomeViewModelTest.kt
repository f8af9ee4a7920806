/*
 * Calls HomeViewModel.getCheckInfo with a signature built the way the app builds one and checks
 * that the answer lands in checkInfoResult. The signature uses the push registration id
 * DES-encrypted with the key "jszyj", so JPush must be authorised and initialised first. The
 * reply's message comes back DES-encrypted with the same key.
 */
package com.dorlatix.onSite.ui.fragment.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.dorlatix.base_core.base.appContext
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.awaitValue
import com.dorlatix.onSite.sign
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import securityutils.DesCipher

/** A HomeViewModel request reaches the server stand-in through its request file and lands in its LiveData. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun aRequestReachesTheStandInAndItsAnswerLandsInItsLiveData() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        JCollectionAuth.setAuth(app, true)
        JPushInterface.init(app)
        // Without the setAuth and init above, getRegistrationID returns "" and the device id would
        // be built from it.
        val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
        val viewModel = HomeViewModel()
        val paramInfo = """{"ID":"1"}"""
        val ts = "1765800000"
        // companyId falls back to "0" when mmkv holds none.
        viewModel.getCheckInfo(sign = sign(paramInfo, ts, deviceId, mmkv.getString("companyId", "0")!!), timestamp = ts, paramInfo = paramInfo)
        val reply = viewModel.checkInfoResult.awaitValue()
        // result is true even though ID 1 has no record: the failure shows only in the decrypted
        // message.
        assertTrue(reply.result)
        assertEquals("fail,记录不存在", DesCipher.decryptDes(reply.message.toString(), "jszyj"))
    }
}
