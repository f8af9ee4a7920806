/*
 * Builds a self-check detail by hand and passes it to the photo-detail screen as the "detail"
 * extra. It then checks how the ticket list and the photo list render that detail. No server rule
 * is needed, since everything the screen shows comes from the extra. The photo tap runs inside
 * pickerClickable because the picture selector ignores clicks too soon after its static last-click
 * time.
 */
package com.dorlatix.onSite.ui.activity.working

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorlatix.onSite.R
import com.dorlatix.onSite.data.response.CheckData
import com.dorlatix.onSite.data.response.CheckPic
import com.dorlatix.onSite.data.response.SelfCheckDetailResponse
import com.dorlatix.onSite.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 照片详情: a self-check's work tickets and photos, with preview. */
@RunWith(RobolectricTestRunner::class)
class PicDetailActivityTest {
    @Test
    fun showsTheTicketsAndCheckPhotosAndPreviewsAPhoto() {
        val detail = SelfCheckDetailResponse().apply {
            checkData.add(CheckData(fID = "1", fType = "机械、穿越施工作业票", fProjectName = "鼓楼光缆迁改工程", fVendor = "江苏通信工程队", fSafetyMeasure = "1"))
            // fSafetyMeasure "1" shows as 合格 below, and "0" as 不合格.
            checkData.add(CheckData(fID = "2", fType = "临时用电作业票", fSafetyMeasure = "0"))
            checkPic.add(CheckPic(fID = "7", fCurrentPic = "upload/7.jpg", fPicName = "7", fPicType = "安全防护").apply { mimeType = "image/jpeg" })
        }
        // The detail travels as a Parcelable extra.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PicDetailActivity::class.java).putExtra("detail", detail)
        val activity = Robolectric.buildActivity(PicDetailActivity::class.java, intent).setup().get()
        val tickets = activity.mBind.dataRecyclerView
        // The test waits for the second ticket row, since rows are only laid out after the looper
        // runs.
        idleUntil(30) { tickets.findViewHolderForAdapterPosition(1) != null }
        fun text(row: Int, id: Int) = tickets.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id).text.toString()
        // The type is shown without its trailing 票: 机械、穿越施工作业票 becomes 机械、穿越施工作业.
        assertEquals("机械、穿越施工作业" to "合格", text(0, R.id.tv_created_by) to text(0, R.id.tv_person))
        // No approval state is set, and the row shows 待审批.
        assertEquals("鼓楼光缆迁改工程" to "待审批", text(0, R.id.tv_project_name) to text(0, R.id.tv_achieved_by))
        assertEquals("临时用电作业" to "不合格", text(1, R.id.tv_created_by) to text(1, R.id.tv_person))
        // This layout stays hidden for this detail.
        assertEquals(View.GONE, activity.mBind.firstInfoLayout.visibility)
        val photos = activity.mBind.checkRecyclerView
        idleUntil(30) { photos.findViewHolderForAdapterPosition(0) != null }
        assertEquals("安全防护", photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_type).text.toString())
        pickerClickable {
            photos.clickItem(0)
            // Tapping a photo opens the selector's preview screen.
            assertEquals("com.luck.picture.lib.basic.PictureSelectorTransparentActivity", startedScreen(activity).component!!.className)
        }
    }
}
