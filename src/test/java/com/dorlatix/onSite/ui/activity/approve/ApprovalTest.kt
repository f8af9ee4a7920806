/*
 * Opens each approval activity directly on a seed record ID through open, waits until the loaded
 * record shows the screen's action area, and acts as the approver. It then reads back the record's
 * fields and the last message from the test server. A pass or a send-back ends with the screen
 * finishing. The assertions then check the record's new sign and the receiver and page the message
 * names. A refusal that lacks a required input must leave the screen open and the record
 * unchanged. A record that is already decided must show its notice and hide its buttons.
 */
package com.dorlatix.onSite.ui.activity.approve

import android.view.View
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.ui.activity.check.clickItem
import com.dorlatix.onSite.ui.activity.check.dialogMessage
import com.dorlatix.onSite.ui.activity.check.lastMessage
import com.dorlatix.onSite.ui.activity.check.open
import com.dorlatix.onSite.ui.activity.check.record
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The approval screens, each opened on a seed record as its message opens it. */
@RunWith(RobolectricTestRunner::class)
class ApprovalTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun anInspectionsRectificationIsApproved() {
        val screen = open(SafeMassApproveActivity::class.java, "904")
        // btnLayout turning visible shows the record has loaded; clicking before that would act on
        // an empty screen.
        idleUntil { screen.mBind.btnLayout.visibility == View.VISIBLE }
        assertEquals("李安全", screen.mBind.jcrTxt.text.toString())
        assertEquals(1, screen.mBind.changeRecyclerView.adapter!!.itemCount)
        screen.mBind.passTxt.performClick()
        idleUntil { screen.isFinishing }
        assertEquals("整改完成", rule.server.record("checks", "904")["sign"].asString)
        // lastMessage pairs ReceiveUserId with CurrentPage, so after a pass, user 1001 is sent the
        // page that opens the inspection's rectification.
        assertEquals("1001" to "安全质量检查整改", rule.server.lastMessage())
    }

    @Test
    fun sendingBackNeedsAnOpinionWhichGoesBackWithTheRecord() {
        val screen = open(SafeMassApproveActivity::class.java, "904")
        idleUntil { screen.mBind.btnLayout.visibility == View.VISIBLE }
        // With no opinion entered, send-back is disabled; typing into changeIdea is what lets the
        // click go through.
        assertFalse(screen.mBind.rebackTxt.isEnabled)
        screen.mBind.changeIdea.setText("锁具不合格，请更换")
        screen.mBind.rebackTxt.performClick()
        idleUntil { screen.isFinishing }
        val record = rule.server.record("checks", "904")
        // A send-back also stores the opinion as adviseRemark, and count reads 2 afterwards.
        assertEquals(listOf("整改失败", "锁具不合格，请更换", "2"), listOf("sign", "adviseRemark", "count").map { record[it].asString })
        assertEquals("1001" to "安全质量检查整改", rule.server.lastMessage())
    }

    @Test
    fun aClosedInspectionShowsItsNotice() {
        val screen = open(SafeMassApproveActivity::class.java, "9103")
        idleUntil { screen.mBind.jcrTxt.text.isNotEmpty() }
        // Record 9103 is already decided, so instead of offering buttons the screen shows a dialog
        // with the outcome.
        assertEquals("该条整改记录已审核，审核结果：审批通过", dialogMessage())
        assertEquals(View.GONE, screen.mBind.btnLayout.visibility)
    }

    @Test
    fun aSelfChecksRectificationIsSentBackWithAReason() {
        val screen = open(SafeMassSelfCheckAbarbeitungActivity::class.java, "905")
        idleUntil { screen.mBind.approveLayout.visibility == View.VISIBLE }
        assertEquals(1, screen.mBind.changeRecyclerView.adapter!!.itemCount)
        assertFalse(screen.mBind.approveNo.isEnabled)
        screen.mBind.desc.setText("标识牌未固定")
        screen.mBind.approveNo.performClick()
        idleUntil { screen.isFinishing }
        val record = rule.server.record("selfChecks", "905")
        assertEquals("整改失败" to "标识牌未固定", record["sign"].asString to record["adviseRemark"].asString)
        assertEquals("1001" to "安全质量自查整改", rule.server.lastMessage())
    }

    @Test
    fun aManagementRectificationIsClosed() {
        val screen = open(ManageCheckApproveActivity::class.java, "9202")
        idleUntil { screen.mBind.approveLayout.visibility == View.VISIBLE }
        // Only the first 10 characters of tvJcsj are compared, which is the date part of the check
        // time.
        assertEquals("已重新布线并加装漏保" to "2024-05-06", screen.mBind.tvRemark.text.toString() to screen.mBind.tvJcsj.text.take(10))
        screen.mBind.approveButton.performClick()
        idleUntil { screen.isFinishing }
        assertEquals("整改完成", rule.server.record("manageChecks", "9202")["sign"].asString)
        assertEquals("1001" to "管理检查整改", rule.server.lastMessage())
    }

    @Test
    fun aSelfCheckIsRefusedWithAHazardLevelAnOpinionAndItsTicketsMarked() {
        val screen = open(SafeMassSelfCheckApproveActivity::class.java, "9301")
        idleUntil { screen.mBind.linearLayout1.visibility == View.VISIBLE }
        val tickets = screen.mBind.recyclerView2
        // Each ticket row has its own yes/no radio. Row 0 set to yes and row 1 set to no are saved
        // as fSafetyMeasure 1 and 0.
        tickets.clickItem(0, R.id.rbFlagYes)
        tickets.clickItem(1, R.id.rbFlagNo)
        screen.mBind.editSpinner.setText("严重隐患")
        screen.mBind.editText.setText("临时用电措施未落实")
        screen.mBind.btnNoPass.performClick()
        idleUntil { screen.isFinishing }
        val record = rule.server.record("selfChecks", "9301")
        assertEquals(listOf("审批不通过", "严重隐患", "临时用电措施未落实"), listOf("sign", "dangerLevel", "adviseRemark").map { record[it].asString })
        val marked = record.getAsJsonArray("checkTicket").map { it.asJsonObject }
        // Both tickets get fProDepApproval 不通过 because the whole self-check was refused.
        assertEquals(listOf("1" to "不通过", "0" to "不通过"), marked.map { it["fSafetyMeasure"].asString to it["fProDepApproval"].asString })
        assertEquals("1001" to "安全质量自查整改", rule.server.lastMessage())
    }

    @Test
    fun refusingASelfCheckNeedsAHazardLevel() {
        val screen = open(SafeMassSelfCheckApproveActivity::class.java, "9301")
        idleUntil { screen.mBind.linearLayout1.visibility == View.VISIBLE }
        screen.mBind.editText.setText("临时用电措施未落实")
        screen.mBind.btnNoPass.performClick()
        // The missing hazard level is caught before any request: the toast shows at once, the
        // screen stays open, and the record keeps 等待审批.
        assertEquals("请选择隐患级别", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertEquals("等待审批", rule.server.record("selfChecks", "9301")["sign"].asString)
    }

    @Test
    fun aStartOfWorkRecordIsApprovedAndAnApprovedOneSaysSo() {
        val screen = open(WorkOnOffApproveActivity::class.java, "903")
        idleUntil { screen.mBind.llApproveRecords.visibility == View.VISIBLE }
        assertEquals("开工时间：", screen.mBind.tvtext114.text.toString())
        // For this start-of-work record, pass is enabled and refuse is disabled while no opinion
        // is entered.
        assertFalse(screen.mBind.btnNoPass.isEnabled)
        assertTrue(screen.mBind.btnPass.isEnabled)
        screen.mBind.btnPass.performClick()
        idleUntil { screen.isFinishing }
        assertEquals("审批通过", rule.server.record("startEndWorks", "903")["sign"].asString)
        // For a start/end-of-work approval the message carries an empty page.
        assertEquals("1001" to "", rule.server.lastMessage())
        val approved = open(WorkOnOffApproveActivity::class.java, "9402")
        idleUntil { approved.mBind.appCompatTextView1.text.isNotEmpty() }
        // Record 9402 is already approved, so the screen shows a notice and hides
        // llApproveRecords.
        assertEquals("本条开/完工记录已审批", approved.mBind.appCompatTextView1.text.toString())
        assertEquals(View.GONE, approved.mBind.llApproveRecords.visibility)
    }
}
