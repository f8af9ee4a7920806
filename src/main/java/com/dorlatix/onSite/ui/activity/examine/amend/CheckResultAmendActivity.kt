/*
 * Steps through the pictures recorded for one on-site check and lets the user open quick-select
 * for the current picture or view the check's details. initView reads mID, mMajor and checkType
 * from the extras and requests the picture list. The ViewModel's checkPicResult and
 * examineDetailResult feed onPicInfoResult and onCheckDetailResult. Pictures sit in picInfoList,
 * and only element 0 is shown in panel1. Skipping a picture, or a confirmed quick-select result,
 * drops that element, and an emptied list triggers a fresh request. Both requests are signed the
 * same way, and both replies are DES-decrypted before parsing.
 */
package com.dorlatix.onSite.ui.activity.examine.amend

import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckDetailRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.CheckDetailResponse
import com.dorlatix.onSite.data.response.PicInfoResponse
import com.dorlatix.onSite.data.response.PicInfoResponseItem
import com.dorlatix.onSite.databinding.ActivityCheckResultAmendBinding
import com.dorlatix.onSite.ui.activity.examine.detail.SafeDetailActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import loadstate.LoadStatus
import securityutils.DesCipher
import java.util.ArrayList

class CheckResultAmendActivity :
    BaseNewActivity<HomeViewModel, ActivityCheckResultAmendBinding>() {

    private var sign = ""
    private var requestJson = ""
    /**
     * Computed once at construction from the DES-encrypted JPush registration ID. It is part of
     * every request signature.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
    private var checkDetailRequest = CheckDetailRequest()
    private var checkId = ""
    private var major = ""
    private var checkType = ""
    /**
     * Pictures still to review. Index 0 is the one displayed in panel1.
     */
    private var picInfoList = arrayListOf<PicInfoResponseItem>()
    private var picBaseUrl = "https://cdms.example/wx/"

    /**
     * 获取图片列表
     */
    private fun requestPicInfo(id: String) {
        // Time in seconds. The same reading goes into both the signed string and the timestamp
        // parameter, so they always match.
        val currentTimeMillis = System.currentTimeMillis() / 1000
        checkDetailRequest.ID = id
        requestJson = checkDetailRequest.toJsonStr()
        // SHA-256 over a fixed-order string of the JSON payload, timestamp, device ID, the stored
        // companyId (default "0") and constant fields. Changing the order or any value changes the
        // signature.
        sign =
            EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&timestamp=$currentTimeMillis&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${getMmkv().getString("companyId","0")}&Slave=xcglydd")
        mViewModel.getCheckPic(
            sign = sign,
            timestamp = "$currentTimeMillis",
            paramInfo = requestJson
        )
    }

    /**
     * 获取检查信息详情
     */
    private fun requestCheckDetail(id: String) {
        // Signed exactly like requestPicInfo. The shared checkDetailRequest, requestJson and sign
        // fields are overwritten on each call.
        val currentTimeMillis = System.currentTimeMillis() / 1000
        checkDetailRequest.ID = id
        requestJson = checkDetailRequest.toJsonStr()
        sign =
            EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&timestamp=$currentTimeMillis&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${getMmkv().getString("companyId","0")}&Slave=xcglydd")
        mViewModel.getExamineDetail(
            sign = sign,
            timestamp = "$currentTimeMillis",
            paramInfo = requestJson
        )
    }

    /**
     * 图片返回结果
     */
    private fun onPicInfoResult(it: BaseResponse<Any>) {
        if (it.result) {
            // A successful reply with an empty message is reported as no data instead of being
            // decrypted.
            if (it.message.toString().isEmpty()) {
                showToast("返回数据为空")
                return
            }
            val response = DesCipher.decryptDes(it.message.toString(), "jszyj")
            // A decrypted payload starting with fail carries its message after the first comma, so
            // "fail,abc" shows "abc". With no comma, the whole string is shown.
            if (response.startsWith("fail")) {
                showToast(response.substringAfter(","))
            } else {
                // If the parsed list is empty, panel1 keeps its previous image.
                picInfoList = GsonUtils.fromJson(response, PicInfoResponse::class.java) as ArrayList<PicInfoResponseItem>
                if (picInfoList.isNotEmpty()) Glide
                    .with(this)
                    .load(picBaseUrl + (picInfoList[0].fCurrentPic))
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(R.drawable.pic_load_error)
                    .into(mBind.panel1)
            }
        } else {
            // Failed calls show the message translated by ErrorCodeUtil.
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /**
     * 检查信息返回
     */
    private fun onCheckDetailResult(it: BaseResponse<Any>) {
        if (it.result) {
            if (it.message.toString().isEmpty()) {
                showToast("返回数据为空")
                return
            }
            val response = DesCipher.decryptDes(it.message.toString(), "jszyj")
            if (response.startsWith("fail")) {
                showToast(response.substringAfter(","))
            } else {
                val responseObj = GsonUtils.fromJson(response, CheckDetailResponse::class.java)
                // Details open only when at least one of the four lists has entries.
                if (responseObj.checkPic.size == 0 && responseObj.changePic.size == 0 &&
                    responseObj.checkData.size == 0 && responseObj.checkPicRemark.size == 0
                ) {
                    showToast("暂无详情数据")
                    return
                }
                // The parsed response is passed as a Parcelable, and this screen finishes so Back
                // skips it.
                toStartActivity(SafeDetailActivity::class.java, Bundle().apply {
                    putParcelable("detailInfo", responseObj)
                })
                finish()
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    //region 生命周期
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("现场检查") { finish() }
        // Missing extras leave all three values empty, which leads to the error dialog below.
        intent.extras?.let { bundle ->
            checkId = bundle.getString("mID", "")
            major = bundle.getString("mMajor", "")
            checkType = bundle.getString("checkType", "")
        }
        // Only the pictures are fetched at start. Details are requested only when lookResult is
        // tapped.
        if (checkId.isNotEmpty()) {
            requestPicInfo(checkId)
        } else {
            // Confirming the dialog closes the screen, since nothing can be loaded without an ID.
            showDialogMessage("请检查当前ID是否正确", positiveAction = { finish() })
        }
    }

    /**
     * Each LiveData result is routed to its handler while this activity's lifecycle is active.
     */
    override fun observeViewModel() {
        mViewModel.checkPicResult.observe(this) {
            onPicInfoResult(it)
        }
        mViewModel.examineDetailResult.observe(this) {
            onCheckDetailResult(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to the quick-select launch below (request code 666) returning result code
        // 999 with data.
        if (requestCode == 666 && resultCode == 999 && data != null) {
            // Only a choose=true extra counts as a confirmed choice. Any other result leaves the
            // current picture in place.
            if (data.getBooleanExtra("choose", false)) {
                // A confirmed choice consumes the current picture. When none remain, the list is
                // fetched again.
                picInfoList.removeAt(0)
                if (picInfoList.size > 0) {
                    Glide
                        .with(this)
                        .load(picBaseUrl + (picInfoList[0].fCurrentPic))
                        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .error(R.drawable.pic_load_error)
                        .into(mBind.panel1)
                } else {
                    requestPicInfo(checkId)
                }
            }
        }
    }

    override fun onBindViewClick() {
        mBind.run {
            setOnclickNoRepeat(submitBtn1, lookResult1, lookResult) {
                when (it.id) {
                    R.id.lookResult -> {
                        requestCheckDetail(checkId)
                    }
                    R.id.lookResult_1 -> {
                        // The skip button drops the current picture without choosing. The guard
                        // keeps removeAt from running on an empty list, and an empty list then
                        // refetches.
                        if (picInfoList.isNotEmpty()) picInfoList.removeAt(0)
                        if (picInfoList.size > 0) {
                            Glide
                                .with(this@CheckResultAmendActivity)
                                .load(picBaseUrl + (picInfoList[0].fCurrentPic))
                                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                                .error(R.drawable.pic_load_error)
                                .into(mBind.panel1)
                        } else {
                            requestPicInfo(checkId)
                        }
                    }
                    R.id.submitBtn_1 -> {
                        // Opens quick-select for the current picture, passing the check's id,
                        // major and type, and expects a reply under request code 666. It does
                        // nothing when no picture is loaded.
                        if (picInfoList.isNotEmpty()) toStartActivity(
                            QuicklyChooseActivity::class.java,
                            666,
                            Bundle().apply {
                                putString(
                                    "picUrl",
                                    picInfoList[0].fCurrentPic
                                )
                                putString("mID", checkId)
                                putString("mMajor", major)
                                putString("checkType", checkType)
                            })
                    }
                }
            }
        }
    }

    /**
     * Every load status is shown as a dialog containing its error message.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(loadStatus.errorMessage)
    }
    //endregion
}
