/*
 * Checks where toStartActivity launches from, using activities that count their starts. It covers
 * starting with no activity, starting from the most recently created activity with extras or a
 * request code, and finishing the top activity.
 */
package com.dorlatix.base_core.ext

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.dorlatix.base_core.base.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** toStartActivity starts from the top activity of the stack, or from the application with none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToStartActivityTest {

    class RecordingActivity : Activity() {
        var started = 0

        /**
         * Activity.startActivity routes through this overload, so both plain and for-result starts
         * are counted.
         */
        override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
            started++
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    @Test
    fun startsFromTheTopActivity() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app, false)

        toStartActivity(Activity::class.java)
        val fromApp = shadowOf(app).nextStartedActivity
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, because the
        // application has no task of its own.
        assertTrue(fromApp.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val first = Robolectric.buildActivity(RecordingActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(RecordingActivity::class.java).setup().get()
        toStartActivity(Activity::class.java, Bundle().apply { putString("id", "7") })
        assertEquals(0, first.started)
        // The second activity, created last, is the top of the stack, and the first is never used.
        assertEquals(1, second.started)
        assertEquals("7", shadowOf(second).nextStartedActivity.getStringExtra("id"))

        toStartActivity(Activity::class.java, 222, Bundle())
        // The request code 222 reaches the started intent unchanged.
        assertEquals(222, shadowOf(second).nextStartedActivityForResult.requestCode)

        finishActivity()
        // finishActivity acts on the top activity.
        assertTrue(second.isFinishing)
    }
}
