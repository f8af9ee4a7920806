/*
 * Loads one inspection's rectification record by an ID passed in the intent, shows it, and lets
 * the user approve or reject the rectification. initView reads the ID and calls loadData, which
 * signs the request and asks the HomeViewModel for the details. observeViewModel sends the two
 * LiveData results to handlers that decrypt the reply and then either fill the screen or finish.
 * Both requests use deviceId and the same signing recipe, and reuse the paramJson and
 * encryptedSign fields, which each request overwrites. The two buttons call submitApprove with
 * different flag strings.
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
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckDetailRequest
import com.dorlatix.onSite.data.request.UploadCheckChangeApproveRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.ManageChangePic
import com.dorlatix.onSite.data.response.ManageCheckDetail
import com.dorlatix.onSite.data.response.ManageCheckPic
import com.dorlatix.onSite.data.response.ManageCheckResponse
import com.dorlatix.onSite.databinding.ActivityManageCheckApproveBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import loadstate.LoadStatus
import securityutils.DesCipher

/**
 * mBind, mViewModel and mToolbar are not declared here; they come from the base class, typed by
 * the ViewModel and binding given as type arguments.
 */
class ManageCheckApproveActivity : BaseNewActivity<HomeViewModel, ActivityManageCheckApproveBinding>() {

    /**
     * Holds the most recent request's sign and JSON body; loadData and submitApprove overwrite
     * both just before each request.
     */
    private var encryptedSign = ""
    private var paramJson = ""
    /**
     * Computed once, when the activity instance is constructed: the DES-encrypted push
     * registration ID, which goes into every signed string.
     */
    private val deviceId = DesCipher.encryptDes(
        JPushInterface.getRegistrationID(appContext),
        "jszyj"
    )

    /**
     * Stays empty unless initView finds an "mID" extra; an empty value stops loading and closes
     * the screen through a dialog.
     */
    private var checkId = ""

    /**
     * Both request objects are reused; each request sets their fields again before serialising
     * them to JSON.
     */
    private var checkDetailRequest = CheckDetailRequest()
    private var changeApproveRequest = UploadCheckChangeApproveRequest()

    /**
     * Fills the whole screen from one decoded detail response: the status decides whether the
     * approve controls appear, then text fields and three lists are bound.
     */
    private fun showCheckResult(response: ManageCheckResponse) {
        // Only the awaiting-approval status shows the approve layout. The two already-reviewed
        // statuses show a dialog whose confirm closes the screen, and they leave the layout's
        // visibility as it was. Any other status hides it.
        when (response.checkData.sign) {
            "已整改待审批" -> {
                visibleOrGone(mBind.approveLayout, true)
            }

            "整改失败" -> {
                showDialogMessage(
                    message = "该条整改记录已审核，审核结果：审批不通过，请等待班组长重新整改",
                    positiveAction = {
                        finish()
                    }
                )
            }

            "整改完成" -> {
                showDialogMessage(
                    message = "该条整改记录已审核，审核结果：审批通过",
                    positiveAction = {
                        finish()
                    }
                )
            }

            else -> {
                visibleOrGone(mBind.approveLayout, false)
            }
        }

        mBind.tvJcr.text = response.checkData.jcr
        // Every "T" is replaced with a space, so an ISO-style date-time is shown with a space
        // between date and time.
        mBind.tvJcsj.text = response.checkData.jcsj.replace("T", " ")
        mBind.tvBjxmb.text = response.checkData.bjxmb
        mBind.tvBjxmbjl.text = response.checkData.bjxmbjl
        mBind.tvJcrdw.text = response.checkData.jcrdw
        mBind.tvJcxz.text = response.checkData.jcxz
        mBind.tvRemark.text = response.remark
        // Vertical list of check items; each row shows the item, its result and its problem
        // description.
        mBind.noPassRecyclerView.linear().divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<ManageCheckDetail>(R.layout.item_check_no)
            onBind {
                when (itemViewType) {
                    R.layout.item_check_no -> {
                        findView<AppCompatTextView>(R.id.jcx).text =
                            getModel<ManageCheckDetail>().jcx

                        // Result "0" and "1" are mapped to the two fixed labels; any other value
                        // is shown unchanged.
                        when (getModel<ManageCheckDetail>().jcjg) {
                            "0" -> findView<AppCompatTextView>(R.id.jcjg).text =
                                "合格"

                            "1" -> findView<AppCompatTextView>(R.id.jcjg).text =
                                "不合格"

                            else -> findView<AppCompatTextView>(R.id.jcjg).text =
                                getModel<ManageCheckDetail>().jcjg
                        }

                        findView<AppCompatTextView>(R.id.wtgs).text =
                            getModel<ManageCheckDetail>().wtgs
                    }
                }
            }
        }.models = response.checkDetail

        // Three-column grid of inspection photos; it shares the item layout with the rectification
        // photo grid below.
        mBind.checkRecyclerView.grid(3).divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<ManageCheckPic>(R.layout.item_check_pic)
            onBind {
                when (itemViewType) {
                    R.layout.item_check_pic -> {
                        // The type label is made visible and filled only when fPicType is
                        // non-empty; otherwise it is hidden.
                        if (getModel<ManageCheckPic>().fPicType.isNotEmpty()) {
                            val typeView = findView<AppCompatTextView>(R.id.tv_image_type)
                            visibleOrGone(typeView, true)
                            typeView.text = getModel<ManageCheckPic>().fPicType
                        } else {
                            visibleOrGone(findView(R.id.tv_image_type), false)
                        }
                        // The image address is a fixed base plus fCurrentPic. Glide shows the
                        // placeholder while loading and the error drawable if the load fails.
                        val picUrl =
                            "https://pictures.example/wx/" + getModel<ManageCheckPic>().fCurrentPic
                        Glide.with(itemView.context)
                            .load(picUrl)
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.pic_load_error)
                            .into(findView<ImageView>(R.id.imageView))
                    }
                }
            }

            // A tap opens a preview only when getMimeType maps the item's mimeType to 1. Other
            // media types do nothing.
            onClick(R.id.iv_check) {
                // 1 is the image media type
                if (PictureMimeType.getMimeType(
                        getModel<ManageCheckPic>(
                            layoutPosition
                        ).mimeType
                    ) == 1
                )
                    // The preview starts at the tapped position and pages through this adapter's
                    // whole model list.
                    PictureSelector.create(this@ManageCheckApproveActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                        .startActivityPreview(
                            layoutPosition,
                            false,
                            mBind.checkRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>
                        )
            }
        }.models = response.checkPic

        // Same grid, preview and loading as the inspection photos, but bound to the rectification
        // photos in changePic.
        mBind.changeRecyclerView.grid(3).divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<ManageChangePic>(R.layout.item_check_pic)
            onBind {
                when (itemViewType) {
                    R.layout.item_check_pic -> {
                        val typeView = findView<AppCompatTextView>(R.id.tv_image_type)
                        if (getModel<ManageChangePic>().fPicType.isNotEmpty()) {
                            visibleOrGone(typeView, true)
                        } else {
                            visibleOrGone(typeView, false)
                        }
                        // The label text is set even when the view is hidden, so an empty type
                        // leaves an empty, gone view.
                        typeView.text = getModel<ManageChangePic>().fPicType
                        val picUrl =
                            "https://pictures.example/wx/" + getModel<ManageChangePic>().fCurrentPic
                        Glide.with(itemView.context)
                            .load(picUrl)
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.pic_load_error)
                            .into(findView<ImageView>(R.id.imageView))
                    }
                }
            }

            onClick(R.id.iv_check) {
                // 1 is the image media type
                if (PictureMimeType.getMimeType(
                        getModel<ManageChangePic>(
                            layoutPosition
                        ).mimeType
                    ) == 1
                )
                    PictureSelector.create(this@ManageCheckApproveActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                        .startActivityPreview(
                            layoutPosition,
                            false,
                            mBind.changeRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>
                        )
            }
        }.models = response.changePic
    }

    /**
     * A failed result maps the message through ErrorCodeUtil. An empty message gives a toast.
     * Otherwise the message is DES-decrypted with the same key used for deviceId before it is
     * parsed.
     */
    private fun handleDetailResponse(response: BaseResponse<Any>) {
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("返回数据为空")
            } else {
                val result =
                    DesCipher.decryptDes(response.message.toString(), "jszyj")
                // A decrypted reply such as "fail,reason" shows "reason". With no comma,
                // substringAfter returns the whole string, so "fail" alone is shown as is.
                if (result.startsWith("fail")) {
                    showToast(result.substringAfter(","))
                } else {
                    val checkData = GsonUtils.fromJson(
                        result,
                        ManageCheckResponse::class.java
                    )
                    showCheckResult(checkData)
                }
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * Same decrypt-and-check steps as handleDetailResponse; a non-failing reply shows a success
     * toast and closes the screen instead of parsing data.
     */
    private fun handleApproveResponse(response: BaseResponse<Any>) {
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("返回数据为空")
            } else {
                val result =
                    DesCipher.decryptDes(response.message.toString(), "jszyj")
                if (result.startsWith("fail")) {
                    showToast(result.substringAfter(","))
                } else {
                    showToast("提交成功")
                    finish()
                }
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * Reads the record ID before loading, because loadData puts checkId into the request body.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("整改审批") { finish() }
        // With no extras at all, checkId stays empty and the error dialog below is shown.
        intent.extras?.let {
            checkId = it.getString("mID", "")
        }
        if (checkId.isNotEmpty()) {
            loadData()
        } else {
            showDialogMessage(
                message = "检查ID信息不正确",
                positiveAction = {
                    finish()
                }
            )
        }
    }

    override fun loadData() {
        // Seconds since the epoch as text, e.g. 1234567890 ms gives "1234567". The same string is
        // signed and sent, so they always match.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        checkDetailRequest.ID = checkId
        paramJson = checkDetailRequest.toJsonStr()
        // SHA-256 over fixed-order key=value pairs: the JSON body, timestamp, a fixed proType,
        // deviceId, the stored companyId ("0" if none is stored) and a fixed Slave value. Changing
        // the order or any value changes the sign.
        encryptedSign =
            EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${mmkv.getString("companyId", "0")}&Slave=xcglydd")
        mViewModel.getManageCheckDetail(
            sign = encryptedSign,
            timestamp = timestamp,
            paramInfo = paramJson
        )
    }

    /**
     * Both observers are bound to this activity's lifecycle, so results arriving after it is
     * destroyed are not handled.
     */
    override fun observeViewModel() {
        mViewModel.manageCheckDetailResult.observe(this) { response -> handleDetailResponse(response) }

        mViewModel.uploadManageCheckChangeApproveResult.observe(this) { response -> handleApproveResponse(response) }
    }

    /**
     * Builds the approval request for the current checkId and signs it like loadData; the reply is
     * handled by handleApproveResponse.
     */
    private fun submitApprove(flag: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        changeApproveRequest.ID = checkId
        changeApproveRequest.flag = flag
        // The remark is always cleared, so it serialises as null, or is left out, depending on the
        // JSON settings of toJsonStr.
        changeApproveRequest.remark = null
        paramJson = changeApproveRequest.toJsonStr()
        encryptedSign =
            EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${mmkv.getString("companyId", "0")}&Slave=xcglydd")
        mViewModel.uploadManageCheckChangeApprove(
            sign = encryptedSign,
            timestamp = timestamp,
            paramInfo = paramJson
        )
    }

    /**
     * One handler serves both buttons and picks the flag string by the clicked view's ID; a click
     * on any other ID sends nothing.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.approveButton, mBind.rejectButton) {
            when (it.id) {
                R.id.btn_no_pass -> {
                    submitApprove("不同意闭环")
                }

                R.id.btn_pass -> {
                    submitApprove("同意闭环")
                }
            }
        }
    }

    /**
     * Any load status passed in is shown as a dialog holding its errorMessage.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(loadStatus.errorMessage)
    }

}
