/*
 * Starts the 再次编辑 screen with a two-group check-point list in JSON, a record id and a check type,
 * then walks through the grouped list. Group headers toggle through cl_complete_working. A
 * work-ticket point shows no photo button. Any other point's button opens UploadPicActivity with
 * the record's id and type.
 */
package com.dorlatix.onSite.ui.activity.working

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dorlatix.onSite.R
import com.dorlatix.onSite.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 再次编辑: a record's check points by group; a point (not a work ticket) opens its photos. */
@RunWith(RobolectricTestRunner::class)
class QuicklyChangeActivityTest {
    @Test
    fun aPointOpensThePhotosOfTheRecord() {
        val points = """[{"title":"作业票","desc":[{"parentTitle":"作业票","Did":1,"Name":"登高作业票","ParentId":1}]},
            {"title":"安全防护","desc":[{"parentTitle":"安全防护","Did":101,"Name":"安全帽佩戴","ParentId":2}]}]"""
        val intent = Intent(ApplicationProvider.getApplicationContext(), QuicklyChangeActivity::class.java)
            .putExtra("quicklyListInfo", points).putExtra("mID", "17000000001234561001").putExtra("CheckType", "安全自查")
        val activity = Robolectric.buildActivity(QuicklyChangeActivity::class.java, intent).setup().get()
        val list = activity.mBind.addPicRecycler
        // Opens the 作业票 group, which lays out its point at position 1.
        list.clickItem(0, R.id.cl_complete_working)
        idleUntil(30) { list.findViewHolderForAdapterPosition(1) != null }
        // A work-ticket point has no photo button.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivAdd).visibility)
        list.clickItem(2, R.id.cl_complete_working)
        // After the second group opens, the test expects three rows with 安全帽佩戴 at position 2, so
        // the first group's point is no longer listed.
        idleUntil(30) { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        list.clickItem(2, R.id.ivAdd)
        val photos = startedScreen(activity)
        assertEquals(UploadPicActivity::class.java.name, photos.component!!.className)
        assertEquals("17000000001234561001" to "安全自查", photos.getStringExtra("mID") to photos.getStringExtra("title"))
        assertEquals("安全防护" to "安全帽佩戴", photos.getStringExtra("parentTitle") to photos.getStringExtra("quicklyDesc"))
        // The photo screen is opened with outlineType set.
        assertTrue(photos.getBooleanExtra("outlineType", false))
    }
}
