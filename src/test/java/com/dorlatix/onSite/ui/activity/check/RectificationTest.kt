/*
 * Covers the rectifier's side of three record kinds. The detail screens for an inspection, a
 * self-check and a management check either show a notice and hide their action area, or start the
 * matching photo-upload activity with the record's extras. The upload screens are opened directly
 * with the extras their detail screens pass, and photos are added through the picture selector
 * with choosePhotos. Each add or removal is checked against the changePics rows the test server
 * keeps for that record's fZBID. A successful submit changes the sign to 已整改待审批 and messages user
 * 1002.
 */
package com.dorlatix.onSite.ui.activity.check

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.laidOutItem
import com.dorlatix.onSite.ui.activity.approve.SafeMassApproveActivity
import com.dorlatix.onSite.ui.activity.check.uploadpic.CheckUploadPicActivity
import com.dorlatix.onSite.ui.activity.check.uploadpic.ManageCheckUploadPicActivity
import com.dorlatix.onSite.ui.activity.examine.ExamineSteps.choosePhotos
import com.luck.picture.lib.config.PictureConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** 检查整改, 自查整改, 管理检查整改 and their photo screens, against the stand-in's seed records. */
@RunWith(RobolectricTestRunner::class)
class RectificationTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun anInspectionShowsItsItemsAndAdviceAndOpensTheRectificationPhotos() {
        val screen = open(SafeMassCheckActivity::class.java, "901")
        idleUntil { screen.mBind.tvJcr.text.isNotEmpty() }
        assertEquals("3号楼外架扣件松动，请三日内整改", screen.mBind.tvCheckTips.text.toString())
        assertEquals("2024-05-06 09:30:00", screen.mBind.tvJcrq.text.toString())
        assertEquals(2, screen.mBind.noPassRecyclerView.adapter!!.itemCount)
        screen.mBind.btnCheckFinish.performClick()
        val next = startedScreen(screen)
        assertEquals(CheckUploadPicActivity::class.java.name, next.component!!.className)
        // The photo screen receives the record ID, its type, the count and the check sort; these
        // are the values record 901 passes.
        assertEquals(listOf("901", "检查", "1", "安全检查"), listOf("mID", "mType", "mCount", "checkSort").map { next.getStringExtra(it) })
    }

    @Test
    fun aRefusedSelfCheckShowsTheOpinionAndOpensTheRectificationPhotos() {
        val screen = open(SafeMassSelfCheckActivity::class.java, "9302")
        idleUntil { screen.mBind.tvZcbzz.text.isNotEmpty() }
        assertEquals("作业区域未围挡，请整改" to "一般隐患", screen.mBind.tvAdviseRemark.text.toString() to screen.mBind.tvDangerLevel.text.toString())
        screen.mBind.sbmvBot.performClick()
        val next = startedScreen(screen)
        assertEquals(CheckUploadPicActivity::class.java.name, next.component!!.className)
        assertEquals("9302" to "自查", next.getStringExtra("mID") to next.getStringExtra("mType"))
    }

    @Test
    fun aClosedOrSubmittedRecordShowsItsNoticeAndNoButton() {
        val closed = open(SafeMassCheckActivity::class.java, "9103")
        idleUntil { closed.mBind.tvCheckTips.text.isNotEmpty() }
        assertEquals("该项检查已闭环！", closed.mBind.tvCheckTips.text.toString())
        assertEquals(View.GONE, closed.mBind.layoutRectify.visibility)
        val waiting = open(SafeMassSelfCheckActivity::class.java, "905")
        idleUntil { waiting.mBind.tvAdviseRemark.text.isNotEmpty() }
        assertEquals("您已提交过整改，请等待审批完成！", waiting.mBind.tvAdviseRemark.text.toString())
        assertEquals(View.GONE, waiting.mBind.llBottom.visibility)
        val managed = open(ManageCheckActivity::class.java, "9202")
        idleUntil { managed.mBind.tipTv.text.isNotEmpty() }
        assertEquals("您已提交过整改，请等待审批完成！", managed.mBind.tipTv.text.toString())
        assertEquals(View.GONE, managed.mBind.rectifyLayout.visibility)
    }

    @Test
    fun rectificationPhotosAreUploadedOneRemovedPreviewedAndTheRectificationSubmitted() {
        val screen = open(CheckUploadPicActivity::class.java, "901",
            mapOf("mType" to "检查", "mCount" to "1", "adviseRemark" to "扣件松动", "checkSort" to "安全检查"))
        val list = screen.mBind.changeRecyclerView
        // In this list the add tile sits at position 0 and photos follow it, so three chosen
        // photos make four items.
        list.clickItem(0, R.id.iv_add)
        choosePhotos(screen, 3)
        idleUntil { list.adapter!!.itemCount == 4 }
        // Each photo is uploaded as soon as it is chosen, so the server already holds three rows
        // for 901, each with data and the type 检查.
        val stored = rule.server.store.objects("changePics").filter { it["fZBID"].asString == "901" }
        assertEquals(3, stored.size)
        assertTrue(stored.all { it["data"].asString.isNotEmpty() && it["fPicType"].asString == "检查" })
        // Position 2 is the second upload (the tile is at 0), so after removal the server's rows
        // for 901 hold only the first and third names.
        list.clickItem(2, R.id.iv_edit)
        idleUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf(stored[0], stored[2]).map { it["fPicName"].asString },
            rule.server.store.objects("changePics").filter { it["fZBID"].asString == "901" }.map { it["fPicName"].asString })
        list.clickItem(2, R.id.iv_media)
        // After the removal, position 2 holds the second remaining photo, and the preview opens at
        // index 1, which is its position minus the add tile.
        assertEquals(1, startedScreen(screen).getIntExtra(PictureConfig.EXTRA_PREVIEW_CURRENT_POSITION, -1))
        assertTrue(screen.mBind.textView2.isEnabled)
        screen.mBind.textView2.performClick()
        idleUntil { screen.isFinishing }
        assertEquals("已整改待审批", rule.server.record("checks", "901")["sign"].asString)
        assertEquals("1002" to "安全质量检查整改审批", rule.server.lastMessage())
        // the approver sees the uploaded photos as the stand-in serves them (a bitmap), not the error placeholder
        val approval = open(SafeMassApproveActivity::class.java, "901")
        val photos = approval.mBind.changeRecyclerView
        // Two photos remain after one of three was removed, so the approver's list must reach two
        // items.
        idleUntil { photos.adapter?.itemCount == 2 }
        idleUntil { (0..1).all { photos.laidOutItem(it).findViewById<ImageView>(R.id.ivCover).drawable is BitmapDrawable } }
    }

    @Test
    fun aRectificationNeedsAPhoto() {
        val screen = open(CheckUploadPicActivity::class.java, "9302", mapOf("mType" to "自查", "checkSort" to "安全自查"))
        // With no photo, submit starts disabled; choosing one enables it and removing it at
        // position 1 disables it again.
        assertFalse(screen.mBind.textView2.isEnabled)
        screen.mBind.changeRecyclerView.clickItem(0, R.id.iv_add)
        choosePhotos(screen, 1)
        idleUntil { screen.mBind.textView2.isEnabled }
        screen.mBind.changeRecyclerView.clickItem(1, R.id.iv_edit)
        idleUntil { !screen.mBind.textView2.isEnabled }
        // performClick calls the listener even on a disabled view, so the toast comes from the
        // screen's own photo check.
        screen.mBind.textView2.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请上传整改照片" }
        // The failed submit leaves record 9302 with its sign 审批不通过.
        assertEquals("审批不通过", rule.server.record("selfChecks", "9302")["sign"].asString)
    }

    @Test
    fun aManagementInspectionIsRectifiedWithPhotosAndADescription() {
        val check = open(ManageCheckActivity::class.java, "9201")
        idleUntil { check.mBind.checkerTv.text.isNotEmpty() }
        assertEquals(2, check.mBind.noPassRecyclerView.adapter!!.itemCount)
        check.mBind.confirmBt.performClick()
        val next = startedScreen(check)
        assertEquals(ManageCheckUploadPicActivity::class.java.name, next.component!!.className)
        // The upload screen is built through open with the started intent's mID and mType, so
        // permissions, push setup and the selector's click window are reset as for any screen.
        val screen = open(ManageCheckUploadPicActivity::class.java, next.getStringExtra("mID")!!, mapOf("mType" to next.getStringExtra("mType")!!))
        val list = screen.mBind.changeRecyclerView
        // Here add is clicked at position 0 and two photos make three items; deleting at position
        // 0 removes the first upload, which drop(1) matches.
        list.clickItem(0, R.id.add)
        choosePhotos(screen, 2)
        idleUntil { list.adapter!!.itemCount == 3 }
        val uploaded = rule.server.store.objects("changePics").filter { it["fZBID"].asString == "9201" }.map { it["fPicName"].asString }
        list.clickItem(0, R.id.delete)
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(uploaded.drop(1), rule.server.store.objects("changePics").filter { it["fZBID"].asString == "9201" }.map { it["fPicName"].asString })
        screen.mBind.desc.setText("已重新布线")
        screen.mBind.submit.performClick()
        idleUntil { screen.isFinishing }
        val record = rule.server.record("manageChecks", "9201")
        assertEquals("已整改待审批" to "已重新布线", record["sign"].asString to record["remark"].asString)
        assertEquals("1002" to "管理检查整改审批", rule.server.lastMessage())
    }

    @Test
    fun aManagementRectificationNeedsADescriptionAndAPhoto() {
        val screen = open(ManageCheckUploadPicActivity::class.java, "9201", mapOf("mType" to "检查整改"))
        assertFalse(screen.mBind.submit.isEnabled)
        screen.mBind.desc.setText("已整改")
        // The description alone enables submit; the photo rule is checked only on click, with a
        // toast, and the record stays 尚未整改.
        assertTrue(screen.mBind.submit.isEnabled)
        screen.mBind.submit.performClick()
        assertEquals("整改照片不得小于1张", ShadowToast.getTextOfLatestToast())
        assertEquals("尚未整改", rule.server.record("manageChecks", "9201")["sign"].asString)
    }
}
