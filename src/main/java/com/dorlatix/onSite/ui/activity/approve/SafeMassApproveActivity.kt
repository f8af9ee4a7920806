/*
 * Shows one safety-check rectification record and lets the user approve it or send it back for
 * rework. initView reads the check ID from the intent and calls loadData, which signs a request
 * and asks HomeViewModel for the record. The checkInfoResult observer DES-decrypts the reply,
 * parses it into checkResponse and passes it to initData, which fills the text fields and builds
 * the three lists. The pass and return buttons call submitApprove, which reads checkResponse's ID,
 * so it depends on the record having loaded first. Both requests use the same signing scheme built
 * on registrationId, which the init block sets once.
 */
package com.dorlatix.onSite.ui.activity.approve

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.dorlatix.base_core.base.appContext
import com.drake.brv.utils.grid
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.textString
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.InputTextManager
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckDetailRequest
import com.dorlatix.onSite.data.request.UploadCheckChangeApproveRequest
import com.dorlatix.onSite.data.response.SafeChangePic
import com.dorlatix.onSite.data.response.SafeCheckDetail
import com.dorlatix.onSite.data.response.SafeCheckPic
import com.dorlatix.onSite.data.response.SafeCheckResponse
import com.dorlatix.onSite.databinding.ActivitySafeMassApproveBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import securityutils.DesCipher
import loadstate.LoadStatus

class SafeMassApproveActivity: BaseNewActivity<HomeViewModel, ActivitySafeMassApproveBinding>() {

    /**
     * Overwritten by every loadData and submitApprove call, so these hold only the digest and JSON
     * of the most recent request.
     */
    private var signature = ""
    private var requestJson = ""
    /**
     * Set in the init block to the JPush registration ID after DES encryption, then embedded as
     * deviceId in every signed string.
     */
    private var registrationId = ""
    /**
     * Reused for every submission; ID, flag and remark are overwritten on each call.
     */
    private var approveRequest = UploadCheckChangeApproveRequest()
    private var detailRequest = CheckDetailRequest()
    /**
     * Stays empty when the intent lacks the "mID" extra, and initView then shows an error dialog
     * instead of loading.
     */
    private var checkId = ""

    /**
     * Replaced only when a decrypted detail reply parses successfully; submitApprove reads
     * checkData.ID from it.
     */
    private var checkResponse = SafeCheckResponse()
    /**
     * Runs at construction, before initView, so registrationId is ready before either request is
     * signed.
     */
    init {
        registrationId = JPushInterface.getRegistrationID(appContext)
        registrationId = DesCipher.encryptDes(registrationId,"jszyj")
    }



    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("整改检查审批") {
            finish()
        }
        // getString with a default turns a missing "mID" key into an empty string rather than
        // null.
        val bundle = intent.extras
        bundle?.let {
            checkId = it.getString("mID","")
        }
        if (checkId.isNotEmpty()){
            loadData()
        }else{
            showDialogMessage("检查ID信息不正确", positiveAction = {
                finish()
            })
        }

        // Registers changeIdea as the watched input and rebackTxt as the controlled view; passTxt
        // is not registered here.
        InputTextManager.with(this)
            .addView(mBind.changeIdea)
            .setAlpha(true)
            .setMain(mBind.rebackTxt)
            .build()
    }

    override fun observeViewModel() {
        mViewModel.apply {
            // A successful, non-empty reply is decrypted first. Decrypted text starting with
            // "fail" carries its message after the first comma, so "fail,no record" shows "no
            // record". Any other text is parsed as SafeCheckResponse.
            checkInfoResult.observe(this@SafeMassApproveActivity){ ret ->
                if (ret.result) {
                    if (ret.message.toString().isNotEmpty()){
                        val deResult = DesCipher.decryptDes(ret.message.toString(), "jszyj")
                        if (deResult.startsWith("fail")){
                            val errMsg = deResult.substringAfter(",")
                            showToast(errMsg)
                        }else{
                            checkResponse= GsonUtils.fromJson(deResult, SafeCheckResponse::class.java)
                            initData(checkResponse)
                        }
                    }else{
                        showToast("返回数据为空")
                    }
                } else {
                    // Transport-level failures are turned into readable text by ErrorCodeUtil
                    // rather than decrypted.
                    showToast(ErrorCodeUtil.toErrorMessage(ret.message.toString()))
                }
            }
            // Same decryption and "fail" convention as above, but the error goes to a dialog
            // instead of a toast. Success shows a toast and closes the screen.
            uploadCheckChangeApproveResult.observe(this@SafeMassApproveActivity) { ret ->
                if (ret.result) {
                    if (ret.message.toString().isNotEmpty()){
                        val deResult = DesCipher.decryptDes(ret.message.toString(), "jszyj")
                        if (deResult.startsWith("fail")){
                            val errMsg = deResult.substringAfter(",")
                            this@SafeMassApproveActivity.showDialogMessage(errMsg)
                        }else{
                            showToast("提交成功")
                            finish()
                        }
                    }else{
                        showToast("返回数据为空")
                    }
                } else {
                    showToast(ErrorCodeUtil.toErrorMessage(ret.message.toString()))
                }

            }
        }
    }

    override fun onBindViewClick() {
        // The flag sent depends on which view was tapped: rebackTxt sends "重新整改" (rework) and
        // passTxt sends "通过" (pass).
        setOnclickNoRepeat(mBind.passTxt, mBind.rebackTxt) {
            when (it.id) {
                R.id.rebackTxt -> {
                    submitApprove("重新整改")
                }
                R.id.passTxt -> {
                    submitApprove("通过")
                }
            }
        }
    }

    override fun loadData() {
        // The timestamp is in whole seconds, so 1700000000123 ms becomes "1700000000". The same
        // value is both signed and sent.
        val currentTime = System.currentTimeMillis()
        val timestamp = (currentTime / 1000).toString()
        detailRequest.ID = checkId
        requestJson = detailRequest.toJsonStr()
        // The signed string joins paramInfo, timestamp, fixed fields, deviceId and the stored
        // companyId (defaulting to "0") in a fixed order. Any change to that order or to a value
        // changes sign.
        val str = "paramInfo=$requestJson" +"&timestamp=$timestamp" +
                "&proType=jiangsu&deviceId=$registrationId&serveCompanyId="+ getMmkv().getString("companyId", "0")+"&Slave=xcglydd"
        // The SHA-256 hex digest of that string is passed as sign, together with the exact
        // timestamp and JSON it was computed from.
        signature = EncryptUtils.encryptSHA256ToString(str)
        mViewModel.getCheckInfo(sign = signature, timestamp = timestamp, paramInfo = requestJson)
    }

    /**
     * Any load error reported by the base class is shown as a dialog with its message.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(loadStatus.errorMessage)
    }

    /**
     * Builds and signs the approval exactly as loadData does, but with approveRequest as the
     * payload.
     */
    private fun submitApprove(type: String) {
        val currentTime = System.currentTimeMillis()
        // 10位
        val timestamp = (currentTime / 1000).toString()
        approveRequest.ID = checkResponse.checkData.ID
        approveRequest.flag = type
        // The remark is taken as typed and may be empty.
        approveRequest.remark = mBind.changeIdea.textString()
        requestJson = approveRequest.toJsonStr()
        val str = "paramInfo=$requestJson" +"&timestamp=$timestamp" +
                "&proType=jiangsu&deviceId=$registrationId&serveCompanyId="+ getMmkv().getString("companyId", "0")+"&Slave=xcglydd"
        signature = EncryptUtils.encryptSHA256ToString(str)
        mViewModel.uploadCheckChangeApprove(sign = signature, timestamp = timestamp, paramInfo = requestJson)
    }

    private fun initData(data: SafeCheckResponse) {
        // The record's sign status decides the screen. "整改失败" and "整改完成" show a dialog that closes
        // the activity on confirm. "已整改待审批" shows the approve buttons, and any other value hides
        // them. The fields below are still filled in every case.
        when(data.checkData.sign){
            "整改失败" -> {
                showDialogMessage("该条整改记录已审核，审核结果：审批不通过，请等待班组长重新整改", positiveAction = {
                    finish()
                })
            }
            "已整改待审批" -> {
                mBind.btnLayout.visibleOrGone(true)
            }
            "整改完成" -> {
                showDialogMessage("该条整改记录已审核，审核结果：审批通过", positiveAction = {
                    finish()
                })
            }
            else -> {
                mBind.btnLayout.visibleOrGone(false)
            }
        }
        mBind.jcrTxt.text = data.checkData.jcr
        // Replaces every "T" with a space, so a value shaped like "yyyy-MM-ddTHH:mm:ss" displays
        // as "yyyy-MM-dd HH:mm:ss".
        mBind.jcrqTxt.text = data.checkData.jcrq.replace("T"," ")
        mBind.jcdTxt.text = data.checkData.jcd
        mBind.bjfgsTxt.text = data.checkData.bjfgs
        mBind.bjxmbTxt.text = data.checkData.bjxmb
        mBind.pdbzTxt.text = data.checkData.pdbz
        mBind.pgztTxt.text = data.checkData.pgzt
        mBind.pgdhTxt.text = data.checkData.pgdh
        mBind.pgbyTxt.text = data.checkData.pgdmc
        mBind.jcrdwTxt.text = data.checkData.jcrdw
        mBind.jclbTxt.text = data.checkData.jclb
        mBind.jczyTxt.text = data.checkData.jczy
        mBind.jcxzTxt.text = data.checkData.jcxz

        //初始化检查条目
        mBind.noPassRecyclerView.linear().divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<SafeCheckDetail>(R.layout.item_check_detail)
            onBind {
                when (itemViewType) {
                    R.layout.item_check_detail -> {
                        findView<AppCompatTextView>(R.id.checkItemTitleTxt).text = getModel<SafeCheckDetail>().jcx
                        // jcjg "0" displays "合格" (pass) and "1" displays "不合格" (fail); any other
                        // value is shown as it is.
                        when(getModel<SafeCheckDetail>().jcjg){
                            "0" ->{
                                findView<AppCompatTextView>(R.id.resultTxt).text = "合格"
                            }
                            "1" -> {
                                findView<AppCompatTextView>(R.id.resultTxt).text = "不合格"
                            }
                            else ->{
                                findView<AppCompatTextView>(R.id.resultTxt).text = getModel<SafeCheckDetail>().jcjg
                            }
                        }
                    }
                }
            }
        }.models = data.checkDetail

        // With no check pictures the whole checkGroup is hidden. initCheckPic reads checkResponse,
        // which is the same object passed in here.
        if (data.checkPic.size > 0){
            initCheckPic()
        }else{
            mBind.checkGroup.visibleOrGone(false)
        }

        if (data.changePic.size > 0){
            initChangePic()
        }else{
            // With no rectification pictures, the list and both surrounding groups are hidden
            // together.
            mBind.changeRecyclerView.visibleOrGone(false)
            mBind.fileGroup.visibleOrGone(false)
            mBind.fileLayout.visibleOrGone(false)
        }
    }

    /**
     * Three-column grid of check photos. Each cell loads the fixed base address plus fCurrentPic
     * through Glide, with a placeholder while loading and an error drawable on failure.
     */
    private fun initCheckPic() {
        mBind.checkRecyclerView.grid(3).divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<SafeCheckPic>(R.layout.item_local_cell)
            onBind {
                when (itemViewType) {
                    R.layout.item_local_cell -> {
                        val imageUrl = "https://files.example/wx/" + getModel<SafeCheckPic>().fCurrentPic

                        Glide.with(itemView.context)
                            .load(imageUrl)
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.placeholder_loaderror)
                            .into(findView<ImageView>(R.id.ivCover))
                    }
                }
            }
            onClick(R.id.ivCoverLayout) {
                // Only entries whose mimeType maps to 1 open the preview; other taps do nothing.
                if (PictureMimeType.getMimeType((this@setup.getModel<SafeCheckPic>(layoutPosition).mimeType)) == 1){
                    val previewModel = PictureSelector.create(this@SafeMassApproveActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine()).setSelectorUIStyle(
                            SelectorProviders.getInstance().selectorConfig.selectorStyle
                        )
                    // The preview starts at the tapped position and pages through the adapter's
                    // whole model list.
                    val selectList = mBind.checkRecyclerView.bindingAdapter.mutable
                    previewModel.startActivityPreview(layoutPosition,false,
                            selectList as ArrayList<LocalMedia>
                        )
                }
            }
        }.models = checkResponse.checkPic
    }

    /**
     * Builds the same grid and preview as initCheckPic for rectification photos, adding a per-cell
     * label.
     */
    private fun initChangePic() {
        mBind.changeRecyclerView.grid(3).divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<SafeChangePic>(R.layout.item_local_cell)
            onBind {
                when (itemViewType) {
                    R.layout.item_local_cell -> {
                        // The label shows only when fPicType is non-empty. Its text is set either
                        // way, so a recycled cell never keeps a stale label.
                        if (getModel<SafeChangePic>().fPicType.isNotEmpty()) {
                            findView<AppCompatTextView>(R.id.labelTxt).visibleOrGone(true)

                        }else{
                            findView<AppCompatTextView>(R.id.labelTxt).visibleOrGone(false)
                        }
                        findView<AppCompatTextView>(R.id.labelTxt).text = getModel<SafeChangePic>().fPicType

                        val imageUrl = "https://files.example/wx/" + getModel<SafeChangePic>().fCurrentPic

                        Glide.with(itemView.context)
                            .load(imageUrl)
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.placeholder_loaderror)
                            .into(findView<ImageView>(R.id.ivCover))
                    }
                }
            }
            onClick(R.id.ivCoverLayout) {
                // Same preview rule as the check grid: only mimeType 1 opens it, starting at the
                // tapped cell.
                if (PictureMimeType.getMimeType((this@setup.getModel<SafeChangePic>(layoutPosition).mimeType)) == 1){
                    val previewModel = PictureSelector.create(this@SafeMassApproveActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine()).setSelectorUIStyle(
                            SelectorProviders.getInstance().selectorConfig.selectorStyle
                        )
                    val selectList = mBind.changeRecyclerView.bindingAdapter.mutable
                    previewModel.startActivityPreview(layoutPosition,false,
                            selectList as ArrayList<LocalMedia>)
                }
            }
        }.models = checkResponse.changePic
    }

}
