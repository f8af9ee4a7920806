/*
 * Opens the photo screen for one check point of record 17000000001234561001, with storage and
 * location permissions granted. The tests check the example photos, the add tile, the uploads and
 * deletion. Gallery photos are handed back by calling the selector's result listener directly,
 * each one a temp file set as its watermark path. Each upload is stored in the server's pics list
 * with the record id, the point's group as its type, and the screen title as its check type.
 */
package com.dorlatix.onSite.ui.activity.working

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.idleUntil
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.PictureOnlyCameraFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** 拍照: a check point's example photos, and photos added, uploaded in turn and deleted. */
@RunWith(RobolectricTestRunner::class)
class UploadPicActivityTest {
    @get:Rule
    val rule = ServerRule()

    private fun open(outlineType: Boolean): UploadPicActivity {
        logIn(rule.server, "1001")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // outlineType false leads the add tile to the selector screen; true leads it to the
        // camera-only fragment, as the two tests show.
        val intent = Intent(app, UploadPicActivity::class.java).putExtra("mID", "17000000001234561001")
            .putExtra("parentTitle", "安全防护").putExtra("quicklyDesc", "安全带系挂")
            .putExtra("outlineType", outlineType).putExtra("title", "安全自查离线")
        return Robolectric.buildActivity(UploadPicActivity::class.java, intent).setup().get()
    }

    /** A photo as the picker hands it back, watermarked. */
    private fun photo(name: String) = LocalMedia().apply {
        // A few bytes are written to a temp .jpg, and only its path is set on the media.
        watermarkPath = File.createTempFile("photo-$name", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }.path
    }

    @Test
    fun showsTheExamplesAndUploadsTheAddedPhotosInTurnThenDeletesOne() {
        val activity = open(false)
        // The prompt is built from parentTitle and quicklyDesc.
        assertEquals("请按【安全防护】拍摄：安全带系挂", activity.mBind.textView.text.toString())
        // Two example photos are listed for this point.
        idleUntil(30) { activity.mBind.examplePicRecyclerView.adapter!!.itemCount == 2 }
        val uploads = activity.mBind.uploadPicRecyclerView
        pickerClickable {
            // With no photos yet, position 0 holds the add tile.
            uploads.clickItem(0, R.id.iv_add_pic)
            assertEquals(PictureSelectorSupporterActivity::class.java.name, startedScreen(activity).component!!.className)
            // Delivers two picked photos, as the selector would when the user confirms.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(photo("a"), photo("b")))
        }
        // Three rows: the two photos and the add tile.
        idleUntil(30) { uploads.adapter!!.itemCount == 3 }
        val pics = rule.server.store.objects("pics")
        // Both uploads carry the record id as fZBID.
        assertEquals(listOf("17000000001234561001", "17000000001234561001"), pics.map { it["fZBID"].asString })
        assertEquals("安全防护" to "安全自查离线", pics[0]["fPicType"].asString to pics[0]["CheckType"].asString)
        // Position 0 now holds the first photo; deleting it removes its stored upload and leaves
        // only the second.
        uploads.clickItem(0, R.id.iv_delete)
        idleUntil(30) { uploads.adapter!!.itemCount == 2 }
        assertEquals(listOf(pics[1]["fPicName"].asString), rule.server.store.objects("pics").map { it["fPicName"].asString })
    }

    @Test
    fun withoutTheOfflineRightPhotosComeFromTheCameraOnly() {
        val activity = open(true)
        pickerClickable {
            activity.mBind.uploadPicRecyclerView.clickItem(0, R.id.iv_add_pic)
            // With outlineType true, the add tile brings up a camera-only fragment inside this
            // screen.
            idleUntil(30) { activity.supportFragmentManager.fragments.any { it is PictureOnlyCameraFragment } }
        }
    }
}
