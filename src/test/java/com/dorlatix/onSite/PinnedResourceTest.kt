package com.dorlatix.onSite

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A number the first commit's code uses resolves to the name its R files give it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedResourceTest {
    @Test
    fun rawIdNumberResolvesToItsName() {
        val res = ApplicationProvider.getApplicationContext<Application>().resources
        assertEquals("sign_in_btn_qd", res.getResourceEntryName(2131297262))
        assertEquals(2131297262, R.id.sign_in_btn_qd)
        assertEquals(2131100431, com.dorlatix.base_core.R.color.white)
    }
}
