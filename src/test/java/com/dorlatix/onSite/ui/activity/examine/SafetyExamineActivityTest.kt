/*
 * Drives SafetyExamineActivity under Robolectric against the server held by ServerRule, and checks
 * both the screen and what lands in the server's store ("pics", "checkItems", "checks"). Each test
 * starts with open, which logs the user in and waits for the majors and project departments to
 * load. pickMajor and addPhotos are the shared steps, run in that order, because the quick-check
 * list and the photo row only fill once a major is chosen. The longest test carries one check
 * through ExamineNextActivity: signature upload, token check and final submit, then finds it in
 * ExamineRecordActivity.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.view.View
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.data.response.ExamineRecordListItem
import com.dorlatix.onSite.fixLocation
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.place
import com.dorlatix.onSite.ui.activity.examine.ExamineSteps.choosePhotos
import com.dorlatix.onSite.ui.activity.examine.ExamineSteps.issueToken
import com.dorlatix.onSite.ui.activity.examine.ExamineSteps.located
import com.dorlatix.onSite.ui.activity.examine.ExamineSteps.login
import com.dorlatix.onSite.ui.activity.examine.ExamineSteps.pick
import com.dorlatix.onSite.ui.activity.examine.ExamineSteps.serverText
import com.dorlatix.onSite.ui.activity.examine.ExamineSteps.sign
import com.dorlatix.onSite.ui.activity.examine.ExamineSteps.tapLater
import com.drake.brv.utils.bindingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 安全检查: the form, its photos, its quick-check marks and the signed submit, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SafetyExamineActivityTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * Read through the rule on every use, so it always points at the server the rule built for the
     * current test.
     */
    private val server get() = rule.server

    private fun open(userid: String): SafetyExamineActivity {
        login(server, userid)
        val screen = Robolectric.buildActivity(SafetyExamineActivity::class.java).setup().visible().get()
        // Both results must be present before any pick, since the major and department pickers
        // offer only what has loaded.
        idleUntil { screen.mViewModel.majorListResult.value != null && screen.mViewModel.proDepartmentResult.value != null }
        return screen
    }

    /** The major 土建 with its quick-check list open. */
    private fun pickMajor(screen: SafetyExamineActivity) {
        pick(screen.mBind.tvCraftEdit, "土建")
        // Waits for two conditions: 土建 has two quick-check models, and a name_item row is laid
        // out, because later steps click that view directly.
        idleUntil { screen.quicklyAdapter.modelCount == 2 && screen.mBind.warnInfoRecycler.findViewById<View>(R.id.name_item) != null }
    }

    private fun addPhotos(screen: SafetyExamineActivity, count: Int) {
        // The count before the tap lets the wait below work on screens that already hold photos;
        // for example, 1 before plus count 1 waits for 2.
        val before = screen.photoAdapter.modelCount
        tapLater(screen.mBind.recyclerView.findViewById(R.id.add))
        // Consumes the intent started by the add tap, so a later nextStartedActivity sees only
        // later starts; the required-field test asserts null there and would fail otherwise.
        shadowOf(screen).nextStartedActivity
        choosePhotos(screen, count)
        idleUntil { screen.photoAdapter.modelCount == before + count }
    }

    @Test
    fun theFormFillsFromMajorForemanDispatchAndDepartments() {
        val screen = open("1002")
        val bind = screen.mBind
        pickMajor(screen)
        // The safety-officer list and the standard text appear only after the major is picked.
        idleUntil { bind.safteyterListView.visibility == View.VISIBLE && bind.tvQualificationExamine3.visibility == View.VISIBLE }
        assertEquals(2, bind.safteyterListView.adapter!!.itemCount)
        assertEquals("安全检查（土建）检查标准：", bind.itemTitleText.text.toString())
        assertEquals("1.临边必须设置两道防护栏杆2.安全网应挂设严密", bind.tvQualificationExamine3.text.toString())

        bind.tvPositionPersonEdit.setText("张建")
        // Typing a foreman's name makes the screen look him up; it shows his number "1001" and
        // loads the dispatch orders for him.
        idleUntil { bind.projectNamePerson.text == "1001" && screen.mViewModel.foremanDispatchListResult.value != null }
        bind.onWorkRadio.performClick()
        // Picking dispatch order PG20240302 fills in its project name.
        pick(bind.etPositionWorkAttendance, "PG20240302")
        assertEquals("玄武基站配套工程", bind.tvQualificationExamine2.text.toString())

        // Choosing leaveRadio swaps safetyType1 for safetyType4 and preselects the branch 南京分公司.
        bind.leaveRadio.performClick()
        assertEquals(View.GONE, bind.safetyType1.visibility)
        assertEquals(View.VISIBLE, bind.safetyType4.visibility)
        assertEquals("南京分公司", bind.etPositionWorkInspection.text)
        pick(bind.etPositionWorkInspection, "苏州分公司")
        // A different branch reloads its project department, here 园区项目部.
        idleUntil { bind.tvProjectNamePerson.text == "园区项目部" }
        // The check-nature list loads on its own, so the pick must wait for it.
        idleUntil { screen.mViewModel.checkNatureListResult.value != null }
        pick(bind.tvQualificationExamine, "日常检查")
        assertEquals("日常检查", bind.tvQualificationExamine.text)
    }

    @Test
    fun photosAreTakenWatermarkedUploadedAndDeleted() {
        val screen = open("1002")
        pickMajor(screen)
        addPhotos(screen, 2)
        val stored = server.store.objects("pics")
        assertEquals(2, stored.size)
        // Each stored picture must carry a picture time and non-empty data.
        assertTrue(stored.all { it.get("fPicTime").asString.isNotEmpty() && it.get("data").asString.isNotEmpty() })

        // findViewById returns the first iv_delete in the list, so the first photo is removed and
        // only the name of stored[1] should remain on the server.
        screen.mBind.recyclerView.findViewById<View>(R.id.iv_delete).performClick()
        idleUntil { screen.photoAdapter.modelCount == 1 }
        assertEquals(listOf(stored[1].get("fPicName").asString), server.store.objects("pics").map { it.get("fPicName").asString })
    }

    @Test
    fun eachQuickCheckMarkIsSent() {
        val screen = open("1002")
        pickMajor(screen)
        val list = screen.mBind.warnInfoRecycler
        // Tapping the name row opens its items; positions 1 to 3 are then used as three item rows.
        list.findViewById<View>(R.id.name_item).performClick()
        idleUntil { list.findViewById<View>(R.id.btn_pass) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_pass).performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.btn_not_pass).performClick()
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.increase_image).performClick()
        // Marks are matched by IDs ending in the user number "1002", which is how check IDs end
        // (see the last test).
        val marks = { server.store.objects("checkItems").filter { it.get("ID").asString.endsWith("1002") } }
        idleUntil { marks().size == 3 }
        // A pass is sent as jcjg "0"; both a not-pass and an increase_image tap are sent as "1".
        assertEquals(mapOf("201" to "0", "202" to "1", "203" to "1"),
            marks().associate { it.get("jcx").asString to it.get("jcjg").asString })
    }

    @Test
    fun theSignedCheckIsSubmittedWithTheProjectManagersToken() {
        val screen = open("1002")
        // The location is held fixed while the block waits until the screen has taken it; tvInfo
        // then shows the place name.
        fixLocation(32.05, 118.78, place("鼓楼大厦", "江苏省南京市鼓楼区中山路1号")) { located(screen, "uploadCheckResultRequest") }
        val bind = screen.mBind
        assertEquals("鼓楼大厦", bind.tvInfo.text.toString())
        pickMajor(screen)
        bind.tvPositionPersonEdit.setText("张建国")
        idleUntil { screen.mViewModel.foremanDispatchListResult.value != null }
        bind.onWorkRadio.performClick()
        pick(bind.etPositionWorkAttendance, "PG20240301")
        idleUntil { screen.mViewModel.checkNatureListResult.value != null }
        pick(bind.tvQualificationExamine, "日常检查")
        // One tap on the counter gives a worker count of 1, which is sent as zyrs "1".
        bind.etCount.findViewById<View>(R.id.increase_image).performClick()
        bind.tvCompany.setText("苏A12345")
        addPhotos(screen, 2)

        // safetyType7 is the submit button; it starts ExamineNextActivity, which is rebuilt here
        // from the same intent.
        tapLater(bind.safetyType7)
        val next = shadowOf(screen).nextStartedActivity
        val signing = Robolectric.buildActivity(ExamineNextActivity::class.java, next).setup().visible().get()
        tapLater(signing.mBind.btnvisit)
        // The signature view must have a width before sign can draw on it.
        idleUntil { signing.mBind.signatureView.width > 0 }
        sign(signing.mBind.signatureView)
        // btnNext uploads the signature; the toast "上传成功" marks that step as done.
        tapLater(signing.mBind.btnNext)
        idleUntil { ShadowToast.getTextOfLatestToast() == "上传成功" }

        // Issues token "135790" for user 1002. The wrong token "123456" must be refused without
        // adding a check, which is why the count is taken first.
        issueToken(server, "1002", "135790")
        val seeded = server.store.objects("checks").size
        signing.mBind.workTitlePicture.setText("123456")
        tapLater(signing.mBind.btnSubmit)
        idleUntil { ShadowToast.getTextOfLatestToast() == "微令错误或已过期" }
        assertEquals(seeded, server.store.objects("checks").size)
        signing.mBind.workTitlePicture.setText("135790")
        tapLater(signing.mBind.btnSubmit)
        serverText("检查结果提交成功").findViewById<View>(com.dorlatix.base_core.R.id.dialog_btn_submit).performClick()
        // Hands the signing screen's result back to the form by hand, which is what lets the form
        // finish as well.
        shadowOf(screen).receiveResult(next, shadowOf(signing).resultCode, shadowOf(signing).resultIntent)
        assertTrue(signing.isFinishing && screen.isFinishing)

        val check = server.store.objects("checks").last()
        assertEquals("已派工", check.get("pgzt").asString)
        assertEquals("PG20240301", check.get("pgdh").asString)
        // the foreman by name and number, the dispatch order's branch and project department
        assertEquals(listOf("张建国", "1001", "南京分公司", "鼓楼项目部"), listOf("pdbz", "bzzsx", "bjfgs", "bjxmb").map { check.get(it).asString })
        assertEquals("1", check.get("zyrs").asString)
        assertEquals("苏A12345", check.get("carNo").asString)
        assertEquals("安全检查", check.get("jclb").asString)
        // The latitude comes from the held location (32.05), compared within 0.01.
        assertEquals(32.05, check.get("latitude").asDouble, 0.01)
        // The address is sent as jcrdw, and its district 鼓楼区 is sent as xdistrict.
        assertEquals("江苏省南京市鼓楼区中山路1号" to "鼓楼区", check.get("jcrdw").asString to check.get("xdistrict").asString)
        // Three pictures carry the check's ID: the two added photos and one more uploaded in the
        // signing step.
        assertEquals(3, server.store.objects("pics").count { it.get("fZBID") == check.get("ID") })
        val records = Robolectric.buildActivity(ExamineRecordActivity::class.java).setup().visible().get()
        // The record list must show exactly the checks whose jcrgh is "1002", the new one among
        // them.
        idleUntil { records.mBind.recyclerView.adapter!!.itemCount == server.store.objects("checks").count { it.get("jcrgh").asString == "1002" } }
        assertTrue(records.mBind.recyclerView.bindingAdapter.models!!.any { (it as ExamineRecordListItem).ID == check.get("ID").asString })
    }

    @Test
    fun theSubmitAsksForEachRequiredFieldInTurn() {
        val screen = open("1002")
        val bind = screen.mBind
        bind.tvPositionPersonEdit.setText("张建")
        // Waits until the submit button is enabled under the held location.
        fixLocation(32.05, 118.78, place("鼓楼大厦", "江苏省南京市鼓楼区中山路1号")) { bind.safetyType7.isEnabled }
        // Taps submit, asserts no screen was started, and returns the latest toast, so each call
        // shows which rule stopped the submit.
        fun submit(): String? {
            tapLater(bind.safetyType7)
            assertNull(shadowOf(screen).nextStartedActivity)
            return ShadowToast.getTextOfLatestToast()
        }
        // The rules fire in this order: dispatch choice, check nature, worker count, major, any
        // photo, at least two photos, remark.
        assertEquals("请选择是否派工", submit())
        bind.leaveRadio.performClick()
        assertEquals("请选择检查性质", submit())
        idleUntil { screen.mViewModel.checkNatureListResult.value != null }
        pick(bind.tvQualificationExamine, "专项检查")
        assertEquals("请输入作业人数", submit())
        bind.etCount.findViewById<View>(R.id.increase_image).performClick()
        assertEquals("请选择专业", submit())
        pickMajor(screen)
        assertEquals("请上传检查照片", submit())
        addPhotos(screen, 1)
        assertEquals("至少应上传2张照片", submit())
        addPhotos(screen, 1)
        assertEquals("检查备注不可为空", submit())
        bind.tvPositionEdit.setText("临边防护缺失")
        tapLater(bind.safetyType7)
        // With every field filled, the same tap starts the signing screen.
        assertEquals(ExamineNextActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachCheckHasItsOwnIdOfTimeRandomDigitsAndUser() {
        val first = open("1002")
        pickMajor(first)
        addPhotos(first, 1)
        // The second screen reuses the login from open, so it needs no new login; it waits only
        // for majors, since it picks nothing from the departments.
        val second = Robolectric.buildActivity(SafetyExamineActivity::class.java).setup().visible().get()
        idleUntil { second.mViewModel.majorListResult.value != null }
        // 电气 has a single quick-check item.
        pick(second.mBind.tvCraftEdit, "电气")
        idleUntil { second.quicklyAdapter.modelCount == 1 }
        addPhotos(second, 1)
        val ids = server.store.objects("pics").map { it.get("fZBID").asString }
        // Every picture's fZBID is 14 digits followed by the user number, and the two screens get
        // different IDs.
        assertTrue(ids.toString(), ids.all { Regex("\\d{14}1002").matches(it) })
        assertFalse(ids[0] == ids[1])
    }
}
