/*
 * Shows one check record, chosen by an ID passed in the intent, and leads the user on to a photo
 * upload for rectification. initView reads the ID and calls loadData. loadData sends a signed
 * request through HomeViewModel.getCheckInfo. observeViewModel passes each checkInfoResult to
 * handleResponse, which decrypts and parses the payload and hands it to bindData to fill the text
 * views and two lists. bindData also stores count, adviseRemark and checkSort, which the finish
 * button forwards, so a tap before data arrives sends empty strings.
 */
package com.dorlatix.onSite.ui.activity.check

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dorlatix.base_core.base.appContext
import com.drake.brv.utils.grid
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckDetailRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.SafeCheckDetail
import com.dorlatix.onSite.data.response.SafeCheckPic
import com.dorlatix.onSite.data.response.SafeCheckResponse
import com.dorlatix.onSite.databinding.ActivitySafeMassCheckBinding
import com.dorlatix.onSite.ui.activity.check.uploadpic.CheckUploadPicActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import loadstate.LoadStatus
import securityutils.DesCipher

class SafeMassCheckActivity:BaseNewActivity<HomeViewModel, ActivitySafeMassCheckBinding>() {
    private var sign = ""
    private var requestJson = ""
    /**
     * Evaluated once when the activity object is constructed. It uses the same DES key as the
     * response decryption, and here it only enters the signature hash.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext),"jszyj")
    private var checkId = ""
    /**
     * Reused across loads; loadData overwrites its ID before each serialization.
     */
    private var request = CheckDetailRequest()
    private var count = ""
    private var adviseRemark = ""
    private var checkSort = ""

    private fun bindData( response:SafeCheckResponse) {
        // Three cases are checked in order. The completed status shows a closed-loop notice and
        // the pending-approval status shows a wait notice, and both hide the rectify layout. Any
        // other sign shows the advice remark and reveals the layout.
        if (response.checkData.sign == "整改完成") {
            mBind.tvCheckTips.text = "该项检查已闭环！"
            mBind.layoutRectify.visibleOrGone(false)
        } else {
            if (response.checkData.sign == "已整改待审批") {
               mBind.tvCheckTips.text = "您已提交过整改，请等待审批完成！"
                mBind.layoutRectify.visibleOrGone(false)
            } else {
               mBind.tvCheckTips.text = response.checkData.adviseRemark
                mBind.layoutRectify.visibleOrGone(true)
            }
        }

        // These three fields are kept for the finish button's extras, not only for display.
        adviseRemark = response.checkData.adviseRemark
        checkSort = response.checkData.jclb
        count = response.count
        mBind.tvJcr.text = response.checkData.jcr
        // Every "T" is replaced, so an ISO-style value like "xxxxTyy" shows as "xxxx yy".
        mBind.tvJcrq.text = response.checkData.jcrq.replace("T"," ")
        mBind.tvJcd.text = response.checkData.jcd
        mBind.tvBjfgs.text = response.checkData.bjfgs
        mBind.tvBjxmb.text = response.checkData.bjxmb
        mBind.tvPdbz.text = response.checkData.pdbz
        mBind.tvPgzt.text = response.checkData.pgzt
        mBind.tvPgdh.text = response.checkData.pgdh
        mBind.tvPgdmc.text = response.checkData.pgdmc
        mBind.tvJcrdw.text = response.checkData.jcrdw
        mBind.tvJclb.text = response.checkData.jclb
        mBind.tvJczy.text = response.checkData.jczy
        mBind.tvJcxz.text = response.checkData.jcxz

        // A vertical list with grid-style dividers. Each bindData call runs setup again and then
        // assigns the models.
        mBind.noPassRecyclerView.linear().divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<SafeCheckDetail>(R.layout.item_safe_mass_check_item)
            onBind {
                when (itemViewType) {
                    R.layout.item_safe_mass_check_item -> {
                        findView<AppCompatTextView>(R.id.text_check_item).text =
                            getModel<SafeCheckDetail>().jcx
                        // "0" and "1" map to the pass and fail labels; any other code is shown as
                        // it is.
                        when (getModel<SafeCheckDetail>().jcjg) {
                            "0" -> { findView<AppCompatTextView>(R.id.text_check_result).text= "合格" }
                            "1" -> { findView<AppCompatTextView>(R.id.text_check_result).text="不合格" }
                            else -> { findView<AppCompatTextView>(R.id.text_check_result).text=getModel<SafeCheckDetail>().jcjg }
                        }
                    }
                }
            }
        }.models = response.checkDetail

        // Three columns of thumbnails for the on-site pictures.
        mBind.onsiteRecyclerView.grid(3).divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<SafeCheckPic>(R.layout.item_safe_check_list_pic)
            onBind {
                when (itemViewType) {
                    R.layout.item_safe_check_list_pic -> {

                        val ip = "https://images.example/wx/"
                        // The image path is the fixed base plus fCurrentPic. A failed load falls
                        // back to the gray_line drawable.
                        val url = ip + getModel<SafeCheckPic>().fCurrentPic
                        Glide.with(itemView.context)
                            .load(url)
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.gray_line)
                            .into(findView<ImageView>(R.id.img_pic_header))
                    }
                }
            }
            onClick(R.id.card_view) {
                // The MIME type is resolved from the tapped model's mimeType string, using
                // layoutPosition to pick the item.
                val type = PictureMimeType.getMimeType(getModel<SafeCheckPic>(layoutPosition).mimeType)
                // 1 marks an image
                if (type == 1){
                    // The preview opens at the tapped position over the adapter's whole model
                    // list. The cast requires those models to be LocalMedia instances.
                    PictureSelector.create(this@SafeMassCheckActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                        .startActivityPreview(layoutPosition, false, mBind.onsiteRecyclerView.bindingAdapter.mutable as ArrayList<LocalMedia>)
                }

            }
        }.models = response.checkPic
    }

    private fun handleResponse(response: BaseResponse<Any>){
        if (response.result) {
            // A successful response with an empty message only shows a toast and binds nothing.
            if (response.message.toString().isEmpty()) showToast("返回数据为空")
            else {
                // The message is DES-decrypted with the same key used for deviceId.
                val realStr =
                    DesCipher.decryptDes(response.message.toString(), "jszyj")
                // A decrypted text starting with "fail" is an error. For "fail,reason" the toast
                // shows "reason", and with no comma substringAfter returns the whole string.
                if (realStr.startsWith("fail"))
                    showToast(
                        realStr.substringAfter(",")
                    )
                else {
                    // Any other text is parsed as JSON into SafeCheckResponse and bound.
                    val realEntity =
                        GsonUtils.fromJson(
                            realStr,
                            SafeCheckResponse::class.java
                        )
                    bindData(realEntity)
                }
            }
        } else {
            // When result is false, the message is treated as an error code and mapped to readable
            // text.
            showToast(
                ErrorCodeUtil.toErrorMessage(
                    response.message.toString()
                )
            )
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
       mToolbar.initBack(titleStr = "检查整改") {
            finish()
        }
        intent.extras?.let {
            // A missing extra defaults to "", which the next check rejects.
            checkId = it.getString("mID","")
        }
        // Without an ID no request is made; confirming the dialog closes the screen.
        if (checkId.isNotEmpty()){
            loadData()
        }
        else{
            showDialogMessage(
                message = "检查ID信息不正确",
                positiveAction = {
                    finish()
                }
            )
        }

    }

    override fun loadData() {
        // The timestamp is in seconds, so 12345678 ms becomes "12345".
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        request.ID = checkId
        requestJson = request.toJsonStr()
        // SHA-256 runs over one fixed-order string built from paramInfo, timestamp, deviceId and
        // the stored companyId (default "0"). Only sign, timestamp and paramInfo go to the view
        // model, so all three must come from this same call.
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=" +
                    requestJson +
                    "&timestamp=" +
                    timestamp +
                    "&proType=jiangsu&deviceId=" +
                    deviceId +
                    "&serveCompanyId=" +
                    mmkv.getString("companyId", "0") +
                    "&Slave=xcglydd"
        )
        // The result arrives later through checkInfoResult, not as a return value.
        mViewModel.getCheckInfo(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    override fun observeViewModel() {
        // The activity is the lifecycle owner, so each emission runs handleResponse and rebinds
        // the whole screen.
        mViewModel.checkInfoResult.observe(this@SafeMassCheckActivity, Observer {
            handleResponse(it)
        })
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.btnCheckFinish) {
            when (it.id) {
                R.id.btn_check_finish -> {
                    //拍照上传
                    val bundle =
                        Bundle().apply {
                            // The upload screen receives the check ID plus the values stored by
                            // bindData.
                            putString("mID", checkId)
                            // The type is fixed to the check label.
                            putString("mType", "检查")
                            putString("mCount", count)
                            putString("adviseRemark", adviseRemark)
                            putString("checkSort", checkSort)
                        }
                    toStartActivity(
                        CheckUploadPicActivity::class.java,
                        bundle
                    )
                    // The activity closes after starting the upload screen, so going back does not
                    // return here.
                    this@SafeMassCheckActivity.finish()
                }
            }
        }
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Every reported load status is shown as a dialog with its error message, with no action
        // attached.
        showDialogMessage(
            message = loadStatus.errorMessage
        )
    }

}
