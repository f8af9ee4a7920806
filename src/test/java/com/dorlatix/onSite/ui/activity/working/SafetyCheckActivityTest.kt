/*
 * Opens the 作业票 form, logged in as user 1001, with the extras WorkTodayActivity hands it. The
 * tests fill the form in, run the workers' qualification check and submit. open() turns each (id,
 * name) pair into a team member, and fillIn() sets the contractor and both dates through the date
 * dialogs. Submitting needs both a passed check and a contractor. Results are read from the status
 * text, toasts, the success dialog and the workTickets list in the server store.
 */
package com.dorlatix.onSite.ui.activity.working

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.data.response.ForemanInfoResponse
import com.dorlatix.onSite.data.response.ForemanMemberInfoResponse
import com.dorlatix.onSite.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 作业票: the ticket form WorkTodayActivity opens, its qualification check and its submission. */
@RunWith(RobolectricTestRunner::class)
class SafetyCheckActivityTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Each pair is (id number, name); on submit, the ids are joined by commas into
     * fForemanMemberId.
     */
    private fun open(vararg workers: Pair<String, String>): SafetyCheckActivity {
        logIn(rule.server, "1001")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SafetyCheckActivity::class.java)
            .putExtra("quicklyDesc", "登高作业票").putExtra("workCode", "KG240301120001")
            .putExtra("workLocation", "南京市鼓楼区").putExtra("currentProjectManager", "李安全")
            .putExtra("onSiteName", "鼓楼光缆迁改工程").putExtra("foremanInfo", ForemanInfoResponse())
            .putParcelableArrayListExtra("teamWorker", ArrayList(workers.map { ForemanMemberInfoResponse(true, it.first, it.second) }))
        return Robolectric.buildActivity(SafetyCheckActivity::class.java, intent).setup().get()
    }

    private fun pickDate(year: Int, month: Int, day: Int) {
        // The dialog opened by the last tap, which must be a DatePickerDialog.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker counts months from 0, so March (3) is passed as 2.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun SafetyCheckActivity.fillIn() = with(mBind) {
        etSearchKeyword.setText("江苏通信工程队")
        // This field opens the start-date dialog, so 2024-03-01 ends up as fStartTime.
        tvTicketNo.performClick()
        pickDate(2024, 3, 1)
        // This field opens the end-date dialog, so the date is stored as fEndTime.
        tvProjectCode.performClick()
        pickDate(2024, 3, 2)
        // Waits for the picked end date to show before the form is used.
        idleUntil(30) { tvProjectCode.text.toString() == "2024-03-02" }
    }

    @Test
    fun submitsTheTicketOnceTheWorkersAreQualified() {
        val activity = open("320102199001011234" to "王力", "320102199202022345" to "赵强")
        idleUntil(30) { activity.mBind.tvCategoryName.text.toString() == "登高作业票" }
        // Worker names are joined by a comma, and the team name shown is expected to be 张建国.
        assertEquals("王力,赵强" to "张建国", activity.mBind.etWorkerName.text.toString() to activity.mBind.etTeamName.text.toString())
        activity.fillIn()
        // Runs the qualification check for both workers.
        activity.mBind.stvSearchButton.performClick()
        idleUntil(30) { activity.mBind.tvStatusText.text.toString() == "校验通过" }
        activity.mBind.stvSubmit.performClick()
        idleUntil(30) { rule.server.store.objects("workTickets").isNotEmpty() }
        // single() checks that one tap stored exactly one ticket.
        val ticket = rule.server.store.objects("workTickets").single()
        assertEquals("KG240301120001" to "登高作业票", ticket["fZBID"].asString to ticket["fType"].asString)
        assertEquals("2024-03-01" to "2024-03-02", ticket["fStartTime"].asString to ticket["fEndTime"].asString)
        assertEquals("江苏通信工程队" to "李安全", ticket["fVendor"].asString to ticket["fSiteLeader"].asString)
        assertEquals("鼓楼光缆迁改工程" to "320102199001011234,320102199202022345", ticket["fProjectName"].asString to ticket["fForemanMemberId"].asString)
        // The success message arrives in a dialog, not a toast.
        idleUntil(30) { dialogMessage() == "作业票提交成功" }
    }

    @Test
    fun aWorkerWithoutTheCertificateKeepsTheTicketBack() {
        val activity = open("320102199001011234" to "王力", "320102199303033456" to "孙伟")
        activity.fillIn()
        activity.mBind.stvSearchButton.performClick()
        // 孙伟 lacks the qualification, so the status text names him.
        idleUntil(30) { activity.mBind.tvStatusText.text.toString() == "孙伟无登高作业票资质" }
        activity.mBind.stvSubmit.performClick()
        // Submitting before a passed check only shows a toast.
        assertEquals("请先进行作业人员资质校验", ShadowToast.getTextOfLatestToast())
        activity.mBind.etSearchKeyword.setText("")
        activity.mBind.stvSubmit.performClick()
        // With the contractor empty, its message replaces the qualification one, so the contractor
        // is checked first.
        assertEquals("请输入施工单位", ShadowToast.getTextOfLatestToast())
        // Neither refused submission stored a ticket.
        assertEquals(0, rule.server.store.objects("workTickets").size)
    }
}
