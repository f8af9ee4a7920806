/*
 * Tests ManageListActivity and the screens it opens for details and rectification, against the
 * server held by ServerRule. Before each test, user 1002 logs in and three checks are added with
 * the second arguments 0, 3 and 4, then the list opens. Rows 0 to 2 hold those checks in order and
 * row 3 the seeded check seedId. The delete button is enabled only on row 0, and rectify on row 1
 * but not row 2. Tests change the server's store directly, then rebuild a screen or read the store
 * back after taps.
 */
package com.dorlatix.onSite.ui.activity.examine.manage

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.ui.activity.examine.addCheck
import com.dorlatix.onSite.ui.activity.examine.logIn
import com.dorlatix.onSite.ui.activity.examine.rows
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The checker's management checks (管理检查记录): details, delete on the day, rectify within three days. */
@RunWith(RobolectricTestRunner::class)
class ManageListActivityTest {
    @get:Rule
    val rule = ServerRule()
    private lateinit var list: ManageListActivity
    /**
     * The check the server already holds; it appears at row 3, after the three added here.
     */
    private val seedId = "17645000001234"

    @Before
    fun open() {
        logIn("1002")
        rule.server.addCheck("17658000000001", 0)
        rule.server.addCheck("17658000000002", 3)
        rule.server.addCheck("17658000000003", 4)
        list = Robolectric.buildActivity(ManageListActivity::class.java).setup().get()
        // At least four rows: the three added checks plus the seeded one.
        idleUntil { list.mBind.manageRecyclerview.adapter!!.itemCount >= 4 }
    }

    private fun row(position: Int) = rows(list.mBind.manageRecyclerview)[position]

    @Test
    fun aCheckWhoseRemarkSaysFailedIsListedLikeAnyOther() {
        // addCheck returns the stored JSON object, so the remark is set on the row the server will
        // list.
        rule.server.addCheck("17658000000004", 0).addProperty("jcbz", "guard rail failed the load test")
        val again = Robolectric.buildActivity(ManageListActivity::class.java).setup().get()
        idleUntil { again.mBind.manageRecyclerview.adapter!!.itemCount >= 5 }
        assertTrue(rows(again.mBind.manageRecyclerview).any { it.findViewById<TextView>(R.id.item_jcbz).text == "guard rail failed the load test" })
    }

    /**
     * Clicks a view in the row and returns the intent it started, taking it off Robolectric's
     * queue.
     */
    private fun mId(clicked: Int, position: Int): Intent {
        row(position).findViewById<View>(clicked).performClick()
        return shadowOf(list).nextStartedActivity
    }

    @Test
    fun aRowOpensTheChecksItemsPhotosChangePhotosAndRemark() {
        assertEquals("李安全", row(3).findViewById<TextView>(R.id.item_jcr).text.toString())
        assertEquals("鼓楼项目部", row(3).findViewById<TextView>(R.id.item_bjxmb).text.toString())
        val intent = mId(R.id.item_details, 3)
        assertEquals(ManageCheckParticularsActivity::class.java.name, intent.component!!.className)
        assertEquals(seedId, intent.getStringExtra("mID"))
        // rectified as ManageCheckUploadPic leaves it: a "changePics" row and the description as "remark"
        rule.server.store.list("changePics").add(JsonObject().apply {
            // An empty data field still counts as a picture row for the change list.
            for ((k, v) in listOf("fZBID" to seedId, "fCurrentPic" to "change/9.jpg", "fPicType" to "整改照片", "data" to "")) addProperty(k, v)
        })
        rule.server.store.find("manageChecks", "ID", seedId)!!.addProperty("remark", "已重新布线")
        val details = Robolectric.buildActivity(ManageCheckParticularsActivity::class.java, intent).setup().get()
        // The change description is the last thing to load, so the wait covers the item and photo
        // lists too.
        idleUntil { details.mBind.tvChangeDes.text.isNotEmpty() }
        // Each item is shown as jcjg followed by wtgs: "合格" has an empty wtgs, and the failed item
        // names 班组.
        val items = rows(details.mBind.dataRecyclerView).map { it.findViewById<TextView>(R.id.jcjg).text.toString() + it.findViewById<TextView>(R.id.wtgs).text }
        assertEquals(listOf("合格", "不合格班组"), items)
        assertEquals(2, details.mBind.checkRecyclerView.adapter!!.itemCount)
        assertEquals("整改照片", rows(details.mBind.changeRecyclerView)[0].findViewById<TextView>(R.id.tv_pic_type).text.toString())
        assertEquals("已重新布线", details.mBind.tvChangeDes.text.toString())
    }

    @Test
    fun aCheckIsDeletedOnItsDayOnly() {
        assertTrue(row(0).findViewById<View>(R.id.item_delete).isEnabled)
        assertFalse(row(1).findViewById<View>(R.id.item_delete).isEnabled)
        assertFalse(row(3).findViewById<View>(R.id.item_delete).isEnabled)
        val disabled = row(1).findViewById<TextView>(R.id.item_delete) // its label stays readable
        // The disabled label must keep a contrast ratio of at least 4.5 against its button
        // background.
        assertTrue(ColorUtils.calculateContrast(disabled.currentTextColor, (disabled.background as GradientDrawable).color!!.defaultColor) >= 4.5)
        val listed = list.mBind.manageRecyclerview.adapter!!.itemCount
        row(0).findViewById<View>(R.id.item_delete).performClick()
        // Deleting asks for confirmation; the row goes away only after dialog_btn_submit is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_btn_submit).performClick()
        idleUntil { list.mBind.manageRecyclerview.adapter!!.itemCount == listed - 1 }
        assertEquals(null, rule.server.store.find("manageChecks", "ID", "17658000000001"))
    }

    @Test
    fun aCheckIsRectifiedWithinThreeDaysOnly() {
        assertTrue(row(1).findViewById<View>(R.id.item_lzg).isEnabled)
        assertFalse(row(2).findViewById<View>(R.id.item_lzg).isEnabled)
        val intent = mId(R.id.item_lzg, 1)
        assertEquals("17658000000002", intent.getStringExtra("mID"))
        val change = Robolectric.buildActivity(ManageChangeDataActivity::class.java, intent).setup().get()
        idleUntil { change.mBind.recyclerView.adapter?.itemCount == 2 }
        // Row 1's value field and row 2's status box change the first item; the status box opens a
        // dialog.
        rows(change.mBind.recyclerView)[1].findViewById<View>(R.id.value_tv).performClick()
        rows(change.mBind.recyclerView)[2].findViewById<View>(R.id.cb_status).performClick()
        // The dialog's layout holds a choice list as its second child and a button bar as its
        // third; the third choice is taken, and the bar's second button confirms.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        rows(content.getChildAt(1) as RecyclerView)[2].performClick()
        (content.getChildAt(2) as ViewGroup).getChildAt(1).performClick()
        val items = { rule.server.store.objects("checkItems").filter { it.get("ID").asString == "17658000000002" } }
        idleUntil { items().size == 1 }
        // The item is stored under the joined path, with jcjg "1" and wtgs 班组.
        assertEquals(listOf("现场管理|临时用电管理", "1", "班组"), listOf("jcx", "jcjg", "wtgs").map { items()[0].get(it).asString })
        // A second of main-looper time passes before the submit tap, as in the login tests'
        // one-click-a-second buttons.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        change.mBind.textView.performClick()
        idleUntil { change.isFinishing }
        val check = rule.server.store.find("manageChecks", "ID", "17658000000002")!!
        assertEquals("已整改待审批", check.get("sign").asString)
        // bhgzs counts the failed items, here the one just marked.
        assertEquals("1", check.get("bhgzs").asString)
        val approvals = { rule.server.store.objects("messages").filter { it.get("CurrentPage").asString == "管理检查整改审批" } }
        val message = approvals().single()
        // One approval message goes to user 1002, with the check's ID as RecordId.
        assertEquals(listOf("1002", "管理检查整改审批", "17658000000002"), listOf("ReceiveUserId", "CurrentPage", "RecordId").map { message.get(it).asString })

        // The check at row 2, whose rectify button is disabled, is opened straight by intent to
        // show the server side refuses it too.
        val late = Robolectric.buildActivity(ManageChangeDataActivity::class.java, Intent().putExtra("mID", "17658000000003")).setup().get()
        idleUntil { late.mBind.recyclerView.adapter?.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        late.mBind.textView.performClick()
        idleUntil { late.mViewModel.manageCheckChangeResult.value != null }
        assertEquals("尚未整改", rule.server.store.find("manageChecks", "ID", "17658000000003")!!.get("sign").asString)
        // The refused submit leaves sign as 尚未整改 and adds no approval message.
        assertEquals(1, approvals().size)
    }
}
