/*
 * Lets the user photograph the rectification of a check item, stamp each picture with time and
 * address, upload the pictures one at a time and then submit the rectification. Once location
 * permission is granted, location runs and updateAddress keeps the latest address, which the
 * watermark and each upload use. The gallery result fills uploadPicList. The uploadChangePicResult
 * observer adds each returned record to the grid, drops the queue head and sends the next one. The
 * edit icon deletes an uploaded item through submitRectify and deletePicResult. All requests reuse
 * changeRequest and sign one fixed parameter string.
 */
package com.dorlatix.onSite.ui.activity.check.uploadpic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.dorlatix.base_core.base.AppContextHolder
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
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
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.moudle.picture.ImageFileCompressEngine
import com.dorlatix.onSite.app.moudle.picture.util.ImageUtil
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.UploadChangePicRequest
import com.dorlatix.onSite.data.response.UploadPicResponse
import com.dorlatix.onSite.databinding.ActivityCheckUploadPicBinding
import com.dorlatix.onSite.ui.activity.working.WorkTodayActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import securityutils.DesCipher
import securityutils.LocationConfig
import loadstate.LoadStatus
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the watermark listener so that PictureSelector calls onAddBitmapWatermark for each
 * picked file before returning the result; HomeViewModel runs the three requests whose results
 * observeViewModel handles.
 */
class CheckUploadPicActivity : BaseNewActivity<HomeViewModel, ActivityCheckUploadPicBinding>(),
  OnBitmapWatermarkEventListener {

  /**
   * Created in startLocating, paused in onStop, and destroyed and nulled in onDestroy, so later
   * safe calls on it do nothing.
   */
  private var mLocationClient: AMapLocationClient? = null
  private var mLocationOption: AMapLocationClientOption? = null

  /**
   * Stays empty until the first successful fix, and a failed fix keeps the last good value; both
   * the watermark text and PicGPS read it.
   */
  private var addressStr = ""
  /**
   * Set each time a watermark is drawn, so uploadPicFile sends the time of the most recently drawn
   * watermark as PicTime.
   */
  private var picTimeStr = ""


  /**
   * Both requestJson and sign are overwritten by every request builder just before the view model
   * call.
   */
  private var requestJson = ""
  private var sign = ""
  /**
   * Grid position of the item whose delete request is pending; the deletePicResult observer
   * removes the model at this index.
   */
  private var position = 0
  /**
   * Computed once when the activity is constructed, from the push registration id, and then sent
   * inside every signature string.
   */
  private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
  /**
   * Shared by all three request builders; each one reassigns the same six fields, so no value
   * carries over from an earlier request.
   */
  private var changeRequest = UploadChangePicRequest()
  /**
   * Queue of picked pictures; index 0 is the one being uploaded, and it is removed only after the
   * server accepts it.
   */
  private var uploadPicList = ArrayList<LocalMedia>()
  /**
   * picId, type, count, adviseRemark and checkSort come from intent extras and stay empty strings
   * when no extras are passed.
   */
  private var picId = ""
  private var type = ""
  private var count = ""
  private var adviseRemark = ""
  private var checkSort = ""

  /**
   * 整改上传
   */
  private fun submitRectify(id: String) {
    // Seconds, not milliseconds: 1234567890123 ms becomes "1234567890", and this same string goes
    // into both the signature and the request.
    val timestamp=(System.currentTimeMillis()/1000).toString()
    changeRequest.ID = id
    changeRequest.Type = "整改"
    changeRequest.PicUrl = null
    changeRequest.PicGPS = null
    changeRequest.PicTime = null
    changeRequest.count = null
    requestJson=changeRequest.toJsonStr()
    // SHA-256 hex of a fixed-order query string; companyId is read from MMKV and defaults to "0".
    // The three builders use the same layout, so any change must be made in all of them.
    sign = EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${getMmkv().getString("companyId","0")}&Slave=xcglydd")
    // The answer arrives in the deletePicResult observer, which uses the stored position.
    mViewModel.deletePicInfo(paramInfo = requestJson, timestamp = timestamp, sign = sign)
  }

  override fun onDestroy() {
    super.onDestroy()
    if (mLocationClient != null) {
      mLocationClient!!.onDestroy()
      mLocationClient = null
      mLocationOption = null
    }
  }

  /**
   * Only pauses updates; nothing in this class calls startLocation again.
   */
  override fun onStop() {
    super.onStop()
    try {
      mLocationClient?.stopLocation()

    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Builds a client with the default option and forwards each fix to updateAddress; if setup
   * throws, the user is told to retry.
   */
  private fun startLocating() {
    try {
      mLocationClient = AMapLocationClient(appContext)
      mLocationOption = LocationConfig.defaultOption()
      mLocationClient!!.setLocationOption(mLocationOption)
      mLocationClient!!.setLocationListener { aMapLocation -> updateAddress(aMapLocation) }
      mLocationClient!!.startLocation()
    } catch (e: Exception) {
      showToast("位置信息获取失败，请重新获取")
      e.printStackTrace()
    }
  }

  private fun updateAddress(location: AMapLocation?) {
    // An errorCode of 0 is a successful fix; any other code, or a null location, only shows a
    // toast and keeps the earlier address.
    if (location != null && location.errorCode == 0) {
      this.addressStr = location.address
    } else {
      showToast("定位失败")
    }
  }

  /**
   * 初始化上传列表
   */
  private fun initUploadPicRv() {
    // Three-column grid: the header cell holds the add button and each model cell shows one
    // uploaded picture.
    mBind.changeRecyclerView.grid(3)
      .divider { orientation = DividerOrientation.GRID; includeVisible = true }.setup {
        addType<WorkTodayActivity.UnusedMarker>(R.layout.item_upload_link)
        addType<UploadPicResponse>(R.layout.item_team_share_item)

        // Only uploaded items need binding; the header layout has nothing to fill in.
        onBind {
          when (itemViewType) {
            R.layout.item_team_share_item -> {
              // Items in this list are already uploaded, so the progress bar is hidden and the
              // edit icon is shown.
              findView<View>(R.id.circularProgressbar).visibleOrGone(false)
              findView<View>(R.id.iv_edit).visibleOrGone(true)
              // Builds the image address from a fixed base plus the fCurrentPic name that the
              // server returned.
              val url = "https://pics.example/wx/"+"${getModel<UploadPicResponse>().fCurrentPic}"
              Glide.with(itemView.context)
                .load(url)
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .error(R.drawable.ic_load_error)
                .into(findView<ImageView>(R.id.iv_pic))
            }
            else -> {

            }
          }

        }
        onClick(R.id.iv_add, R.id.iv_edit, R.id.iv_media) {
          when (it) {
            R.id.iv_add -> {
              // If all-files access is already granted, the gallery opens at once; otherwise
              // storage and location are requested and the gallery opens only if all of them are
              // granted.
              if (PermissionUtils.isGranted(Permission.MANAGE_EXTERNAL_STORAGE)) {
                openGallery2()
              } else {
                XXPermissions.with(this@CheckUploadPicActivity)
                  .permission(Permission.Group.STORAGE)
                  .permission(Permission.ACCESS_FINE_LOCATION)
                  .permission(Permission.ACCESS_COARSE_LOCATION)
                  .request { _, all ->
                    if (all) {
                      openGallery2()
                    } else {
                      ToastUtils.showShort("获取权限失败，请手动授予权限")
                    }
                  }
              }
            }

            R.id.iv_edit -> {
              //整改重新上传
              this@CheckUploadPicActivity.position = layoutPosition
              // The item's fPicName is sent as the request ID of the delete.
              submitRectify(this@setup.getModel<UploadPicResponse>(layoutPosition).fPicName)
            }

            R.id.iv_media -> {
              // Only the type value 1 opens the preview; any other value does nothing.
              when (PictureMimeType.getMimeType(this@setup.getModel<UploadPicResponse>(layoutPosition).mimeType)) {
                1 -> {
                  // Opens the preview at this item's position over the whole model list of the
                  // grid.
                  PictureSelector.create(this@CheckUploadPicActivity)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                    .startActivityPreview(
                      modelPosition,
                      false,
                      mBind.changeRecyclerView.models as ArrayList<LocalMedia>?
                    )
                }

                else -> {
                }
              }
            }
          }
        }
      }
    // 添加拍照入口的头部项
    mBind.changeRecyclerView.bindingAdapter.addHeader(WorkTodayActivity.UnusedMarker(), animation = true)
  }

  override fun initView(savedInstanceState: Bundle?) {
    mToolbar.initBack("整改-拍照") {
      finish()
    }
    //提醒内容
    val bundle = intent.extras
    // Without extras, every field keeps its empty default, and the requests then send empty IDs
    // and types.
    if (bundle != null) {
      //该拍照记录id
      picId = bundle.getString("mID", "")
      type = bundle.getString("mType", "")
      count=bundle.getString("mCount", "")
      adviseRemark = bundle.getString("adviseRemark", "")
      checkSort=bundle.getString("checkSort", "")
    }
    mBind.textView1.text=adviseRemark
    // Location starts only when both location permissions are granted; a denial just shows a toast
    // and the address stays empty.
    XXPermissions.with(this@CheckUploadPicActivity)
      .permission(Permission.ACCESS_FINE_LOCATION)
      .permission(Permission.ACCESS_COARSE_LOCATION)
      .request(object : OnPermissionCallback {
        override fun onGranted(granted: MutableList<String>, all: Boolean) {
          if (all) {
            CoroutineScope(Dispatchers.Main).launch {
              startLocating()
            }
          }
        }

        override fun onDenied(denied: MutableList<String>, never: Boolean) {
          showToast("定位权限获取失败，程序无法正常工作。请授权后再次进入")
        }

      })

    //上传成功的列表
    initUploadPicRv()

  }

  /**
   * All three observers follow the same steps: a false result shows the mapped error code, an
   * empty message shows a toast, and otherwise the message is decrypted. A decrypted text starting
   * with "fail" shows the text after its first comma, so "fail,no record" shows "no record"; any
   * other text counts as success.
   */
  override fun observeViewModel() {
    mViewModel.run {
      //上传照片成功
      uploadChangePicResult.observe(this@CheckUploadPicActivity) {
        val result = it
        if (result.result) {
          if (result.message.toString().isEmpty()) {
            showToast("数据为空")
            return@observe
          }
          val resultDecrypt = DesCipher.decryptDes(result.message.toString(), "jszyj")
          if (resultDecrypt.startsWith("fail")) {
            showToast(resultDecrypt.substringAfter(","))
          } else {
            showToast("上传成功")
            val uploadPicResponse = GsonUtils.fromJson(
              resultDecrypt,
              UploadPicResponse::class.java
            )
            //添加到上传列表
            mBind.changeRecyclerView.addModels(
              listOf(uploadPicResponse),
              true
            )
            // The head is removed only now, so the next queue item becomes index 0 for the next
            // upload.
            uploadPicList.removeAt(0)

            // Waits 500 ms, then either sends the next picture or, once the queue is empty, clears
            // the picture selector's cache files.
            CoroutineScope(Dispatchers.Main).launch {
              delay(500)
              if (uploadPicList.size > 0) {
                uploadPicFile(uploadPicList.get(0).watermarkPath)
              }
              else{
                PictureCacheManager.deleteAllCacheDirFile(AppContextHolder.app)
              }
            }
            // The submit button is enabled once at least one upload has succeeded.
            mBind.textView2.setEnabled(true)
            mBind.textView2.alpha = 1.0f
          }
        } else {
          showToast(ErrorCodeUtil.toErrorMessage(result.message.toString()))
        }
      }
      //删除照片成功
      deletePicResult.observe(this@CheckUploadPicActivity) {
        val result = it
        if (result.result) {
          if (result.message.toString().isEmpty()) {
            showToast("数据为空")
            return@observe
          }
          val resultDecrypt = DesCipher.decryptDes(result.message.toString(), "jszyj")
          if (resultDecrypt.startsWith("fail")) {
            showToast(resultDecrypt.substringAfter(","))
          } else {
            // Removes the model at the saved position and notifies the adapter, so the grid
            // animates without being rebound in full.
            mBind.changeRecyclerView.bindingAdapter.mutable.remove(mBind.changeRecyclerView.bindingAdapter.getModel<UploadPicResponse>(position))
            mBind.changeRecyclerView.bindingAdapter.notifyItemRemoved(position)
            // With no uploaded items left, the submit button is dimmed and disabled again.
            if (mBind.changeRecyclerView.bindingAdapter.modelCount == 0) {
              mBind.textView2.setEnabled(false)
              mBind.textView2.alpha = 0.5f
            }
          }
        } else {
          showToast(ErrorCodeUtil.toErrorMessage(result.message.toString()))
        }
      }
      //整改成功
      uploadCheckChangeResult.observe(this@CheckUploadPicActivity) {
        val result = it
        if (result.result) {
          if (result.message.toString().isEmpty()) {
            showToast("数据为空")
            return@observe
          }
          val resultDecrypt = DesCipher.decryptDes(result.message.toString(), "jszyj")
          if (resultDecrypt.startsWith("fail")) {
            showToast(resultDecrypt.substringAfter(","))
          } else {
            showToast("整改成功")
            // A successful submit closes the screen.
            finish()
          }
        } else {
          showToast(ErrorCodeUtil.toErrorMessage(result.message.toString()))
        }
      }

    }
  }

  /**
   * Image-only gallery with compression and the watermark listener, so every returned LocalMedia
   * carries a watermarkPath.
   */
  private fun openGallery2() {
    PictureSelector.create(this@CheckUploadPicActivity)
      .openGallery(SelectMimeType.ofImage())
      .setImageEngine(GlideEngine.createGlideEngine())
      .isCameraForegroundService(true)
      .setSelectorUIStyle(PictureSelectorStyle())
      .setCompressEngine(ImageFileCompressEngine(this))
      .setAddBitmapWatermarkListener(this)
      .forResult((object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
          if (result != null) {
            // A non-null result replaces the whole queue with the newly picked pictures.
            uploadPicList = result
          }
          // Only the head is sent here; the remaining pictures follow through the upload observer
          // chain.
          if (uploadPicList.size > 0) {
            uploadPicFile(uploadPicList.get(0).watermarkPath)
          }
        }

        override fun onCancel() {
        }

      }))
  }

  override fun onAddBitmapWatermark(
    context: Context,
    srcPath: String?,
    mimeType: String?,
    call: OnKeyValueResultCallbackListener?
  ) {
    // Remote sources and videos are not drawn on; the callback receives an empty result path for
    // them.
    if (PictureMimeType.isHasHttp(srcPath) || PictureMimeType.isHasVideo(mimeType)) {
      if (call != null) {
        call.onCallback(srcPath, "")
      }
    } else {
      // Decodes the picture at 0.6 of its size before drawing on it, which also shrinks the
      // uploaded file.
      Glide.with(context)
        .asBitmap()
        .load(srcPath)
        .sizeMultiplier(0.6f)
        .into(object : SimpleTarget<Bitmap?>() {


          // A cleared or failed load also answers the callback with an empty path, so the selector
          // does not wait forever.
          override fun onLoadCleared(placeholder: Drawable?) {
            if (call != null) {
              call.onCallback(srcPath, "")
            }
          }

          override fun onLoadFailed(errorDrawable: Drawable?) {
            if (call != null) {
              call.onCallback(srcPath, "")
            }
          }

          override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap?>?
          ) {
            var result: String? = null
            picTimeStr= TimeUtils.millis2String(System.currentTimeMillis())
            // Two-line stamp: the current time on the first line and the last known address on the
            // second.
            val str1 = "$picTimeStr\n$addressStr"

            val baos: ByteArrayOutputStream = ByteArrayOutputStream()
            val bitmap = ImageUtil.drawTextToRightBottom(
              context,
              resource,
              str1,
              30,
              ContextCompat.getColor(appContext, R.color.white),
              40,
              40
            )
            // Encodes the stamped bitmap as JPEG at quality 60 in memory, then recycles it, so the
            // bitmap must not be used after this.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
            bitmap.recycle()
            var fos: FileOutputStream? = null
            try {
              // New file in the sandbox mark directory, with a generated name starting with
              // "Mark_" and ending in the JPG suffix.
              val file =
                File(ImageUtil.getSandboxMarkDir(), DateUtils.getCreateFileName("Mark_") + PictureMimeType.JPG)
              fos = FileOutputStream(file)
              fos.write(baos.toByteArray())
              fos.flush()
              result = file.absolutePath
            } catch (e: IOException) {
              e.printStackTrace()
              // On a write failure, the source path is passed back, so the unstamped picture is
              // uploaded instead.
              result = srcPath
            } finally {
              // Both streams are closed whether or not the write succeeded.
              PictureFileUtils.close(fos)
              PictureFileUtils.close(baos)
            }
            if (call != null) {
              // The key is the source path and the value is the stamped file path.
              call.onCallback(srcPath, result)
            }
          }
        })
    }
  }

  override fun onBindViewClick() {

    // setOnclickNoRepeat suppresses repeated quick taps, so one tap sends at most one submit.
    setOnclickNoRepeat(mBind.textView2) {
      if (it.id == R.id.textView2) {
        submitCheckPic()
      }
    }
  }
  /**
   * 回复隐患
   */
  private fun submitCheckPic() {
    // Final submit: ID is picId and Type is checkSort, with all picture fields nulled; the result
    // goes to uploadCheckChangeResult.
    val timestamp=(System.currentTimeMillis()/1000).toString()
    changeRequest.ID = picId
    changeRequest.Type = checkSort
    changeRequest.PicUrl = null
    changeRequest.PicGPS = null
    changeRequest.PicTime = null
    changeRequest.count = null
    requestJson=changeRequest.toJsonStr()
    sign = EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${getMmkv().getString("companyId","0")}&Slave=xcglydd")
    mViewModel.uploadCheckChange(paramInfo = requestJson, timestamp = timestamp, sign = sign)
  }

  private fun uploadPicFile(picPath: String) {
    // Reads the whole file into memory before encoding, so upload memory grows with file size.
    val uploadPic = File(picPath)
    val timestamp=(System.currentTimeMillis()/1000).toString()
    changeRequest.Type = type
    // Base64.DEFAULT breaks lines every 76 characters; removing the newlines gives a single-line
    // string for the JSON field.
    val picBase64 = Base64.encodeToString(uploadPic.readBytes(), Base64.DEFAULT).replace("\n", "")
    changeRequest.PicUrl = picBase64
    changeRequest.PicGPS = addressStr
    changeRequest.PicTime = picTimeStr
    changeRequest.ID = picId
    // ID, Type and count come from the intent extras; PicGPS and PicTime come from the latest fix
    // and the latest watermark.
    changeRequest.count=count
    requestJson=changeRequest.toJsonStr()
    sign = EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${getMmkv().getString("companyId","0")}&Slave=xcglydd")
    mViewModel.uploadChangePic(paramInfo = requestJson, timestamp = timestamp, sign = sign)
  }

  override fun showLoadStatus(loadStatus: LoadStatus) {
    // Shows the error message of the load status in a dialog.
    showDialogMessage(loadStatus.errorMessage)
  }

}
