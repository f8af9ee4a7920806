/*
 * Shows one start/finish-work (开/完工) record for approval and submits a pass or rework decision on
 * it. initView reads the record ID and calls loadData, which signs a CheckDetailRequest and asks
 * HomeViewModel for the details. observeViewModel sends the two ViewModel results to
 * onDetailResponse and onApproveResponse. Each result's message is DES-decrypted, and a "fail"
 * prefix marks an error text. The button clicks call submitApprove, which signs and uploads the
 * decision and closes the screen on success.
 */
package com.dorlatix.onSite.ui.activity.approve

import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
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
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckDetailRequest
import com.dorlatix.onSite.data.request.UploadCheckChangeApproveRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.StartEndWorkResponse
import com.dorlatix.onSite.databinding.ActivityWorkOnOffApproveBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import securityutils.DesCipher
import loadstate.LoadStatus

/**
 * @Description: 待审批详情activity
 */
class WorkOnOffApproveActivity : BaseNewActivity<HomeViewModel, ActivityWorkOnOffApproveBinding>() {
    /**
     * SHA-256 of the last request's parameter string; loadData and submitApprove each overwrite
     * it.
     */
    private var sign: String = ""
    /**
     * JSON of the last request, sent as paramInfo; shared and overwritten by both requests.
     */
    private var requestJson: String = ""
    // 加密后的极光推送注册ID，作为设备ID参与签名
    private val deviceId: String =
        DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
    /**
     * Stays empty when the intent has no "mID" extra, and then nothing is loaded.
     */
    private var recordId: String = ""
    /**
     * The same object is reused, and its ID is set again on each loadData call.
     */
    private var checkDetailRequest = CheckDetailRequest()
    /**
     * Reused for every submission; ID, flag and remark are rewritten each time.
     */
    private var approveRequest = UploadCheckChangeApproveRequest()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            "开完工审批"
        ) { finish() }

        val bundle = intent.extras
        if (bundle != null) {
            // The default "" means a missing key leaves recordId empty, which leads to the error
            // dialog below.
            recordId = bundle.getString("mID", "")
        }
        if (recordId.isNotEmpty()) {
            loadData()
        } else {
            // Confirming this dialog closes the activity, so the screen never stays open without a
            // record ID.
            showDialogMessage("检查ID信息不正确", positiveAction = {
                finish()
            })
        }

        InputTextManager.with(this)
            .addView(mBind.etDescription)
            .setAlpha(true)
            .setMain(mBind.btnNoPass)
            .build()
    }

    override fun loadData() {
        // Whole seconds as text; for example, 12345678 ms becomes "12345".
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        checkDetailRequest.ID = recordId
        requestJson = checkDetailRequest.toJsonStr()
        // The signed string joins paramInfo, timestamp, proType, deviceId, serveCompanyId (the
        // stored "companyId", or "0" if absent) and Slave in that order; the same timeStamp and
        // requestJson are passed below, so the signed values match the sent ones.
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=${requestJson}&timestamp=${timeStamp}&proType=jiangsu&deviceId=${deviceId}" +
                    "&serveCompanyId=${mmkv.getString("companyId", "0")}&Slave=xcglydd"
        )
        mViewModel.getStartEndWorkInfo(
            sign = sign,
            timestamp = timeStamp,
            paramInfo = requestJson
        )
    }

    override fun observeViewModel() {
        mViewModel.startEndWorkInfoResult.observe(this) { onDetailResponse(it) }
        mViewModel.uploadStartEndWorkApproveResult.observe(this){ onApproveResponse(it) }
    }

    private fun onDetailResponse(response: BaseResponse<Any>) {
        if (response.result) {
            // An empty message shows a toast and stops before decryption is tried.
            if (response.message.toString().isEmpty()) {
                "返回数据为空".showToast()
                return
            }
            val decryptResponse =
                DesCipher.decryptDes(response.message.toString(), "jszyj")
            if (decryptResponse.startsWith("fail")) {
                // For example, "fail,no record" shows "no record"; with no comma, substringAfter
                // returns the whole string.
                showDialogMessage(decryptResponse.substringAfter(",")) //取第一个“,”之后字符串
            } else {
                val startEndWorkResponse =
                    GsonUtils.fromJson(decryptResponse, StartEndWorkResponse::class.java)
                // Only a sign of "等待审批" shows the approval area; any other value hides it and
                // shows the already-approved note instead.
                if (startEndWorkResponse.sign == "等待审批"){
                    mBind.appCompatTextView1.visibleOrGone(false)
                    mBind.llApproveRecords.visibleOrGone(true)
                }else{
                    mBind.appCompatTextView1.text = "本条开/完工记录已审批"
                    mBind.llApproveRecords.visibleOrGone(false)
                    mBind.appCompatTextView1.visibleOrGone(true)
                }
                mBind.tvBtnRight.text = startEndWorkResponse.pgzt
                mBind.tvAttendanceApply.text = startEndWorkResponse.pdbzz
                mBind.tvAttendanceRecords.text = startEndWorkResponse.pdbzzgh
                mBind.tvApplyTime.text = startEndWorkResponse.zcbzz
                mBind.tvApplyTimeTip.text = startEndWorkResponse.bzzgh
                // The label is built from the record type; for example, "开工" gives "开工时间：".
                mBind.tvtext114.text = "${startEndWorkResponse.type}时间："
                mBind.tvMorning.text = startEndWorkResponse.zydd
                mBind.tvApplyTypeTip.text = startEndWorkResponse.bjfgs
                mBind.tvBtnLeft.text = startEndWorkResponse.bjxmb
                mBind.tvWorkPointTime.text = startEndWorkResponse.pgdh
                mBind.tvWorkPointTimeTip.text = startEndWorkResponse.pgdmc
                // Only "开工" and "完工" switch rlUserId and rlBottom; any other type leaves their
                // visibility as it was.
                when (startEndWorkResponse.type) {
                    "开工" -> {
                        mBind.tvWorkPointTypeTip.text = startEndWorkResponse.yjgzsc
                        mBind.rlUserId.visibleOrGone(true)
                        mBind.rlBottom.visibleOrGone(false)
                    }
                    "完工" -> {
                        mBind.rlUserId.visibleOrGone(false)
                        mBind.rlBottom.visibleOrGone(true)
                        mBind.tvDescription.text = startEndWorkResponse.jczy
                    }
                }
                mBind.tvLookApproveFlow.text = startEndWorkResponse.gznrms
                mBind.tvDescriptionTip.text = startEndWorkResponse.sjgzl.toString() + ""
            }
        } else {
            // A false result skips decryption and shows the message after ErrorCodeUtil maps it.
            ErrorCodeUtil.toErrorMessage(response.message.toString()).showToast()
        }
    }

    private fun onApproveResponse(response: BaseResponse<Any>) {
        // Follows the same empty-check, decrypt and "fail" handling as onDetailResponse.
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                "返回数据为空".showToast()
                return
            }
            //解密返回结果
            val decryptResponse =
                DesCipher.decryptDes(response.message.toString(), "jszyj")
            //判断返回结果
            if (decryptResponse.startsWith("fail")) {
                showDialogMessage(decryptResponse.substringAfter(",")) //取第一个“,”之后字符串
            } else {
                "提交成功".showToast()
                // On success the activity closes, so the form is not submitted twice from this
                // screen.
                finish()
            }
        } else {
            ErrorCodeUtil.toErrorMessage(response.message.toString()).showToast()
        }
    }

    override fun onBindViewClick() {
        // Both buttons share one handler, which chooses the flag by view ID.
        setOnclickNoRepeat(mBind.btnNoPass, mBind.btnPass) {
            when (it.id) {
                R.id.btn_pass -> {//通过
                    // "通过" is sent as the flag for a pass decision.
                    submitApprove("通过")
                }
                R.id.btn_no_pass -> { // 重新整改
                    // "重新整改" is sent as the flag to send the record back for rework.
                    submitApprove("重新整改")
                }
            }
        }
    }

    /**
     * 提交开完工审批信息
     */
    private fun submitApprove(flag: String) {
        // 时间戳
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        approveRequest.ID = recordId
        approveRequest.flag = flag
        // The remark is the current text of etDescription and may be empty.
        approveRequest.remark = mBind.etDescription.textString()

        requestJson = approveRequest.toJsonStr()
        // Uses the same field order as loadData's signature, but with this request's JSON and a
        // new timestamp.
        val auth =
            "paramInfo=${requestJson}&timestamp=${timeStamp}&proType=jiangsu&deviceId=${deviceId}" +
                    "&serveCompanyId=${mmkv.getString("companyId", "0")}&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(auth)
        mViewModel.uploadStartEndWorkApprove(sign = sign, timestamp = timeStamp, paramInfo = requestJson)
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Every load status reported here is shown as a dialog with its errorMessage.
        showDialogMessage(loadStatus.errorMessage)
    }

}
