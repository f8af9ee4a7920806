/*
 * Sends the push SDK's notification-opened broadcast with a content text and a JSON extras string,
 * then runs the receiver and checks what it did. A URL label with a matching screen starts that
 * activity, and the record's ID becomes its mID extra. A label with no screen starts nothing and
 * shows the notification text as a toast.
 */
package com.dorlatix.onSite.app.service

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opening a push notification reaches MyJCoreReceiver through the manifest and opens the screen its label names. */
@RunWith(RobolectricTestRunner::class)
class MyJCoreReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun open(text: String, extras: String) {
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("notificationContent", text).putExtra("notificationExtras", extras))
        // The broadcast is only handled once the main looper runs, so without idling
        // nextStartedActivity would still be null.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openingANotificationOpensTheScreenOfItsLabelWithItsId() {
        open("配电箱已上锁，请审批", """{"Guid":"a1f0c3e2-0006-4c6e-9d3a-5b7e2f000006","ID":"905","URL":"安全质量自查整改审批"}""")
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.dorlatix.onSite.ui.activity.approve.SafeMassSelfCheckAbarbeitungActivity", started.component!!.className)
        assertEquals("905", started.getStringExtra("mID"))

        open("本周五下午召开项目部安全例会", """{"Guid":"g","ID":"","URL":"通知"}""")
        // nextStartedActivity removes the intent it returns, so the first case's intent is already
        // gone and null here means the second open started nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals("本周五下午召开项目部安全例会", ShadowToast.getTextOfLatestToast())
    }
}
