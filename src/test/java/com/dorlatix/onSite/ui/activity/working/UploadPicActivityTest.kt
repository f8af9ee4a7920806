package com.dorlatix.onSite.ui.activity.working

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.idleUntil
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.PictureOnlyCameraFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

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
        val intent = Intent(app, UploadPicActivity::class.java).putExtra("mID", "17000000001234561001")
            .putExtra("parentTitle", "安全防护").putExtra("quicklyDesc", "安全带系挂")
            .putExtra("outlineType", outlineType).putExtra("title", "安全自查离线")
        return Robolectric.buildActivity(UploadPicActivity::class.java, intent).setup().get()
    }

    /** A photo as the picker hands it back, watermarked. */
    private fun photo(name: String) = LocalMedia().apply {
        watermarkPath = File.createTempFile("photo-$name", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }.path
    }

    /** Clicks the add cell; the picker takes a click 800 ms after its last one (a static time). */
    private fun RecyclerView.clickAdd() {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        clickItem(0, R.id.iv_add_pic)
    }

    @Test
    fun showsTheExamplesAndUploadsTheAddedPhotosInTurnThenDeletesOne() {
        val activity = open(false)
        assertEquals("请按【安全防护】拍摄：安全带系挂", activity.mBind.textView.text.toString())
        idleUntil { activity.mBind.examplePicRecyclerView.adapter!!.itemCount == 2 }
        val uploads = activity.mBind.uploadPicRecyclerView
        uploads.clickAdd()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, startedScreen(activity).component!!.className)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(photo("a"), photo("b")))
        idleUntil(20) { uploads.adapter!!.itemCount == 3 }
        val pics = rule.server.store.objects("pics")
        assertEquals(listOf("17000000001234561001", "17000000001234561001"), pics.map { it["fZBID"].asString })
        assertEquals("安全防护" to "安全自查离线", pics[0]["fPicType"].asString to pics[0]["CheckType"].asString)
        uploads.clickItem(0, R.id.iv_delete)
        idleUntil { uploads.adapter!!.itemCount == 2 }
        assertEquals(listOf(pics[1]["fPicName"].asString), rule.server.store.objects("pics").map { it["fPicName"].asString })
    }

    @Test
    fun withoutTheOfflineRightPhotosComeFromTheCameraOnly() {
        val activity = open(true)
        activity.mBind.uploadPicRecyclerView.clickAdd()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PictureOnlyCameraFragment } }
    }
}
