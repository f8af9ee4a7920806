/*
 * Walks a quality check end to end: it logs user 1002 in, fixes the location, fills the form and
 * picks photos, then fails one item. It moves to the signing screen built from the started intent,
 * signs, and submits with an issued token. Afterwards it checks the stored check, its pictures and
 * a message that refers to it.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.view.View
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 质量检查, the home menu's quality check: the whole check from the form to the signed submit. */
@RunWith(RobolectricTestRunner::class)
class QualityExamineActivityTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun aQualityCheckIsFilledInSignedAndStored() {
        val server = rule.server
        // Also grants the permissions and turns GPS on before the screen starts.
        login(server, "1002")
        val screen = Robolectric.buildActivity(QualityExamineActivity::class.java).setup().visible().get()
        // Fixes the location and waits until the screen's private checkRequest holds a latitude.
        // The check's longitude, place and province asserted below come from here.
        fixLocation(32.06, 118.79, place("鼓楼科技园", "江苏省南京市鼓楼区广州路2号")) { located(screen, "checkRequest") }
        val bind = screen.mBind
        // The spinners are filled from these lists, so picking before they load would find no
        // item.
        idleUntil { screen.mViewModel.majorListResult.value != null && screen.mViewModel.departmentListResult.value != null }

        pick(bind.firstSpinner, "土建")
        // Choosing the major shows the eleventh label and loads the item list the test fails
        // later.
        idleUntil { bind.eleventhLabel.visibility == View.VISIBLE && bind.secondRecyclerView.findViewById<View>(R.id.name_item) != null }
        bind.firstEditText.setText("张")
        // Typing part of a name fills the second spinner and loads the foreman dispatch list.
        idleUntil { bind.secondSpinner.text == "1001" && screen.mViewModel.foremanDispatchListResult.value != null }
        bind.firstRadioButton.performClick()
        pick(bind.thirdSpinner, "PG20240301")
        // Picking the dispatch number fills the project name label at once.
        assertEquals("鼓楼光缆迁改工程", bind.ninthLabel.text.toString())
        idleUntil { screen.mViewModel.checkNatureListResult.value != null }
        pick(bind.sixthSpinner, "专项检查")

        // tapLater passes both click guards before the add cell opens the selector.
        tapLater(bind.firstRecyclerView.findViewById(R.id.add_pic))
        // Two watermarked photos are returned to the screen, and both are later stored as 质量检查
        // pictures.
        choosePhotos(screen, 2)
        idleUntil { screen.picAdapter.modelCount == 2 }

        bind.secondRecyclerView.findViewById<View>(R.id.name_item).performClick()
        idleUntil { bind.secondRecyclerView.findViewById<View>(R.id.rb_not_pass) != null }
        bind.secondRecyclerView.findViewById<View>(R.id.rb_not_pass).performClick()
        // Failing the item posts a check item record, which the submit then includes as
        // checkDetail.
        idleUntil { server.store.objects("checkItems").isNotEmpty() }

        tapLater(bind.labelText)
        // The next button starts the signing screen. Its intent is used to build that screen and
        // later to return its result.
        val next = shadowOf(screen).nextStartedActivity
        val signing = Robolectric.buildActivity(ExamineNextActivity::class.java, next).setup().visible().get()
        signing.mBind.btnvisit.performClick()
        // The pad must be laid out before touches can draw on it.
        idleUntil { signing.mBind.signatureView.width > 0 }
        sign(signing.mBind.signatureView)
        tapLater(signing.mBind.btnNext)
        // Going on uploads the signature as a 签名 picture; the wait ensures it is stored before the
        // submit.
        idleUntil { server.store.objects("pics").any { it.get("fPicType").asString == "签名" } }
        // A token valid for a minute is issued for the checker and then typed in.
        issueToken(server, "1002", "246810")
        signing.mBind.workTitlePicture.setText("246810")
        tapLater(signing.mBind.btnSubmit)
        val dialog = serverText("检查结果提交成功")
        // Confirming the success dialog finishes the signing screen.
        dialog.findViewById<View>(com.dorlatix.base_core.R.id.dialog_btn_submit).performClick()
        assertTrue(signing.isFinishing)
        // Passes the signing screen's result back by hand, and the form screen then finishes.
        shadowOf(screen).receiveResult(next, shadowOf(signing).resultCode, shadowOf(signing).resultIntent)
        assertTrue(screen.isFinishing)

        val check = server.store.objects("checks").last()
        assertEquals("土建", check.get("jczy").asString)
        assertEquals("PG20240301", check.get("pgdh").asString)
        assertEquals("专项检查", check.get("jcxz").asString)
        assertEquals(118.79, check.get("longitude").asDouble, 0.01)
        assertEquals(listOf("鼓楼科技园", "江苏省南京市鼓楼区广州路2号", "江苏省"), listOf("jcd", "jcrdw", "vprovince").map { check.get(it).asString })
        // A new check starts as not yet rectified.
        assertEquals("尚未整改", check.get("sign").asString)
        assertEquals("钢筋工程|钢筋间距", check.getAsJsonArray("checkDetail")[0].asJsonObject.get("jcx").asString)
        // Pictures are matched to the check by fZBID, in upload order: the two form photos, then
        // the signature.
        assertEquals(listOf("质量检查", "质量检查", "签名"),
            server.store.objects("pics").filter { it.get("fZBID") == check.get("ID") }.map { it.get("fPicType").asString })
        // Submitting also posts a message that refers to the check's ID.
        assertTrue(server.store.objects("messages").any { it.get("RecordId").asString == check.get("ID").asString })
    }
}
