package com.dorlatix.onSite.ui.activity.working

import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 当日完工: the completion record, its offline quality self-check with photos per point, and the reset. */
@RunWith(RobolectricTestRunner::class)
class CompleteTodayActivityTest {
    @get:Rule
    val rule = ServerRule()

    private fun open(): CompleteTodayActivity {
        logIn(rule.server, "1001")
        val activity = Robolectric.buildActivity(CompleteTodayActivity::class.java).setup().get()
        idleUntil(30) { activity.mBind.recyclerView2.adapter!!.itemCount == 3 }
        with(activity.mBind) {
            // Item 1 is the dispatch that the record below stores as hpgdh PG20240302.
            spinner2.pick(1)
            // Selects the row that is stored below as bzcy 赵强.
            recyclerView2.clickItem(1)
            tvWorkDescInput.setText("基站配套完工")
            // Stored as ksjgzl "3".
            editText1.setText("3")
            // Item 0 is the discipline 线路, stored as jczy.
            tvMajorName.pick(0)
            // The check-point list loads after the discipline is picked and starts with one group
            // row.
            idleUntil(30) { addPicRecycler.adapter!!.itemCount == 1 }
        }
        return activity
    }

    @Test
    fun submitsTheCompletionRecordWithItsDiscipline() {
        val activity = open()
        activity.mBind.textView1.performClick()
        // The completion record is looked up by the work code shown on the screen.
        val record = awaitRecord(rule.server, "startEndWorks", activity.mBind.tvWorkCode.text.toString())
        assertTrue(record["ID"].asString.startsWith("WG"))
        assertEquals("完工" to "PG20240302", record["type"].asString to record["hpgdh"].asString)
        assertEquals("线路" to "3", record["jczy"].asString to record["ksjgzl"].asString)
        assertEquals("赵强", record["bzcy"].asString)
        assertEquals("张建国" to "1001", record["zcbzz"].asString to record["bzzgh"].asString)
        // Submitting also posts a message, and the last one names the approval page.
        assertEquals("开完工审批", rule.server.store.objects("messages").last()["CurrentPage"].asString)
    }

    @Test
    fun aQualityPointOpensItsPhotosUnderTheOfflineSelfCheckThatIsThenSubmitted() {
        val activity = open()
        // Opening group 0 lays out its points, which puts the point 光缆标识标牌 at position 2.
        activity.mBind.addPicRecycler.clickItem(0)
        activity.mBind.addPicRecycler.clickItem(2, R.id.ivAdd)
        val photos = startedScreen(activity)
        assertEquals(UploadPicActivity::class.java.name, photos.component!!.className)
        assertEquals("光缆敷设" to "光缆标识标牌", photos.getStringExtra("parentTitle") to photos.getStringExtra("quicklyDesc"))
        assertEquals("质量自查离线", photos.getStringExtra("title"))
        // textView2 submits the self-check; its record id is the mID the photo screen received,
        // and it links back to the completion through WGID.
        activity.mBind.textView2.performClick()
        val record = awaitRecord(rule.server, "selfChecks", photos.getStringExtra("mID")!!)
        assertEquals(activity.mBind.tvWorkCode.text.toString(), record["WGID"].asString)
        assertEquals(listOf("质量自查", "线路", "南京分公司"), listOf("jclb", "jczy", "jcbm").map { record[it].asString })
    }

    @Test
    fun theMenuResetsTheForm() {
        val activity = open()
        val code = activity.mBind.tvWorkCode.text.toString()
        // The toolbar subtitle asks for confirmation before it resets anything.
        activity.mToolbar.binding.subtitleText.performClick()
        confirmDialog()
        with(activity.mBind) {
            assertNotEquals(code, tvWorkCode.text.toString())
            // The count field resets to "0", not to empty.
            assertEquals(listOf("", "", "", "0"), listOf(spinner2.text, tvMajorName.text, tvWorkDescInput.text.toString(), editText1.getText()))
        }
    }
}
