/*
 * Lets the user pick or shoot photos for a check record, stamps each photo with the capture time
 * and current address, uploads the photos one by one, and then submits the uploaded picture IDs
 * with a remark. An AMap location client fills address, which both the watermark and the upload
 * request read, and the watermark callback sets picTime, so watermarking has to run before
 * uploadPic. deletePic, submitChange and uploadPic each serialize a request to JSON and sign it
 * with SHA-256 before passing it to HomeViewModel. Three LiveData observers decrypt each reply and
 * then update the grid, update the uploaded-ID list or close the screen.
 */
package com.dorlatix.onSite.ui.activity.check.uploadpic

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.manager.PictureCacheManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.textString
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.InputTextManager
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.moudle.picture.ImageFileCompressEngine
import com.dorlatix.onSite.app.moudle.picture.util.ImageUtil
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.ManageCheckChangeRequest
import com.dorlatix.onSite.data.request.UploadChangePicRequest
import com.dorlatix.onSite.data.response.UploadPicResponse
import com.dorlatix.onSite.databinding.ActivityManageCheckUploadPicBinding
import com.dorlatix.onSite.ui.activity.working.WorkTodayActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import com.dorlatix.base_core.base.AppContextHolder
import loadstate.LoadStatus
import securityutils.DesCipher
import securityutils.LocationConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManageCheckUploadPicActivity: BaseNewActivity<HomeViewModel, ActivityManageCheckUploadPicBinding>(),
    OnBitmapWatermarkEventListener {

    /**
     * Grid index of the item whose delete button was tapped. The delete observer reads it later to
     * remove the same index from the adapter and from uploadPicIds.
     */
    private var position = 0
    /**
     * Computed once, when the activity is constructed, from the JPush registration ID passed
     * through DesCipher. It is part of every request signature.
     */
    private val deviceId: String = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
    private var locationOption: AMapLocationClientOption? = null
    private var locationClient: AMapLocationClient? = null
    /**
     * Comes from the "mID" extra and is sent as ID in both the upload and the submit requests.
     */
    private var recordId = ""

    //当前复查状态
    private var recordType = ""
    /**
     * Last address from a successful location fix. It stays empty until the first fix arrives, so
     * a photo taken before then gets an empty address in its watermark and in PicGPS.
     */
    private var address = ""
    /**
     * Written when a watermark is drawn and read by uploadPic. It holds the time of the most
     * recent watermark, not a per-image value.
     */
    private var picTime = ""
    private var sign = ""
    private var requestJson = ""
    /**
     * One request object shared by uploadPic and deletePic. Each method sets or nulls every field
     * it sends, so values left by one call do not reach the other.
     */
    private var uploadChangePicRequest = UploadChangePicRequest()
    /**
     * Upload queue of selected media. The head is uploaded, and it is removed only after the
     * server confirms success.
     */
    private var uploadPicList = arrayListOf<LocalMedia>()
    /**
     * Server-side picture names, appended in the same order as grid items are added. They are
     * comma-joined on submit.
     */
    private var uploadPicIds = arrayListOf<String>()

    private var manageCheckChangeRequest = ManageCheckChangeRequest()
    /**
     * Reuses the shared request with only ID set and the photo fields nulled. The timestamp is in
     * seconds, so 1700000000123 ms becomes "1700000000". The signed string joins paramInfo,
     * timestamp, fixed fields, deviceId and the stored companyId (default "0"), and the result
     * arrives on deletePicResult.
     */
    private fun deletePic(picId: String) {
        val timestamp = ((System.currentTimeMillis() / 1000)).toString()
        uploadChangePicRequest.ID = picId
        uploadChangePicRequest.Type = ""
        uploadChangePicRequest.PicUrl = null
        uploadChangePicRequest.PicGPS = null
        uploadChangePicRequest.PicTime = null
        uploadChangePicRequest.count = null
        requestJson = uploadChangePicRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&" + "timestamp=$timestamp&" + "proType=jiangsu&" + "deviceId=$deviceId&" + "serveCompanyId=${mmkv.getString("companyId","0")}" + "&Slave=xcglydd")
        mViewModel.deletePicInfo(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    /**
     * Builds the client with LocationConfig's default option and routes every fix to
     * updateAddress. An exception while building or starting the client is caught, shown as a
     * toast and logged.
     */
    private fun startLocation() {
        try {
            locationClient = AMapLocationClient(appContext)
            locationOption = LocationConfig.defaultOption()
            locationClient?.setLocationOption(locationOption)
            locationClient?.setLocationListener {
                updateAddress(it)
            }
            locationClient?.startLocation()
        } catch (e: Exception) {
            showToast("位置信息获取失败，请重新获取")
            e.printStackTrace()
        }
    }

    /**
     * A null location or a nonzero errorCode keeps the previous address and only shows a toast.
     */
    private fun updateAddress(location: AMapLocation?) {
        if (location != null && location.errorCode == 0) {
            address = location.address
        } else {
            showToast("定位失败")
        }

    }

    private fun initUploadPicRv() {

        // Three-column grid. Server pictures bind to item_upload_pic, and the UnusedMarker footer
        // added at the end uses item_upload_pic_bottom.
        mBind.changeRecyclerView.grid(3)
            .divider {
                orientation = DividerOrientation.GRID
                includeVisible = true
            }
            .setup {
                addType<WorkTodayActivity.UnusedMarker>(R.layout.item_upload_pic_bottom)
                addType<UploadPicResponse>(R.layout.item_upload_pic)
                onBind {

                    // Only server pictures are bound here; the footer layout gets no binding. A
                    // bound item hides the pic view, shows the delete button and loads fCurrentPic
                    // appended to a fixed base URL, with placeholder and error drawables.
                    when (itemViewType) {
                        R.layout.item_upload_pic -> {
                            itemView.findViewById<View>(R.id.pic).visibleOrGone(false)
                            itemView.findViewById<View>(R.id.delete).visibleOrGone(true)
                            val currentPic = getModel<UploadPicResponse>()
                            val picUrl = "https://pics.example/wx/" + currentPic.fCurrentPic
                            Glide.with(itemView.context)
                                .load(picUrl)
                                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                                .error(R.drawable.ic_default_load)
                                .into(itemView.findViewById<ImageView>(R.id.upload_image))
                        }
                    }
                }
                onClick(R.id.add, R.id.delete, R.id.preview_image) {
                    when (it) {
                        R.id.delete -> {
                            // The index is stored before the request because the item is removed
                            // only after the server confirms the delete.
                            this@ManageCheckUploadPicActivity.position = layoutPosition
                            deletePic(getModel<UploadPicResponse>(layoutPosition).fPicName)
                        }

                        R.id.add -> {
                            // With MANAGE_EXTERNAL_STORAGE granted, the selector opens at once.
                            // Otherwise the storage group and both location permissions are
                            // requested, and the selector opens only if all of them are granted.
                            if (PermissionUtils.isGranted(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                                openPictureSelector()
                            } else {
                                XXPermissions.with(this@ManageCheckUploadPicActivity)
                                    .permission(Permission.Group.STORAGE)
                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .request(OnPermissionCallback { _, all ->
                                        if (all) {
                                            openPictureSelector()
                                        } else {
                                            ToastUtils.showShort("获取权限失败，请手动授予权限")
                                        }
                                    })
                            }
                        }

                        R.id.preview_image -> {
                            // Preview opens only when the model's mime type resolves to an image
                            // type.
                            if (PictureMimeType.getMimeType(getModel<UploadPicResponse>(layoutPosition).mimeType) == SelectMimeType.TYPE_IMAGE) {

                                PictureSelector.create(this@ManageCheckUploadPicActivity)
                                    .openPreview()
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                                    .startActivityPreview(layoutPosition, false, mBind.changeRecyclerView.bindingAdapter.models as java.util.ArrayList<LocalMedia>)

                            }


                        }
                    }

                }
            }
        // Footer added after setup, and it carries the bottom layout declared above.
        mBind.changeRecyclerView.bindingAdapter.addFooter(WorkTodayActivity.UnusedMarker(), animation = true)
    }

    /**
     * Reads the mID and mType extras (empty by default). It requests location permissions and
     * starts location only when all of them are granted; a denial only shows a toast, so address
     * stays empty. It then builds the grid and links the desc field to the submit button through
     * InputTextManager.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("整改-拍照"){ finish() }
        intent.extras?.let {
            recordId = it.getString("mID", "")
            recordType = it.getString("mType", "")
        }
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        // startLocation runs on the main dispatcher, because the permission
                        // callback may not already be on it.
                        CoroutineScope(Dispatchers.Main).launch {
                            startLocation()
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    showToast("定位权限获取失败，程序无法正常工作。请授权后再次进入")
                }
            })
        initUploadPicRv()
        InputTextManager.with(this).addView(mBind.desc).setMain(mBind.submit).setAlpha(true).build()
    }

    /**
     * All three observers share one pattern. A false result shows the ErrorCodeUtil message, and
     * an empty message shows a toast. Otherwise the message is decrypted with DesCipher, and text
     * starting with "fail" shows everything after the first comma, so "fail,abc" shows "abc".
     */
    override fun onRequestSuccess() = mViewModel.run {
        uploadChangePicResult.observe(this@ManageCheckUploadPicActivity) {
            if (it.result) {
                if (it.message.toString().isNotEmpty()) {
                    val decryptDes = DesCipher.decryptDes(it.message.toString(), "jszyj")
                    if (decryptDes.startsWith("fail")) {
                        showToast("${decryptDes.substringAfter(",")}")
                    } else {
                        showToast("上传成功")
                        val picResponse = GsonUtils.fromJson(decryptDes, UploadPicResponse::class.java)
                        // On success the returned picture is appended to the grid, its fPicName is
                        // recorded, and the queue head is dropped.
                        mBind.changeRecyclerView.addModels(listOf(picResponse), true)
                        uploadPicIds.add(picResponse.fPicName)
                        uploadPicList.removeAt(0)
                        // After a 500 ms pause, the new queue head is uploaded. Once the queue is
                        // empty, PictureSelector's cache directories are cleared. Any failure
                        // branch leaves the queue unchanged and starts no further upload, so the
                        // chain stops there.
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(500)
                            if (uploadPicList.size > 0) {
                                uploadPic(uploadPicList[0].watermarkPath)
                            } else {
                                PictureCacheManager.deleteAllCacheDirFile(AppContextHolder.app)
                            }
                        }

                    }
                } else {
                    showToast("数据为空")
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
            }
        }

        deletePicResult.observe(this@ManageCheckUploadPicActivity) {
            if (it.result) {
                if (it.message.toString().isNotEmpty()) {
                    val decryptDes = DesCipher.decryptDes(it.message.toString(), "jszyj")
                    if (decryptDes.startsWith("fail")) {
                        showToast("${decryptDes.substringAfter(",")}")
                    } else {
                        // Removes the same stored index from the adapter models and from
                        // uploadPicIds, which relies on both lists sharing indices.
                        mBind.changeRecyclerView.bindingAdapter.mutable.removeAt(position)
                        mBind.changeRecyclerView.bindingAdapter.notifyItemRemoved(position)
                        uploadPicIds.removeAt(position)
                    }
                } else {
                    showToast("数据为空")
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
            }
        }


        // A successful submit shows a toast and closes the activity. A failure keeps the screen
        // open so the user can retry.
        uploadManageCheckChangeInfoResult.observe(this@ManageCheckUploadPicActivity) {
            if (it.result) {
                if (it.message.toString().isNotEmpty()) {
                    val decryptDes = DesCipher.decryptDes(it.message.toString(), "jszyj")
                    if (decryptDes.startsWith("fail")) {
                        showToast("${decryptDes.substringAfter(",")}")
                    } else {
                        showToast("整改成功")
                        finish()
                    }
                } else {
                    showToast("数据为空")
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
            }
        }
    }

    /**
     * Every load status, whatever its kind, is shown as a dialog with its errorMessage.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        when (loadStatus) {
            else -> {
                showDialogMessage(loadStatus.errorMessage)
            }
        }
    }

    /**
     * Opens an image-only gallery with compression and with this activity as the watermark
     * listener. onResult replaces the queue with the returned list (a null result keeps the old
     * queue) and starts the upload chain with the first item's watermarkPath. Cancel does nothing.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isCameraForegroundService(true)
            .setSelectorUIStyle(PictureSelectorStyle())
            .setCompressEngine(ImageFileCompressEngine(this))
            .setAddBitmapWatermarkListener(this)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.apply {
                        uploadPicList = this
                    }
                    if (uploadPicList.size > 0) {
                        uploadPic(uploadPicList[0].watermarkPath)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Sends the record ID, the uploaded names joined by commas (["a","b"] becomes "a,b") and the
     * remark text. It uses the same seconds timestamp and signature layout as deletePic, and the
     * reply arrives on uploadManageCheckChangeInfoResult.
     */
    private fun submitChange() {
        val timestamp = ((System.currentTimeMillis() / 1000)).toString()
        manageCheckChangeRequest.ID = recordId
        manageCheckChangeRequest.PicID = uploadPicIds.joinToString(",")
        manageCheckChangeRequest.Remarks = mBind.desc.textString()
        requestJson = manageCheckChangeRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&" + "timestamp=$timestamp&" + "proType=jiangsu&" + "deviceId=$deviceId&" + "serveCompanyId=${mmkv.getString("companyId","0")}" + "&Slave=xcglydd")
        mViewModel.uploadManageCheckChangeInfo(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    /**
     * Reads the whole file into memory and encodes it as Base64 with DEFAULT flags. It then strips
     * the line breaks those flags insert, so PicUrl is a single line. Type comes from recordType,
     * PicGPS from address and PicTime from picTime, while count is nulled.
     */
    private fun uploadPic(watermarkPath: String) {
        val file = File(watermarkPath)
        val timestamp = ((System.currentTimeMillis() / 1000)).toString()
        uploadChangePicRequest.let {
            it.Type = recordType
            it.PicUrl = Base64.encodeToString(file.readBytes(), Base64.DEFAULT).replace("\n", "")
            it.PicGPS = address
            it.PicTime = picTime
            it.ID = recordId
            it.count = null
        }
        requestJson = uploadChangePicRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&" + "timestamp=$timestamp&" + "proType=jiangsu&" + "deviceId=$deviceId&" + "serveCompanyId=${mmkv.getString("companyId","0")}" + "&Slave=xcglydd")
        mViewModel.uploadChangePic(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    /**
     * Remote paths and videos go back unchanged with an empty watermark path. Other images are
     * loaded by Glide as a bitmap at 0.6 of full size before the text is drawn on them.
     */
    override fun onAddBitmapWatermark(
        context: Context,
        srcPath: String?,
        mimeType: String?,
        call: OnKeyValueResultCallbackListener?,
    ) {

        if (PictureMimeType.isHasHttp(srcPath) || PictureMimeType.isHasVideo(mimeType)) {
            call?.onCallback(srcPath, "")
        } else {
            Glide.with(context).asBitmap().sizeMultiplier(0.6f).load(srcPath).into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // picTime is set here, when the watermark is drawn, so the time stamped on the
                    // image and the time sent by uploadPic match for the latest image.
                    picTime = TimeUtils.millis2String(System.currentTimeMillis())
                    val watermarkTxt = "$picTime" + "\n" + "$address"
                    var fileOutputStream: FileOutputStream? = null
                    val outStream = ByteArrayOutputStream()
                    val watermarkFile = ImageUtil.drawTextToRightBottom(context, resource, watermarkTxt, 30, ContextCompat.getColor(appContext, R.color.blue), 40, 40)
                    // Encodes the stamped bitmap as JPEG at quality 60 into memory, then recycles
                    // it because only the bytes are needed afterwards.
                    watermarkFile.compress(Bitmap.CompressFormat.JPEG, 60, outStream)
                    watermarkFile.recycle()
                    var absolutePath: String? = null
                    // Writes the bytes to a "Mark_"-prefixed .jpg in the sandbox mark directory.
                    // On IOException the path falls back to srcPath, so the original image is
                    // uploaded instead.
                    try {
                        val outputFile = File(
                            ImageUtil.getSandboxMarkDir(), DateUtils.getCreateFileName("Mark_") + ".jpg"
                        )
                        fileOutputStream = FileOutputStream(outputFile)
                        fileOutputStream.write(outStream.toByteArray())
                        fileOutputStream.flush()
                        absolutePath = outputFile.absolutePath
                    } catch (e: IOException) {
                        e.printStackTrace()
                        absolutePath = srcPath
                    } finally {
                        PictureFileUtils.close(fileOutputStream)
                        PictureFileUtils.close(outStream)
                    }
                    // The second value is the path that uploadPic later reads as the item's
                    // watermarkPath.
                    call?.onCallback(srcPath, absolutePath)
                }

                // If the load is cleared, an empty watermark path is returned, as for remote
                // sources.
                override fun onLoadCleared(placeholder: Drawable?) {
                    call?.onCallback(srcPath, "")
                }

                // A failed load also returns an empty watermark path.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    call?.onCallback(srcPath, "")
                }
            })
        }
    }

    /**
     * Destroys the location client and drops both references, so no location callback reaches this
     * activity after it is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (locationClient != null) {
            locationClient!!.onDestroy()
            locationClient = null
            locationOption = null
        }

    }

    /**
     * Stops location updates when the screen is hidden. startLocation is only called from
     * initView, so updates do not resume on return.
     */
    override fun onStop() {
        super.onStop()
        try {
            locationClient?.stopLocation() //停止定位后，本地定位服务并不会被销毁
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewClick() {
        mBind.run {
            setOnclickNoRepeat(submit) {
                when (it.id) {
                    R.id.submit -> {
                        // Submitting requires at least one model in the grid. Otherwise a toast is
                        // shown and no request is sent.
                        if (changeRecyclerView.bindingAdapter.modelCount < 1) {
                            showToast("整改照片不得小于1张")
                            return@setOnclickNoRepeat
                        }
                        submitChange()
                    }
                }
            }
        }
    }
}
