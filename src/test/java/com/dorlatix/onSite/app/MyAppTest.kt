/*
 * Reads back the global state that MyApp's start-up leaves: the context holder, BRV's model id,
 * the shared MMKV store, the OkHttp interceptor and StateLayout's empty layout.
 */
package com.dorlatix.onSite.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorlatix.base_core.base.AppContextHolder
import com.dorlatix.onSite.app.api.HeadInterceptor
import com.dorlatix.onSite.app.ext.mmkv
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.RxHttpPlugins

/** The Application starts under Robolectric and its start-up tasks have run. */
@RunWith(RobolectricTestRunner::class)
class MyAppTest {
    @Test
    fun startUpTasksHaveRun() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is MyApp)
        assertSame(app, AppContextHolder.app)
        assertEquals(2, BRV.modelId)
        // A value written through the mmkv extension must be readable from the default MMKV
        // instance; reading "0" would mean they are different stores.
        mmkv.putString("companyId", "7")
        assertEquals("7", MMKV.defaultMMKV().getString("companyId", "0"))
        // HeadInterceptor must be on the client that RxHttp hands out for every request.
        assertTrue(RxHttpPlugins.getOkHttpClient().interceptors.any { it is HeadInterceptor })
        assertEquals(2131492997, StateConfig.emptyLayout)
    }
}
