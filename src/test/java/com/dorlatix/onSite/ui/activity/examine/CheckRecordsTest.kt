/*
 * Covers the check-record list, a record's detail, deleting and amending a record, the
 * management-check detail and the rectification list, all built as real activities against the
 * test server. Before each test, HTTPS goes to a closed local port, the push SDK is enabled, and
 * user 1002 with company 1 is stored; the proxy is cleared after each test. Each next activity is
 * built from the intent the previous one started. Clicks go through click, which waits out the
 * app's repeat-click window. List contents are read from the BRV binding adapter's models, not
 * from the row views.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import com.dorlatix.onSite.data.response.CheckChangeListResponseItem
import com.dorlatix.onSite.ui.activity.approve.ManageCheckApproveActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassApproveActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassSelfCheckAbarbeitungActivity
import com.dorlatix.onSite.ui.activity.check.ManageCheckActivity
import com.dorlatix.onSite.ui.activity.check.SafeMassCheckActivity
import com.dorlatix.onSite.ui.activity.check.SafeMassSelfCheckActivity
import androidx.test.core.app.ApplicationProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.data.response.CheckDetailResponse
import com.dorlatix.onSite.data.response.ExamineRecordListItem
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.laidOutItem
import com.dorlatix.onSite.ui.activity.examine.amend.CheckResultAmendActivity
import com.dorlatix.onSite.ui.activity.examine.amend.QuicklyChooseActivity
import com.dorlatix.onSite.ui.activity.examine.detail.ManageCheckDetailActivity
import com.dorlatix.onSite.ui.activity.examine.detail.SafeDetailActivity
import com.drake.brv.utils.bindingAdapter
import com.google.gson.Gson
import onsite.server.LoginEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The check records, a record's detail, deleting and amending it, through the screens against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckRecordsTest {
    @get:Rule
    val rule = ServerRule()

    @Before
    fun loggedIn() {
        // the photos' hosts are not ours: Glide's fetches go to a closed local port instead of the network
        System.setProperty("https.proxyHost", "127.0.0.1")
        // These are JVM-wide system properties, which is why noProxy clears them after every test.
        System.setProperty("https.proxyPort", "9")
        val app = ApplicationProvider.getApplicationContext<Application>()
        JCollectionAuth.setAuth(app, true)
        JPushInterface.init(app)
        // The default user is 1002; the rectification-list approval test calls login again as
        // 1001.
        login("1002")
        mmkv.putString("companyId", "1")
    }

    /** The logged-in state the app stores, for the user the stand-in knows as [userid]. */
    private fun login(userid: String) {
        // userInfo builds the login response JSON for that user, and it is parsed into the
        // UserInfoResponse the app reads back from mmkv.
        val user = LoginEndpoints.userInfo(rule.server.store.user(userid)!!)
        mmkv.encode("userInfo", Gson().fromJson(user, UserInfoResponse::class.java))
    }

    @After
    fun noProxy() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
    }

    private fun check(id: String) = rule.server.store.find("checks", "ID", id)

    /** Clicks [view] past setOnclickNoRepeat's window (on the wall clock) since the last click. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        // The no-repeat check reads the wall clock, which idling the looper does not move, so a
        // real 510 ms sleep is used to get past its window.
        Thread.sleep(510)
        // performClick returns false when the view has no click listener, so a view that is not
        // clickable fails the test here.
        assertTrue(view.performClick())
    }

    /** Confirms the message dialog the screen shows (once it shows). */
    private fun confirmDialog() {
        // Only a dialog that is still showing counts, so a dismissed earlier dialog is never
        // clicked again.
        val button = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(com.dorlatix.base_core.R.id.dialog_btn_submit) }
        idleUntil { button() != null }
        click(button()!!)
    }

    private fun RecyclerView.row(position: Int): View {
        // Scrolling first makes a row below the visible area get laid out before it is read.
        scrollToPosition(position)
        return laidOutItem(position)
    }

    /**
     * ids and signs read the bound models, so they see loaded data even for rows that are not laid
     * out.
     */
    private fun ids(list: RecyclerView) = (0 until list.bindingAdapter.modelCount).map { list.bindingAdapter.getModel<ExamineRecordListItem>(it).ID }

    private fun signs(list: RecyclerView) = (0 until list.bindingAdapter.modelCount).map { list.bindingAdapter.getModel<ExamineRecordListItem>(it).sign }

    /** The intent with which the record list opens check [id]'s record. */
    private fun record(id: String): Intent {
        val screen = start<ExamineRecordActivity>()
        val list = screen.mBind.recyclerView
        idleUntil { id in ids(list) }
        click(list.row(ids(list).indexOf(id)))
        // nextStartedActivity removes the intent, so each call to record returns only the intent
        // its own click started.
        return shadowOf(screen).nextStartedActivity
    }

    private inline fun <reified A : Activity> start(intent: Intent = Intent()): A =
        Robolectric.buildActivity(A::class.java, intent.setClass(ApplicationProvider.getApplicationContext(), A::class.java)).setup().get()

    @Test
    fun theRecordsAreFilteredByStatusAndTextAndARowOpensItsRecord() {
        val screen = start<ExamineRecordActivity>()
        val list = screen.mBind.recyclerView
        idleUntil { ids(list).containsAll(listOf("901", "904", "9103")) }
        screen.mBind.spinner.setText("尚未整改")
        click(screen.mBind.btnSearchRecord)
        // The status filter applies on search: 901 must still be listed and every row must carry
        // 尚未整改.
        idleUntil { "901" in ids(list) && signs(list).all { it == "尚未整改" } }
        screen.mBind.spinner.setText("所有状态")
        screen.mBind.editText.setText("机房")
        click(screen.mBind.btnSearchRecord)
        // With the status back to all and 机房 as the text, the list narrows to exactly 9103, whose
        // jcd holds that text.
        idleUntil { ids(list) == listOf("9103") }

        click(list.row(0))
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(RecordDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("9103", opened.getStringExtra("mID"))
        // The row's model is also passed as a parcel under record, next to its ID as mID.
        assertEquals("机房", opened.getParcelableExtra<ExamineRecordListItem>("record")!!.jcd)

        // The toolbar subtitle asks for confirmation and then clears both the status and the text
        // filter.
        click(screen.mToolbar.binding.subtitleText)
        confirmDialog()
        assertEquals("", screen.mBind.spinner.text)
        assertEquals("", screen.mBind.editText.text.toString())
    }

    @Test
    fun aRecordShowsItsFieldsAndItsFullDetail() {
        val screen = start<RecordDetailActivity>(record("904"))
        assertEquals("临时配电", screen.mBind.valueOne.text.toString())
        assertEquals("已整改待审批", screen.mBind.valueTwelve.text.toString())
        click(screen.mBind.btnDetail)
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = start<SafeDetailActivity>(shadowOf(screen).nextStartedActivity)
        assertEquals("不合格", detail.mBind.recyclerThree.row(0).findViewById<TextView>(R.id.textV).text)
        // For record 904 the first result row reads 不合格, layoutThree is hidden, and the first
        // photo row's type is 检查.
        assertEquals(View.GONE, detail.mBind.layoutThree.visibility)
        assertEquals("检查", detail.mBind.recyclerOne.row(0).findViewById<TextView>(R.id.textPicType).text)
    }

    @Test
    fun aRecordIsAmendedOnlyOnTheDayOfItsCheck() {
        // With its seed date, 901 cannot be amended. Rewriting jcrq to now, in the /Date(ms)/
        // form, enables the button.
        assertFalse(start<RecordDetailActivity>(record("901")).mBind.btnDetailAmend.isEnabled)
        check("901")!!.addProperty("jcrq", "/Date(${System.currentTimeMillis()})/")
        // record starts a new list screen, so the rewritten date is loaded afresh.
        val screen = start<RecordDetailActivity>(record("901"))
        assertTrue(screen.mBind.btnDetailAmend.isEnabled)
        click(screen.mBind.btnDetailAmend)
        val amend = shadowOf(screen).nextStartedActivity
        assertEquals(CheckResultAmendActivity::class.java.name, amend.component!!.className)
        assertEquals("线路", amend.getStringExtra("mMajor"))
        assertEquals("安全检查", amend.getStringExtra("checkType"))
    }

    @Test
    fun aDeletedRecordLeavesTheList() {
        // The list is kept while the detail deletes; stopping and restarting it makes it reload,
        // after which 9103 must be gone and 901 must remain.
        val controller = Robolectric.buildActivity(ExamineRecordActivity::class.java).setup()
        val list = controller.get().mBind.recyclerView
        val screen = start<RecordDetailActivity>(record("9103"))
        click(screen.mBind.btnDetailDelete)
        confirmDialog()
        idleUntil { screen.isFinishing }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // check returns null once the server has removed the row for 9103.
        assertNull(check("9103"))
        controller.stop().restart()
        idleUntil { "901" in ids(list) && "9103" !in ids(list) }
    }

    @Test
    fun theCheckPhotosAreAmendedOneByOne() {
        // the check's photos as the check screens leave them: uploads, "pics" rows of the check
        check("20240501001")!!.remove("checkPic").asJsonArray.forEach { rule.server.store.list("pics").add(it) }
        // The amend screen needs the check ID, its major and its check type as extras.
        val extras = Intent().putExtra("mID", "20240501001").putExtra("mMajor", "土建").putExtra("checkType", "安全检查")
        val amend = start<CheckResultAmendActivity>(extras)
        // The check's photos must load before lookResult1 and submitBtn1 can open the first one.
        idleUntil { amend.mViewModel.checkPicResult.value != null }
        click(amend.mBind.lookResult1)
        click(amend.mBind.submitBtn1)
        val choose = shadowOf(amend).nextStartedActivityForResult
        assertEquals(666, choose.requestCode)
        // The chooser is started for a result with request code 666, and the chosen photo's name
        // is passed as picUrl.
        assertEquals("c2.jpg", choose.intent.getStringExtra("picUrl"))

        val screen = start<QuicklyChooseActivity>(choose.intent)
        val items = screen.mBind.recyclerView
        // Only two models load at first. Expanding row 0 inserts its two items as rows 1 and 2, so
        // the second group moves to row 3 and its first item becomes row 4.
        idleUntil { items.bindingAdapter.modelCount == 2 }
        click(items.row(0).findViewById(R.id.rlExpand))
        click(items.row(2).findViewById(R.id.tvNoPass))
        click(items.row(3).findViewById(R.id.rlExpand))
        items.row(4).findViewById<EditText>(R.id.value_edit).setText("2")
        val marks = { rule.server.store.objects("checkItems").filter { it["ID"].asString == "20240501001" } }
        // Each mark is saved to checkItems under the check's ID as it is made: the not-passed item
        // as jcx 102 with 1, and the count of 2 as jcx 103.
        idleUntil { marks().size == 2 }
        assertEquals(mapOf("102" to "1", "103" to "2"), marks().associate { it["jcx"].asString to it["jcjg"].asString })

        click(screen.mBind.textView)
        confirmDialog()
        // Confirming finishes the chooser with result code 999. Because the two activities are
        // built separately, the test hands that result back to the amend screen itself.
        assertEquals(999, shadowOf(screen).resultCode)
        shadowOf(amend).receiveResult(choose.intent, 999, shadowOf(screen).resultIntent)
        click(amend.mBind.lookResult)
        idleUntil { amend.isFinishing }
        val detail = shadowOf(amend).nextStartedActivity
        assertEquals(SafeDetailActivity::class.java.name, detail.component!!.className)
        val marked = detail.getParcelableExtra<CheckDetailResponse>("detailInfo")!!.checkData.associate { it.jcx to it.jcjg }
        // The detail passed on keys each result by group|item name; it holds three entries
        // although only two marks were made here.
        assertEquals(mapOf("临边防护|临边防护栏杆" to "1", "临边防护|安全网" to "1", "作业人员|未戴安全帽（人）" to "2"), marked)
    }

    @Test
    fun aManagementCheckShowsItsItemsPhotosAndRemark() {
        val screen = start<ManageCheckDetailActivity>(Intent().putExtra("mID", "9202"))
        idleUntil { screen.mBind.remarkText.text.toString() == "已重新布线并加装漏保" }
        assertEquals("合作单位", screen.mBind.noPassRecyclerView.row(0).findViewById<TextView>(R.id.check_no_pass_opinion).text)
        // For 9202, checkPicLayout is hidden, and the rectification photo list's first row has the
        // type 检查整改.
        assertEquals(View.GONE, screen.mBind.checkPicLayout.visibility)
        assertEquals("检查整改", screen.mBind.changeRecyclerView.row(0).findViewById<TextView>(R.id.fPicType_text).text)
    }

    private fun rows(list: RecyclerView) = (0 until list.bindingAdapter.modelCount).map { list.bindingAdapter.getModel<CheckChangeListResponseItem>(it) }

    /**
     * label finds the row by model ID, scrolls to it, and returns its changBtn.
     */
    private fun label(list: RecyclerView, id: String) = list.row(rows(list).indexOfFirst { it.ID == id }).findViewById<TextView>(R.id.changBtn)

    @Test
    fun eachRectificationRowOpensTheScreenItsLabelNames() {
        val screen = start<ModifiedListActivity>()
        val list = screen.mBind.itemRecyclerView
        // For user 1002, each ID maps to the button label its row shows and the activity that
        // button starts.
        val safety = mapOf(
            "901" to ("检查整改" to SafeMassCheckActivity::class.java), "904" to ("检查整改审批" to SafeMassApproveActivity::class.java),
            "905" to ("自查整改审批" to SafeMassSelfCheckAbarbeitungActivity::class.java), "20240504001" to ("查看详情" to SafeDetailActivity::class.java),
            "20240505001" to ("自查整改" to SafeMassSelfCheckActivity::class.java))
        val manage = mapOf(
            "9201" to ("检查整改" to ManageCheckActivity::class.java), "9202" to ("整改审批" to ManageCheckApproveActivity::class.java),
            "9203" to ("查看详情" to ManageCheckDetailActivity::class.java))
        for ((radio, expected) in listOf(screen.mBind.firstRadioButton to safety, screen.mBind.secondRadioButton to manage)) {
            radio.performClick()
            click(screen.mBind.titleText)
            // Each radio picks a list kind and clicking titleText reloads it. For the management
            // list the wait also requires safety row 901 to be gone, so stale rows are not
            // asserted.
            idleUntil { rows(list).map { it.ID }.containsAll(expected.keys) && (radio == screen.mBind.firstRadioButton || "901" !in rows(list).map { it.ID }) }
            for ((id, opens) in expected) {
                val (text, next) = opens
                assertEquals(text, label(list, id).text.toString())
                click(label(list, id))
                idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
                val opened = shadowOf(screen).nextStartedActivity
                assertEquals(next.name, opened.component!!.className)
                // A 查看详情 row on the safety list starts SafeDetailActivity with a parcelled detail
                // holding one photo; every other row passes its ID as mID.
                if (next == SafeDetailActivity::class.java) assertEquals(1, opened.getParcelableExtra<CheckDetailResponse>("detailInfo")!!.checkPic.size)
                else assertEquals(id, opened.getStringExtra("mID"))
            }
        }
    }

    @Test
    fun theRectificationListFiltersByStatusAndApprovalIsTheCheckersOnly() {
        // Logged in as 1001, rows 904 and 905 show 查看详情 instead of the approval labels that user
        // 1002 sees.
        login("1001")
        val screen = start<ModifiedListActivity>()
        val list = screen.mBind.itemRecyclerView
        idleUntil { rows(list).map { it.ID }.containsAll(listOf("901", "904", "905")) }
        // all is the unfiltered row count, which the list must return to after resetting the
        // filter to 所有状态.
        val all = rows(list).size
        screen.mBind.searchSpinner.setText("已整改待审批")
        click(screen.mBind.titleText)
        idleUntil { rows(list).map { it.ID }.containsAll(listOf("904", "905")) && rows(list).all { it.sign == "已整改待审批" } }
        assertEquals("查看详情", label(list, "904").text.toString())
        assertEquals("查看详情", label(list, "905").text.toString())
        screen.mBind.searchSpinner.setText("所有状态")
        click(screen.mBind.titleText)
        idleUntil { rows(list).size == all }
    }
}
