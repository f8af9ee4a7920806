/*
 * Shows one self-check rectification record and lets the user approve it or send it back. initView
 * reads the record ID from the intent extras and calls loadData, which builds a signed request.
 * The reply arrives through selfChangeInfoResult, where it is decrypted and parsed; its status
 * sets the screen state, and its data fills the text views and two photo grids. The two buttons
 * call submitApprove, which signs a second request; selfChangeApproveResult then reports success
 * and closes the screen. Both request paths overwrite the shared sign and requestJson, while
 * deviceId is computed once per activity instance.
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
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.dorlatix.base_core.base.appContext
import com.drake.brv.utils.grid
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.textString
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.InputTextManager
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckDetailRequest
import com.dorlatix.onSite.data.request.UploadCheckChangeApproveRequest
import com.dorlatix.onSite.data.response.DetailChangePic
import com.dorlatix.onSite.data.response.ManageCheckPic
import com.dorlatix.onSite.data.response.SelfChangeResponse
import com.dorlatix.onSite.databinding.ActivitySafeMassSelfCheckAbarbeitungBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import securityutils.DesCipher
import loadstate.LoadStatus

/**
 * HomeViewModel makes both network calls, and the generated binding supplies every view used here.
 */
class SafeMassSelfCheckAbarbeitungActivity : BaseNewActivity<HomeViewModel, ActivitySafeMassSelfCheckAbarbeitungBinding>() {
    /**
     * Holds the SHA-256 signature of the latest request; loadData and submitApprove each overwrite
     * it, so it only matches the most recent call.
     */
    private var sign = ""
    /**
     * JSON body of the most recent request; it goes into the signed string and is sent as
     * paramInfo.
     */
    private var requestJson = ""

    /**
     * The push registration ID, DES-encrypted once when the instance is created and placed in
     * every signature string.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
    /**
     * Empty until initView reads the mID extra; if it stays empty, no load happens and a dialog
     * closes the screen.
     */
    private var checkId = ""

    /**
     * Both request objects are reused; their fields are set just before each serialization.
     */
    private var checkDetailRequest = CheckDetailRequest()
    private var approveRequest = UploadCheckChangeApproveRequest()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("自查整改审批") { finish() }

        // With no extras, checkId stays empty and the dialog branch below runs.
        intent.extras?.let {
            checkId = it.getString("mID", "")
        }

        if (checkId.isNotEmpty()) {
            loadData()
        } else {
            showDialogMessage("检查ID信息不正确", positiveAction = { finish() })
        }

        // The approve-no button is only enabled once a remark has been entered
        InputTextManager.with(this)
            .addView(mBind.desc)
            .setAlpha(true)
            .setMain(mBind.approveNo)
            .build()
    }

    override fun loadData() {
        // Seconds since the epoch, taken by integer division, e.g. 12345678 ms becomes 12345.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()

        checkDetailRequest.ID = checkId
        // Serialized after ID is set so the JSON carries the current record.
        requestJson = checkDetailRequest.toJsonStr()

        // Request signature over the parameters
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=${requestJson}&timestamp=${timeStamp}&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${
                getMmkv().getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        )

        // The timestamp and JSON passed here are the exact values inside the signed string; a
        // missing stored companyId is signed as "0".
        mViewModel.getSelfChangeInfo(sign = sign, timestamp = timeStamp, paramInfo = requestJson)
    }

    override fun observeViewModel() {
        mViewModel.apply {
            selfChangeInfoResult.observe(this@SafeMassSelfCheckAbarbeitungActivity) {
                // A false result means the call itself failed; its message is mapped through
                // ErrorCodeUtil in the else branch.
                if (it.result) {
                    // A successful call with an empty message is treated as no data, and nothing
                    // is bound.
                    if (it.message.toString().isEmpty()) {
                        showToast("返回数据为空")
                    } else {
                        // The reply body is DES-encrypted; a decrypted text starting with fail
                        // carries its error after the first comma, e.g. fail,abc shows abc.
                        val tempRes = DesCipher.decryptDes(it.message.toString(), "jszyj")
                        if (tempRes.startsWith("fail")) {
                            showToast(tempRes.substringAfter(","))
                        } else {
                            // checkData feeds the text views, while checkPic and changePic feed
                            // the two grids.
                            val selfChangeInfo = GsonUtils.fromJson(tempRes, SelfChangeResponse::class.java)

                            // Only the first status value shows the approval buttons. The next two
                            // each open a dialog whose OK closes the screen, and any other value
                            // hides the approval layout. The fields below are filled in every
                            // case.
                            when (selfChangeInfo.checkData.sign) {
                                "已整改待审批" -> {
                                    mBind.approveLayout.visibleOrGone(true)
                                }

                                "整改完成" -> {
                                    showDialogMessage("该条整改记录已审核，审核结果：审批通过", positiveAction = { finish() })
                                }

                                "整改失败" -> {
                                    showDialogMessage("该条整改记录已审核，审核结果：审批不通过，请等待班组长重新整改", positiveAction = { finish() })
                                }

                                else -> mBind.approveLayout.visibleOrGone(false)
                            }

                            mBind.apply {
                                pgztTv.text = selfChangeInfo.checkData.pgzt
                                zcbzzTv.text = selfChangeInfo.checkData.zcbzz
                                bzzghTv.text = selfChangeInfo.checkData.bzzgh
                                // Every T in the date text becomes a space, so a date and time
                                // joined by T read as two space-separated parts.
                                jcrqTv.text = selfChangeInfo.checkData.jcrq.replace("T", " ")
                                zyddTv.text = selfChangeInfo.checkData.zydd
                                jcbmTv.text = selfChangeInfo.checkData.jcbm

                                bjxmbTv.text = selfChangeInfo.checkData.bjxmb
                                pgdhTv.text = selfChangeInfo.checkData.pgdh
                                pgdmcTv.text = selfChangeInfo.checkData.pgdmc
                                dangerLevelTv.text = selfChangeInfo.checkData.dangerLevel

                                yjgzscTv.text = selfChangeInfo.checkData.yjgzsc
                                jczyTv.text = selfChangeInfo.checkData.jczy
                                jcbzTv.text = selfChangeInfo.checkData.jcbz

                                // Three-column grid, with grid dividers that also include the
                                // outer edges.
                                checkRecyclerView.grid(3).divider {
                                    includeVisible = true
                                    orientation = DividerOrientation.GRID
                                }.setup {
                                    addType<ManageCheckPic>(R.layout.item_check_pic)

                                    onBind {
                                        if (itemViewType == R.layout.item_check_pic) {
                                            // The type label is shown only when fPicType is not
                                            // empty and hidden otherwise, so a recycled row does
                                            // not keep an old label visible.
                                            if (getModel<ManageCheckPic>().fPicType.isNotEmpty()) {
                                                findView<AppCompatTextView>(R.id.tv_image_type).apply {
                                                    visibleOrGone(true)
                                                    text = getModel<ManageCheckPic>().fPicType
                                                }
                                            } else {
                                                findView<AppCompatTextView>(R.id.tv_image_type).visibleOrGone(false)
                                            }

                                            // The image URL is a fixed base plus fCurrentPic; the
                                            // placeholder shows while loading, and upload_logo
                                            // shows on failure.
                                            val beforePicPath = "https://images.example/wx/${getModel<ManageCheckPic>().fCurrentPic}"
                                            Glide.with(itemView.context).load(beforePicPath).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                                                .error(R.drawable.upload_logo).into(findView<ImageView>(R.id.imageView))
                                        }
                                    }

                                    // Preview opens only when the tapped item's mimeType maps to
                                    // type 1, starting at the tapped position.
                                    R.id.iv_check.onClick {
                                        // 1: image
                                        if (PictureMimeType.getMimeType(this@setup.getModel<ManageCheckPic>(layoutPosition).mimeType) == 1) {
                                            PictureSelector.create(this@SafeMassSelfCheckAbarbeitungActivity).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                                                .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle).startActivityPreview(layoutPosition, false, checkRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>)
                                        }
                                    }
                                }.models = selfChangeInfo.checkPic

                                // Same grid set-up as the check photos, bound to the rectification
                                // photos in changePic.
                                changeRecyclerView.grid(3).divider {
                                    includeVisible = true
                                    orientation = DividerOrientation.GRID
                                }.setup {
                                    addType<DetailChangePic>(R.layout.item_check_pic)

                                    onBind {
                                        if (itemViewType == R.layout.item_check_pic) {
                                            val photoTypeTv = findView<AppCompatTextView>(R.id.tv_image_type)

                                            if (getModel<DetailChangePic>().fPicType.isNotEmpty()) {
                                                photoTypeTv.visibleOrGone(true)
                                            } else {
                                                photoTypeTv.visibleOrGone(false)
                                            }

                                            // The text is set even when the label is hidden, so an
                                            // empty fPicType leaves it blank.
                                            photoTypeTv.text = getModel<DetailChangePic>().fPicType

                                            val beforePicPath = "https://images.example/wx/${getModel<DetailChangePic>().fCurrentPic}"
                                            Glide.with(itemView.context).load(beforePicPath).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                                                .error(R.drawable.upload_logo).into(findView<ImageView>(R.id.imageView))
                                        }
                                    }

                                    R.id.iv_check.onClick {
                                        // 1: image
                                        if (PictureMimeType.getMimeType(this@setup.getModel<DetailChangePic>(layoutPosition).mimeType) == 1) {
                                            PictureSelector.create(this@SafeMassSelfCheckAbarbeitungActivity).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                                                .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle).startActivityPreview(layoutPosition, false, changeRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>)
                                        }
                                    }
                                }.models = selfChangeInfo.changePic
                            }
                        }
                    }
                } else {
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }

            // Handles the reply to submitApprove with the same empty-message, decryption and
            // fail-prefix checks as the detail reply.
            selfChangeApproveResult.observe(this@SafeMassSelfCheckAbarbeitungActivity) {
                if (it.result) {
                    if (it.message.toString().isEmpty()) {
                        showToast("返回数据为空")
                    } else {
                        val tempRes = DesCipher.decryptDes(it.message.toString(), "jszyj")
                        if (tempRes.startsWith("fail")) {
                            showToast(tempRes.substringAfter(","))
                        } else {
                            // Only a decrypted reply that does not start with fail counts as
                            // success, which closes the screen.
                            showToast("提交成功")
                            finish()
                        }
                    }
                } else {
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
        }

    }

    /**
     * Sends the decision for checkId, with flag as the decision value and the remark text; it is
     * called only from the two buttons in onBindViewClick.
     */
    private fun submitApprove(flag: String) {
        val timeStamp = (System.currentTimeMillis() / 1000).toString()

        approveRequest.ID = checkId
        approveRequest.flag = flag
        // The remark is read at tap time, so it holds whatever the user typed before pressing a
        // button.
        approveRequest.remark = mBind.desc.textString()

        // Overwrites the shared requestJson and sign left by loadData.
        requestJson = approveRequest.toJsonStr()
        // Request signature over the parameters
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=${requestJson}&timestamp=${timeStamp}&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${
                getMmkv().getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        )

        mViewModel.selfChangeApprove(sign = sign, timestamp = timeStamp, paramInfo = requestJson)
    }

    override fun onBindViewClick() {
        // Both buttons share one handler, and the view ID picks the flag: approveNo sends the
        // first value and approvePass the second.
        setOnclickNoRepeat(mBind.approvePass, mBind.approveNo) {
            when (it.id) {
                R.id.approveNo -> submitApprove("重新整改")
                R.id.approvePass -> submitApprove("通过")
            }
        }
    }

    /**
     * Every load status passed here is shown as a dialog of its errorMessage, with no check of the
     * status kind.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(loadStatus.errorMessage)
    }
}
