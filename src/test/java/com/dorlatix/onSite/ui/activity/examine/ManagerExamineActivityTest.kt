/*
 * Drives the management check screen under Robolectric against the server that ServerRule holds,
 * asserting both on the screen's views and on the records that arrive in the server's store.
 * open() runs before each test: it logs the seed user 1002 in, starts the activity and waits until
 * the departments, the two quick-check groups and the check natures have loaded. The tests tap
 * rows that rows() lays out, then wait with idleUntil for store lists to change: checkItems for
 * pass and fail marks, checkPics for photos, manageChecks for submissions. submitWith and addPhoto
 * wrap the token dialog and the picture selector.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.ui.activity.examine.manage.ManageListActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hjq.permissions.Permission
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import onsite.server.ManageEndpoints
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The management check form (管理检查) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ManagerExamineActivityTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * Set by open(). aGroupWithoutItemsPassesNothing replaces it with a second screen, so that its
     * taps reach the screen that loaded the extra group.
     */
    private lateinit var activity: ManagerExamineActivity
    /**
     * A getter, so it is recomputed on every read and idleUntil { items.size == n } sees records
     * posted after the tap. It keeps only 管理检查 records and leaves out the one with this fixed ID,
     * so the counts start from the marks the tests make.
     */
    private val items get() = rule.server.store.objects("checkItems").filter { it.get("type").asString == "管理检查" && it.get("ID").asString != "17645000001234" }

    @Before
    fun open() {
        // This is written before the activity is built, and the first spinner then shows the
        // department stored here, as the first test asserts.
        logIn("1002")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // setup() takes the activity through create, start, postCreate and resume and makes it
        // visible.
        activity = Robolectric.buildActivity(ManagerExamineActivity::class.java).setup().get()
        // granted after the start, whose location request stays unanswered: no AMap client starts
        shadowOf(app).grantPermissions(*Permission.Group.STORAGE, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
        // Waits for three loads the tests rely on without waiting again: the project department
        // spinner is filled, the quick-check list holds its two groups, and the nature list has
        // arrived.
        idleUntil { activity.mBind.secondSpinner.text.isNotEmpty() && activity.mBind.thirdRecyclerView.adapter!!.itemCount == 2 &&
            activity.mViewModel.checkNatureListResult.value != null }
    }

    @Test
    fun theBranchLoadsItsProjectDepartmentsAndTheDeadlineAndNatureArePicked() {
        assertEquals("南京分公司", activity.mBind.firstSpinner.text)
        assertEquals("鼓楼项目部", activity.mBind.secondSpinner.text)
        // Picking index 1 changes the branch, which reloads the project departments. The test
        // waits for the other branch's department before it picks anything more.
        pick(activity.mBind.firstSpinner, 1)
        idleUntil { activity.mBind.secondSpinner.text == "园区项目部" }
        // Index 2 of the deadline list and index 1 of the nature list. pick taps at once, so both
        // lists must already be loaded by open().
        pick(activity.mBind.thirdSpinner, 2)
        pick(activity.mBind.fourthSpinner, 1)
        assertEquals("苏州分公司", activity.mBind.firstSpinner.text)
        assertEquals("一周内", activity.mBind.thirdSpinner.text)
        assertEquals("专项检查", activity.mBind.fourthSpinner.text)
    }

    @Test
    fun itemsAreMarkedPassedOrFailedWithTheirAttributionAndAGroupPassesAtOnce() {
        val quick = activity.mBind.thirdRecyclerView
        // Tapping the first group's header expands it. The next rows() then holds the header at
        // row 0 and its two items at rows 1 and 2.
        rows(quick)[0].findViewById<View>(R.id.titleLayout).performClick()
        val first = rows(quick)
        assertEquals("安全生产责任制落实", first[1].findViewById<TextView>(R.id.tv_quickly_desc).text)
        first[1].findViewById<View>(R.id.chb_pass).performClick()
        // Waiting after each mark keeps the store's records in tap order, which the list
        // assertions below depend on.
        idleUntil { items.size == 1 }
        first[2].findViewById<View>(R.id.chb_noPass).performClick()
        // Failing an item opens a dialog for the attribution. The content's second child is the
        // options list and its third child holds the buttons; the second of those buttons
        // confirms.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val options = rows(content.getChildAt(1) as RecyclerView)
        options[0].performClick()
        options[2].performClick()
        (content.getChildAt(2) as ViewGroup).getChildAt(1).performClick()
        idleUntil { items.size == 2 }
        // jcx joins the group title and the item text with '|'. The passed item stores an empty
        // wtgs, while the failed one stores the two options chosen above.
        assertEquals(listOf("安全管理|安全生产责任制落实" to "", "安全管理|安全教育培训记录" to "地区项目部班组"), items.map { it.get("jcx").asString to it.get("wtgs").asString })
        // jcjg is "0" for passed and "1" for failed.
        assertEquals(listOf("0", "1"), items.map { it.get("jcjg").asString })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the list's fast-click guard
        // A second tap on the header collapses the group, so only the two group rows are left and
        // row 1 is the second group.
        rows(quick)[0].findViewById<View>(R.id.titleLayout).performClick()
        assertEquals(2, quick.adapter!!.itemCount)
        rows(quick)[1].findViewById<View>(R.id.allPassButton).performClick()
        // All-pass posts one passed record for each item of the group, two here, in list order
        // after the earlier two.
        idleUntil { items.size == 4 }
        assertEquals(listOf("现场管理|临时用电管理", "现场管理|消防器材配置"), items.drop(2).map { it.get("jcx").asString })
        assertTrue(items.drop(2).all { it.get("jcjg").asString == "0" })
    }

    @Test
    fun aGroupWithoutItemsPassesNothing() {
        // The extra group has an empty desc array. It is added before a new screen is built
        // because the group list loads when the screen starts.
        rule.server.store.list("quicklyLists").add(JsonObject().apply {
            addProperty("checkType", "管理检查"); addProperty("major", ""); addProperty("title", "文明施工"); add("desc", JsonArray()) })
        activity = Robolectric.buildActivity(ManagerExamineActivity::class.java).setup().get()
        // Three groups now: the two seeded ones plus the empty one at index 2.
        idleUntil { activity.mBind.thirdRecyclerView.adapter!!.itemCount == 3 }
        rows(activity.mBind.thirdRecyclerView)[2].findViewById<View>(R.id.allPassButton).performClick()
        // idle() runs the main looper's pending tasks, so the check below is not made before the
        // screen has acted on the tap.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(items.isEmpty())
    }

    @Test
    fun photosAreWatermarkedUploadedAndDeleted() {
        // Uses the take cell of the record grid; the returned path is that of the watermarked
        // copy.
        val marked = File(addPhoto(R.id.layout_take, activity.mBind.firstRecyclerView))
        idleUntil { activity.recordAdapter.modelCount == 1 }
        // The last stored picture is the one just uploaded.
        val pic = rule.server.store.objects("checkPics").last()
        assertEquals("检查记录", pic.get("fPicType").asString)
        assertTrue(marked.parentFile!!.name == "Mark" && marked.length() > 0)
        // The uploaded data is the mark's bytes in Base64 without line breaks, so it must match
        // the file exactly.
        assertEquals(android.util.Base64.encodeToString(marked.readBytes(), android.util.Base64.NO_WRAP), pic.get("data").asString)
        // In this grid, the img_video_play view on a photo's cell deletes it. The check below
        // shows the server dropped it by its fPicName.
        rows(activity.mBind.firstRecyclerView)[0].findViewById<View>(R.id.img_video_play).performClick()
        idleUntil { activity.recordAdapter.modelCount == 0 }
        assertTrue(rule.server.store.objects("checkPics").none { it.get("fPicName") == pic.get("fPicName") })
    }

    @Test
    fun theCheckIsSubmittedWithTheManagersCodeOnly() {
        // Deadline index 1 and nature index 0. The assertions below read them back as 日常检查 and a
        // deadline three days ahead.
        pick(activity.mBind.thirdSpinner, 1)
        pick(activity.mBind.fourthSpinner, 0)
        activity.mBind.searchEditText.setText("临时用电不规范")
        addPhoto(R.id.layout_take, activity.mBind.firstRecyclerView)
        idleUntil { activity.recordAdapter.modelCount == 1 }
        addPhoto(R.id.add_pic, activity.mBind.secondRecyclerView)
        idleUntil { activity.problemAdapter.modelCount == 1 }
        ExamineSteps.issueToken(rule.server, "1002", "123456") // the checker's own
        ExamineSteps.issueToken(rule.server, "1001", "654321") // 鼓楼项目部's manager's
        // Counted before submitting, to show that the refused code adds no check.
        val seeded = rule.server.store.objects("manageChecks").size
        // The checker's own token is refused with this message.
        assertEquals("微令错误或已过期", submitWith("123456"))
        assertEquals(seeded, rule.server.store.objects("manageChecks").size)
        Thread.sleep(500) // the screen's buttons ignore a click within 500 ms (wall clock) of the last
        val message = submitWith("654321")
        val check = rule.server.store.objects("manageChecks").last()
        // The accepted submit's message carries the new check's ID.
        assertEquals("提交成功，检查编号：${check.get("ID").asString}", message)
        // The stored fields hold the branch and project, the project's manager, the nature, the
        // note, the manager's code, and zpsl "2" for the two photos added above.
        assertEquals(listOf("南京分公司", "鼓楼项目部", "张建国", "日常检查", "临时用电不规范", "654321", "2"),
            listOf("bjfgs", "bjxmb", "bjxmbjl", "jcxz", "jcbz", "wlyzm", "zpsl").map { check.get(it).asString })
        // The deadline string is parsed with ManageEndpoints.millis and compared as a date in the
        // device's zone, so the time of day does not matter.
        val deadline = ManageEndpoints.millis(check.get("xqzgsx").asString)
        assertEquals(LocalDate.now().plusDays(3), Instant.ofEpochMilli(deadline).atZone(ZoneId.systemDefault()).toLocalDate())

        Thread.sleep(500) // the screen's buttons ignore a click within 500 ms (wall clock) of the last
        // Tapping the first title opens the list of management checks.
        activity.mBind.firstTitleText.performClick()
        val lastStarted = shadowOf(activity).nextStartedActivity // the most recent one
        assertEquals(ManageListActivity::class.java.name, lastStarted.component!!.className)
    }

    @Test
    fun clearingResetsTheForm() {
        // Fills the nature, note, a photo and two passed items, so the clear has something to
        // empty in every part.
        pick(activity.mBind.fourthSpinner, 0)
        activity.mBind.searchEditText.setText("说明")
        addPhoto(R.id.layout_take, activity.mBind.firstRecyclerView)
        idleUntil { activity.recordAdapter.modelCount == 1 }
        rows(activity.mBind.thirdRecyclerView)[0].findViewById<View>(R.id.allPassButton).performClick()
        idleUntil { items.size == 2 }
        // The toolbar subtitle asks for confirmation, and the dialog's submit button confirms it.
        activity.mToolbar.binding.subtitleText.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_btn_submit).performClick()
        // Clearing also removes the marked items from the store, so this wait also waits for the
        // clear to finish.
        idleUntil { items.isEmpty() }
        // All four spinners end empty, including the two that login had filled.
        assertEquals(listOf("", "", "", ""), with(activity.mBind) { listOf(firstSpinner, secondSpinner, thirdSpinner, fourthSpinner).map { it.text } })
        assertEquals("", activity.mBind.searchEditText.text.toString())
        assertEquals(0, activity.recordAdapter.modelCount)
    }

    /** Taps 提交, enters [code] as the 微令 and confirms; the message the screen then shows. */
    private fun submitWith(code: String): String {
        // labelText opens the token dialog.
        activity.mBind.labelText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_token).setText(code)
        dialog.findViewById<TextView>(R.id.dialog_btn_submit).performClick()
        // Waits until a newer dialog with a message view is on top, so that the text returned is
        // the server's answer and not the token dialog's.
        idleUntil { ShadowDialog.getLatestDialog().let { it != dialog && it.findViewById<TextView>(R.id.dialog_message) != null } }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_message).text.toString()
    }

    /** Taps the add cell of [grid], picks a photo in the selector and lets the screen watermark it; the mark's path. */
    private fun addPhoto(addId: Int, grid: RecyclerView): String {
        // the selector ignores an open within 600 ms of the last (by a clock each test starts anew)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, 0L)
        // Also moves looper time forward a second, past any guard that measures time on the looper
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The add cell is the grid's last row.
        rows(grid).last().findViewById<View>(addId).performClick()
        // nanoTime gives each photo its own file, so two photos in one test don't overwrite each
        // other.
        val source = File(activity.cacheDir, "photo${System.nanoTime()}.jpg")
        source.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        var marked: String? = null
        // Calls the screen's watermark listener as the selector would, then waits for the callback
        // with the marked path.
        activity.onAddBitmapWatermark(activity, source.path, "image/jpeg") { _, result -> marked = result }
        idleUntil { marked != null }
        val media = LocalMedia.generateLocalMedia(source.path, "image/jpeg").apply { watermarkPath = marked }
        // Hands the chosen photo to the result callback that the selector config holds after the
        // tap, just as a finished selection would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        return marked!!
    }
}
