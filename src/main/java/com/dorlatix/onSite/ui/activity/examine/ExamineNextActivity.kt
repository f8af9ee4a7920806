/*
 * Collects an on-site signature and a text value, then uploads each as a signed request through
 * HomeViewModel. initView reads the launch extras and starts location tracking, which keeps
 * address current for the picture upload. The btnNext path renders the signature to a JPEG,
 * Base64-encodes it and posts it with uploadPicInfo. The btnSubmit path posts checkRequest with
 * uploadCheckResult. Both uploads share deviceId and the sign and requestJson fields, and their
 * observers decrypt the reply with the same key used for deviceId.
 */
package com.dorlatix.onSite.ui.activity.examine

import loadstate.LoadStatus
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.TimeUtils
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.utils.DateUtils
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
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.moudle.picture.util.ImageUtil
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.UploadCheckResultRequest
import com.dorlatix.onSite.data.request.UploadPicRequest
import com.dorlatix.onSite.databinding.ActivityExamineNextBinding
import securityutils.DesCipher
import securityutils.LocationConfig
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ExamineNextActivity: BaseNewActivity<HomeViewModel, ActivityExamineNextBinding>() {
    private var title = ""

    /**
     * Both hold only the latest upload's values, because each upload overwrites them before
     * calling the view model.
     */
    private var sign = ""
    private var requestJson = ""
    /**
     * Computed once per instance from the push registration ID, DES-encrypted with the same key
     * the observers use to decrypt replies.
     */
    private val deviceId: String = DesCipher.encryptDes(
        JPushInterface.getRegistrationID(appContext),
        "jszyj"
    )

    /**
     * Reused across uploads; every field the upload sets is reassigned each time, so nothing from
     * an earlier attempt remains.
     */
    private var picRequest = UploadPicRequest()

    /**
     * Stays empty until the first successful fix, so a signature uploaded before then carries an
     * empty PicGPS.
     */
    private var address = ""

    /**
     * Left as this empty default when there are no extras or the title is 管理检查; otherwise initView
     * replaces it.
     */
    private var checkRequest = UploadCheckResultRequest()

    private var locationClient: AMapLocationClient? = null

    private var locationOption: AMapLocationClientOption? = null
    /**
     * The listener runs on every fix: a fix with errorCode 0 replaces address, and any other
     * result keeps the previous value. Errors while building the client are caught and shown as a
     * toast. onDestroy releases the client.
     */
    private fun startLocation() {
        try {
            locationClient = AMapLocationClient(appContext)
            locationOption = LocationConfig.defaultOption()
            locationClient?.setLocationOption(locationOption)
            locationClient?.setLocationListener { location ->
                if (location == null || location.errorCode != 0) {
                    showToast("定位失败")
                } else {
                    address = location.address
                }
            }
            locationClient?.startLocation()
        }catch (e: Exception){
            showToast("位置信息获取失败，请重新获取")
            e.printStackTrace()
        }
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(loadStatus.errorMessage)
    }

    /**
     * When the title is anything other than 管理检查, the uploadCheckResultRequest extra must be
     * present, because the !! throws if it is missing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if(intent.extras != null){
            title = args("title").toString()
            if(title != "管理检查") {
                checkRequest = parcelableArg("uploadCheckResultRequest")!! as UploadCheckResultRequest
            }
        }
        mToolbar.initBack(title){
            onBackPressed()
        }
        mBind.signatureView.setBackgroundColor(ContextCompat.getColor(appContext, R.color.gray))
        startLocation()
        InputTextManager.with(this)
            .addView(mBind.workTitlePicture)
            .setAlpha(true)
            .setMain(mBind.btnSubmit)
            .build()
    }

    override fun onBindViewClick() {
        mBind.apply {
            // One no-repeat handler serves all four buttons and dispatches on the clicked view's
            // id.
            setOnclickNoRepeat(mBind.btnvisit, mBind.btnRegress, mBind.btnNext, mBind.btnSubmit){
                when(it.id){
                    R.id.btnvisit -> {
                        relative.visibleOrGone(false)
                        relativeWorkName.visibleOrGone(true)
                    }

                    R.id.btnRegress -> signatureView.clear()

                    R.id.btnNext -> {
                        // An empty pad returns early, so no file is written and nothing is
                        // uploaded.
                        if (signatureView.isEmpty()) {
                            showToast("未签名")
                            return@setOnclickNoRepeat
                        }
                        // The bitmap is written to disk and read back as bytes, all on the click
                        // thread, before the upload call.
                        val bitmap: Bitmap = signatureView.signatureBitmap
                        val path = writeSignatureBitmap(bitmap)
                        val file = File(path)
                        uploadSignatureFile(file)
                    }

                    R.id.btnSubmit -> {
                        submitCheckResult()
                    }
                }
            }
        }
    }

    /**
     * The timestamp is in whole seconds: for example, 1700000000123 ms gives "1700000000". The
     * same timestamp and JSON that feed the SHA-256 hash are sent with the request, so the
     * parameter order in the signed string must stay as written. companyId falls back to "0" when
     * it is unset.
     */
    private fun submitCheckResult() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // This must be set before toJsonStr, or the value will be missing from both the JSON and
        // the hash.
        checkRequest.kjcyzm = mBind.workTitlePicture.textString()
        requestJson = checkRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=" + mmkv.getString(
            "companyId",
            "0"
        ) + "&Slave=xcglydd")
        mViewModel.uploadCheckResult(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    /**
     * The picture is linked to the check record through checkRequest.aID. It is signed in the same
     * way as submitCheckResult.
     */
    private fun uploadSignatureFile(file: File) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        picRequest.ID = checkRequest.aID
        // Base64.DEFAULT breaks lines every 76 characters. Removing the "\n" characters makes the
        // JSON field one continuous string.
        picRequest.PicUrl = Base64.encodeToString(file.readBytes(), Base64.DEFAULT).replace("\n", "")
        picRequest.Type = "签名"
        picRequest.PicGPS = address
        picRequest.PicTime = TimeUtils.millis2String(System.currentTimeMillis())
        picRequest.CheckType = null
        requestJson = picRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=" + mmkv.getString(
            "companyId",
            "0"
        ) + "&Slave=xcglydd")
        mViewModel.uploadPicInfo(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    /**
     * Saves the bitmap as a JPEG at quality 30 in the Signature sandbox directory, using a
     * generated file name. The absolute path is returned after the try block.
     */
    private fun writeSignatureBitmap(bitmap: Bitmap): String {
        val path = ImageUtil.getSandboxMarkDir("Signature")
        val file = File(path, DateUtils.getCreateFileName("Signature_") + ".jpg")
        var outStream: FileOutputStream? = null
        try {
            outStream = FileOutputStream(file)
            // The stream is flushed and closed only when compress reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 30, outStream)) {
                outStream.flush()
                outStream.close()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file.absolutePath
    }

    /**
     * Both observers use the same reply scheme. A false result is mapped through ErrorCodeUtil,
     * and an empty message shows a toast. Otherwise the message is decrypted.
     */
    override fun observeViewModel() {
        mViewModel.apply {
            uploadPicResult.observe(this@ExamineNextActivity){
                if(it.result) {
                    if (it.message.toString().isNotEmpty()) {
                        val res = DesCipher.decryptDes(it.message.toString(), "jszyj")
                        // A decrypted reply such as "fail,timeout" is reported as its text after
                        // the first comma, here "timeout".
                        if(res.startsWith("fail")){
                            showToast(res.substringAfter(","))
                        }else{
                            showToast("上传成功")
                            // Clears the picture library's cache directories only after a
                            // signature upload succeeds.
                            PictureCacheManager.deleteAllCacheDirFile(appContext)
                        }
                    } else {
                        showToast("数据为空")
                    }
                }else{
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
            uploadCheckResultState.observe(this@ExamineNextActivity){
                if(it.result) {
                    if (it.message.toString().isNotEmpty()) {
                        val res = DesCipher.decryptDes(it.message.toString(), "jszyj")
                        if(res.startsWith("fail")){
                            showToast(res.substringAfter(","))
                        }else {
                            // The decrypted success text is shown in a dialog. Confirming it
                            // returns result code 111 with finish=true and closes the screen.
                            showDialogMessage(res, positiveAction = {
                                val intent = Intent().apply {
                                    putExtra("finish", true)
                                }
                                setResult(111, intent)
                                finish()
                            })
                        }
                    } else {
                        showToast("数据为空")
                    }
                }else{
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
        }

    }

    /**
     * Returns the same result code 111 as a successful submit, but with finish=false, so the
     * caller can tell the two cases apart. The toolbar back arrow also routes here.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("finish", false)
        }
        setResult(111, intent)
        finish()
        super.onBackPressed()
    }

    /**
     * Stops updates and destroys the location client, then drops the reference so the listener no
     * longer runs.
     */
    override fun onDestroy() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }
}
