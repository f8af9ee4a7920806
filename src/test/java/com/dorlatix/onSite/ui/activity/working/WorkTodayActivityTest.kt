/*
 * Drives WorkTodayActivity under Robolectric against the ServerRule's server, logged in as a given
 * user id. Every test opens the screen through open(), which waits for the team and check-point
 * lists to be filled before any tap. Most tests then fill the form with fillIn, tap one of the two
 * confirm buttons and read the stored record back with awaitRecord. That record is keyed by the
 * work code shown on screen or by the photo screen's mID. The last entry in "messages" shows who
 * receives the record for approval.
 */
package com.dorlatix.onSite.ui.activity.working

import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.data.request.UploadWorkingRequest
import com.dorlatix.onSite.fixLocation
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.place
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 当日开工: the foreman's start-of-work record, its offline self-check, e-check points and the menu. */
@RunWith(RobolectricTestRunner::class)
class WorkTodayActivityTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Logs in before the activity is built, so its setup runs as that user. It then waits up to 30
     * for 3 team rows and 2 check points. A test that changes the seeded team or points must
     * change these counts.
     */
    private fun open(userid: String = "1001"): WorkTodayActivity {
        logIn(rule.server, userid)
        val activity = Robolectric.buildActivity(WorkTodayActivity::class.java).setup().get()
        idleUntil(30) { activity.mBind.teamRecycler.adapter!!.itemCount == 3 && activity.mBind.addPicRecycler.adapter!!.itemCount == 2 }
        return activity
    }

    /** Whether the screen's start-of-work request (private) holds a location yet. */
    private fun located(activity: WorkTodayActivity) = (WorkTodayActivity::class.java.getDeclaredField("workRequest")
        .apply { isAccessible = true }.get(activity) as UploadWorkingRequest).flatitude.isNotEmpty()

    /**
     * Picks the first project and checks team rows 0 and 2, which yields the two members "王力,孙伟"
     * asserted for bzcy and the two teamWorker entries passed to the ticket form.
     */
    private fun WorkTodayActivity.fillIn() = with(mBind) {
        projectSpinner.pick(0)
        teamRecycler.clickItem(0)
        teamRecycler.clickItem(2)
        tvCarNumber.setText("苏A12345")
        tvWorkDescInput.setText("光缆迁改")
    }

    @Test
    fun submitsTheStartOfWorkRecordWithItsPlaceForTheApprover() {
        allowLocation()
        val activity = open()
        // The fix and its place are fed in, and the call waits until located() sees flatitude
        // filled in the private request. Only then does the site text hold the place's name.
        fixLocation(32.06, 118.78, place("鼓楼光缆井", "江苏省南京市鼓楼区北京西路3号")) { located(activity) }
        assertEquals("鼓楼光缆井", activity.mBind.tvWorkSiteLocation.text.toString())
        activity.fillIn()
        // No dispatch number is typed: it appears once fillIn has picked project 0.
        assertEquals("PG20240301", activity.mBind.paigongNumber.text.toString())
        activity.mBind.btnQrQueRen.performClick()
        // Waits until "startEndWorks" holds a record stored under the work code the screen shows.
        val record = awaitRecord(rule.server, "startEndWorks", activity.mBind.tvWorkCode.text.toString())
        assertEquals("开工", record["type"].asString)
        assertEquals("王力,孙伟", record["bzcy"].asString)
        assertEquals("1001", record["ipdbzzgh"].asString)
        // Logged in as 1001, the foreman fields name the user himself.
        assertEquals("张建国" to "1001", record["zcbzz"].asString to record["bzzgh"].asString)
        assertEquals("0.5", record["jyjgzsc"].asString)
        assertEquals(32.06, record["flatitude"].asDouble, 0.01)
        assertEquals("鼓楼光缆井", record["zydd"].asString)
        val message = rule.server.store.objects("messages").last()
        assertEquals("1002" to "开完工审批", message["ReceiveUserId"].asString to message["CurrentPage"].asString)
    }

    @Test
    fun aPointOpensItsPhotosUnderTheOfflineSelfCheckThatIsThenSubmitted() {
        val activity = open()
        val list = activity.mBind.addPicRecycler
        // Tapping point 1 opens its photo rows below it, so position 3, which is past the 2 rows
        // open() waited for, is one of them. Tapping that row starts UploadPicActivity.
        list.clickItem(1)
        list.clickItem(3)
        val photos = startedScreen(activity)
        assertEquals(UploadPicActivity::class.java.name, photos.component!!.className)
        assertEquals("安全防护" to "安全带系挂", photos.getStringExtra("parentTitle") to photos.getStringExtra("quicklyDesc"))
        assertEquals("安全自查离线", photos.getStringExtra("title"))
        activity.fillIn()
        activity.mBind.btnQrQueRen1.performClick()
        // The self-check is stored under the mID the photo screen got, so the photos and the
        // submitted check share one id.
        val record = awaitRecord(rule.server, "selfChecks", photos.getStringExtra("mID")!!)
        assertTrue(record["ID"].asString.endsWith("1001"))
        assertEquals(activity.mBind.tvWorkCode.text.toString(), record["KGID"].asString)
        assertTrue(record["KGID"].asString.startsWith("KG"))
        assertEquals("安全质量自查审批", rule.server.store.objects("messages").last()["CurrentPage"].asString)
    }

    @Test
    fun aWorkTicketPointOpensTheTicketFormOnceTheServerAllowsIt() {
        val activity = open()
        activity.fillIn()
        // The form is filled before point 0 is opened, and its row at position 1 is the work
        // ticket. The ticket form receives the work code, the project's details and the two picked
        // team members.
        activity.mBind.addPicRecycler.clickItem(0)
        activity.mBind.addPicRecycler.clickItem(1)
        val form = startedScreen(activity)
        assertEquals(SafetyCheckActivity::class.java.name, form.component!!.className)
        assertEquals("登高作业票", form.getStringExtra("quicklyDesc"))
        assertEquals(activity.mBind.tvWorkCode.text.toString(), form.getStringExtra("workCode"))
        assertEquals("鼓楼光缆迁改工程" to "李安全", form.getStringExtra("onSiteName") to form.getStringExtra("currentProjectManager"))
        assertEquals(2, form.getParcelableArrayListExtra<android.os.Parcelable>("teamWorker")!!.size)
    }

    @Test
    fun bothSubmitButtonsWaitForTheDispatchOrderAndTheDescription() {
        val activity = open()
        with(activity.mBind) {
            assertFalse(btnQrQueRen.isEnabled || btnQrQueRen1.isEnabled)
            // A project alone fills the dispatch number, but the description is still empty, so
            // both buttons stay disabled.
            projectSpinner.pick(1)
            assertFalse(btnQrQueRen.isEnabled || btnQrQueRen1.isEnabled)
            tvWorkDescInput.setText("基站配套")
            assertTrue(btnQrQueRen.isEnabled && btnQrQueRen1.isEnabled)
        }
    }

    @Test
    fun theMenuResetsTheForm() {
        val activity = open()
        activity.fillIn()
        val code = activity.mBind.tvWorkCode.text.toString()
        // The toolbar subtitle acts as the menu. Once its dialog is confirmed, the form gets a new
        // work code and loses its number, description and team checks.
        activity.mToolbar.binding.subtitleText.performClick()
        confirmDialog()
        with(activity.mBind) {
            assertNotEquals(code, tvWorkCode.text.toString())
            assertEquals("" to "", paigongNumber.text.toString() to tvWorkDescInput.text.toString())
            assertEquals(0, teamRecycler.adapter.let { (it as com.drake.brv.BindingAdapter).getCheckedModels<Any>().size })
        }
    }

    @Test
    fun aTeamMemberWorksInHisForemansTeamAndNamesHim() {
        // User 1002 is a team member here, yet the stored record names 1001 in ipdbzzgh.
        val activity = open("1002")
        activity.fillIn()
        activity.mBind.btnQrQueRen.performClick()
        assertEquals("1001", awaitRecord(rule.server, "startEndWorks", activity.mBind.tvWorkCode.text.toString())["ipdbzzgh"].asString)
    }
}
