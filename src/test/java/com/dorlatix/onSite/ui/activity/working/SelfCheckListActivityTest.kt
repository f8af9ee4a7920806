/*
 * Seeds self-check records into the server store, opens the 自查记录 list as user 1002, and checks the
 * status filter and each row's buttons. open() adds record 101 (one hour ago, 等待审批), record 102
 * (eleven hours ago, 尚未整改) and record 103 for another user. So two rows show, with 102 first.
 * button() scrolls a row into view before returning one of its buttons. Each button test then
 * reads the Intent of the screen that button started.
 */
package com.dorlatix.onSite.ui.activity.working

import android.view.View
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.data.response.SelfCheckDetailResponse
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.ui.activity.check.SafeMassSelfCheckActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 自查记录: the user's self-check records by status, and what each record's buttons open. */
@RunWith(RobolectricTestRunner::class)
class SelfCheckListActivityTest {
    @get:Rule
    val rule = ServerRule()

    /** A record as uploadStartCheckInfo stores it, checked [hoursAgo] hours ago; the list shows the last stored first. */
    private fun record(id: String, sign: String, hoursAgo: Int, userid: String = "1002") = JsonObject().apply {
        // jcrq holds epoch milliseconds in the /Date(ms)/ form; 3_600_000 ms is one hour, so
        // hoursAgo = 11 puts the check 39 600 000 ms before now.
        for ((k, v) in listOf("ID" to id, "workId" to "KG$id", "userid" to userid, "sign" to sign, "type" to "开工", "jclb" to "安全自查",
            "jczy" to "", "pgdmc" to "鼓楼光缆迁改工程", "jcrq" to "/Date(${System.currentTimeMillis() - hoursAgo * 3_600_000L})/")) addProperty(k, v)
        // Added to the store's list before the screen loads it.
        rule.server.store.list("selfChecks").add(this)
    }

    private fun open(): SelfCheckListActivity {
        logIn(rule.server, "1002")
        record("101", "等待审批", 1)
        record("102", "尚未整改", 11)
        // Belongs to user 1001, so the list for 1002 leaves it out.
        record("103", "等待审批", 1, userid = "1001")
        val activity = Robolectric.buildActivity(SelfCheckListActivity::class.java).setup().get()
        // Two rows: records 101 and 102.
        idleUntil(30) { activity.mBind.selfRecycler.adapter!!.itemCount == 2 }
        return activity
    }

    private fun SelfCheckListActivity.button(position: Int, id: Int): View {
        // Rows off screen have no view holder until they are scrolled to.
        mBind.selfRecycler.scrollToPosition(position)
        idleUntil(30) { mBind.selfRecycler.findViewHolderForAdapterPosition(position) != null }
        return mBind.selfRecycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun listsTheRecordsByStatusAndClearsTheFilter() {
        val activity = open()
        // The fifth status entry leaves only record 102.
        activity.mBind.spinner.pick(4)
        idleUntil(30) { activity.mBind.selfRecycler.adapter!!.itemCount == 1 }
        // Reads the adapter's model at row 0 directly to check the id.
        assertEquals("102", (activity.mBind.selfRecycler.adapter as com.drake.brv.BindingAdapter)
            .getModel<com.dorlatix.onSite.data.response.SelfCheckListResponseItem>(0).ID)
        activity.mToolbar.binding.subtitleText.performClick()
        confirmDialog()
        // The reset clears the status filter text.
        assertEquals("", activity.mBind.spinner.text)
    }

    @Test
    fun theSeedsRecordsLoadUnderAllStatuses() {
        logIn(rule.server, "1001")
        val activity = Robolectric.buildActivity(SelfCheckListActivity::class.java).setup().get()
        // Counts the seed's own records for 1001; with no status picked, the list must show all of
        // them.
        val seeded = rule.server.store.objects("selfChecks").count { it["userid"].asString == "1001" }
        idleUntil(30) { activity.mBind.selfRecycler.adapter!!.itemCount == seeded }
    }

    @Test
    fun editingAgainIsOpenWithinTenHoursOfTheCheck() {
        val activity = open()
        // Row 0 is record 102, checked eleven hours ago, which is past the ten hours, so editing
        // is off. Row 1 is record 101, one hour ago, which allows it.
        assertFalse(activity.button(0, R.id.tv_again_edit).isEnabled)
        assertTrue(activity.button(1, R.id.tv_again_edit).isEnabled)
        activity.button(1, R.id.tv_again_edit).performClick()
        val points = startedScreen(activity)
        assertEquals(QuicklyChangeActivity::class.java.name, points.component!!.className)
        // Record 101's id and check type travel to the edit screen.
        assertEquals("101" to "安全自查", points.getStringExtra("mID") to points.getStringExtra("CheckType"))
        // The point list passed on is JSON that includes 安全帽佩戴.
        assertTrue(points.getStringExtra("quicklyListInfo")!!.contains("安全帽佩戴"))
    }

    @Test
    fun onlyAFailedOrUnrectifiedRecordOpensTheRectification() {
        val activity = open()
        // Record 101 is still awaiting approval, so its rectify button is off.
        assertFalse(activity.button(1, R.id.tv_confirm_rectify).isEnabled)
        // Record 102 is unrectified, and its button opens the rectification for its id.
        activity.button(0, R.id.tv_confirm_rectify).performClick()
        val rectify = startedScreen(activity)
        assertEquals(SafeMassSelfCheckActivity::class.java.name to "102", rectify.component!!.className to rectify.getStringExtra("mID"))
    }

    @Test
    fun photoDetailsOpenWithTheRecordsTicketsAndPhotos() {
        val activity = open()
        // The ticket matches record 101 through its workId, KG101.
        rule.server.store.list("workTickets").add(JsonObject().apply { addProperty("fID", "9"); addProperty("fZBID", "KG101"); addProperty("fType", "登高作业票") })
        // The photo matches record 101 through its ID.
        rule.server.store.list("pics").add(JsonObject().apply { addProperty("fID", "8"); addProperty("fZBID", "101"); addProperty("fPicType", "安全防护"); addProperty("data", "AAAA") })
        // Row 1 is record 101.
        activity.button(1, R.id.tv_confirm).performClick()
        val detailScreen = startedScreen(activity)
        assertEquals(PicDetailActivity::class.java.name, detailScreen.component!!.className)
        val detail = detailScreen.getParcelableExtra<SelfCheckDetailResponse>("detail")!!
        // single() confirms that just the one matching ticket and the one matching photo were
        // attached.
        assertEquals("登高作业票" to "安全防护", detail.checkData.single()!!.fType to detail.checkPic.single()!!.fPicType)
    }
}
