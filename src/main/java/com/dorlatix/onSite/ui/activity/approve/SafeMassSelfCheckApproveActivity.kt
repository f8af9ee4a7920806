/*
 * Shows one self-check record for approval and submits the approver's pass or no-pass decision.
 * `initView` reads the record ID and starts `loadData`, which sends a SHA-256-signed request
 * through `HomeViewModel`. The observers in `onRequestSuccess` DES-decrypt each reply. They either
 * close the screen for an already settled record or hand the data to `showCheckData`, which fills
 * the text fields, a photo grid and a list of work tickets. The tickets' radio buttons edit the
 * list models in place, and the click handlers copy those models into `ticketFlags` before
 * `submitApprove` signs and uploads the decision.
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
import com.hjq.shape.layout.ShapeRadioGroup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.config.SelectMimeType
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
import com.dorlatix.onSite.data.request.TickerFlag
import com.dorlatix.onSite.data.request.UploadSelfCheckApproveRequest
import com.dorlatix.onSite.data.response.CheckData
import com.dorlatix.onSite.data.response.SelfCheckPic
import com.dorlatix.onSite.data.response.SelfCheckResponse
import com.dorlatix.onSite.databinding.ActivitySafeMassSelfCheckApproveBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import securityutils.DesCipher
import loadstate.LoadStatus

class SafeMassSelfCheckApproveActivity :
    BaseNewActivity<HomeViewModel, ActivitySafeMassSelfCheckApproveBinding>() {

    private var signature = ""
    private var requestJson = ""
    /**
     * The JPush registration ID is DES-encrypted once, when the activity is created, and the same
     * value goes into every signature this screen computes.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")

    private var checkId = ""
    /**
     * `detailRequest` and `approveRequest` are reused for every call, and only the fields set just
     * before serialising change; `signature` and `requestJson` are overwritten by whichever
     * request was built last.
     */
    private var detailRequest = CheckDetailRequest()
    /**
     * These levels are the spinner's choices; the no-pass path refuses to submit until one of them
     * is picked.
     */
    private var hazardLevels = arrayListOf("一般隐患", "严重隐患", "重大事故隐患")
    private var ticketFlags = ArrayList<TickerFlag>()
    private var approveRequest = UploadSelfCheckApproveRequest()
    private var checkResponse = SelfCheckResponse()


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("自查审批") { finish() }
        intent.extras?.let {
            // With no extras, or no "mID" key, `checkId` stays empty and the branch below shows a
            // dialog that closes the screen instead of loading.
            checkId = it.getString("mID", "")
        }
        if (checkId.isNotEmpty()) {
            loadData()
        } else {
            showDialogMessage("检查ID信息不正确", positiveAction = { finish() })
        }
        mBind.editSpinner.setItemData(hazardLevels)

        // Ties `editText` to `btnNoPass` through `InputTextManager`; how the button reacts to the
        // text is decided inside that helper.
        InputTextManager.with(this)
            .addView(mBind.editText)
            .setAlpha(true)
            .setMain(mBind.btnNoPass)
            .build()
    }

    override fun loadData() {
        // Seconds since the epoch as a string, so 1700000000123 ms becomes "1700000000"; the same
        // value is signed and sent, so both must come from this one variable.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        detailRequest.ID = checkId
        requestJson = detailRequest.toJsonStr()
        // Signature over the request parameters, checked by the server
        signature = EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${getMmkv().getString("companyId","0")}&Slave=xcglydd")
        mViewModel.getSelfCheckInfo(sign = signature, timestamp = timestamp, paramInfo = requestJson)
    }

    /**
     * Registers both LiveData observers against this activity's lifecycle, so each reply is
     * handled only while the screen is alive.
     */
    override fun onRequestSuccess() {
        mViewModel.apply {
            selfCheckInfoResult.observe(this@SafeMassSelfCheckApproveActivity) { result ->
                if (result.result) {
                    // A successful call with an empty message is treated as no data, and nothing
                    // is decrypted.
                    if (result.message.toString().isEmpty()) {
                        showToast("返回数据为空")
                        return@observe
                    }
                    val resultJson = DesCipher.decryptDes(result.message.toString(), "jszyj")
                    // A decrypted reply starting with "fail" carries its text after the first
                    // comma, so "fail,abc" shows "abc"; with no comma `substringAfter` returns the
                    // whole string.
                    if (resultJson.startsWith("fail")) showToast(resultJson.substringAfter(","))
                    else {
                        checkResponse = GsonUtils.fromJson(resultJson, SelfCheckResponse::class.java)
                        // Two `sign` values mark a record whose decision is already final: each
                        // shows a dialog that closes the screen on confirm. Any other value is
                        // shown for review.
                        when (checkResponse.checkData.sign) {
                            "无需整改" -> {
                                val msg = "该条记录已审核，审核结果：审批通过"
                                this@SafeMassSelfCheckApproveActivity.showDialogMessage(msg, positiveAction = {
                                    finish()
                                })
                            }
                            "审批不通过" -> {
                                val msg = "该条记录已审核，审核结果：审批不通过"
                                this@SafeMassSelfCheckApproveActivity.showDialogMessage(msg, positiveAction = {
                                    finish()
                                })
                            }
                            else -> { showCheckData(checkResponse) }
                        }
                    }
                } else showToast(ErrorCodeUtil.toErrorMessage(result.message.toString()))
            }

            // Same decrypt-and-check steps as the detail reply, but a non-"fail" result only
            // confirms the upload and closes the screen.
            uploadSelfCheckApproveResult.observe(this@SafeMassSelfCheckApproveActivity) { result ->
                if (result.result) {
                    if (result.message.toString().isEmpty()) {
                        showToast("返回数据为空")
                        return@observe
                    }
                    val resultJson = DesCipher.decryptDes(result.message.toString(), "jszyj")
                    if (resultJson.startsWith("fail")) showToast(resultJson.substringAfter(","))
                    else {
                        showToast("提交成功")
                        finish()
                    }
                } else showToast(ErrorCodeUtil.toErrorMessage(result.message.toString()))
            }
        }
    }

    override fun onBindViewClick() {
        mBind.apply {
            setOnclickNoRepeat(btnPass, btnNoPass) {
                when (it.id) {
                    R.id.btn_no_pass -> {
                        // `ticketFlags` is rebuilt from scratch on every click, so a retry after a
                        // failed upload sends the current radio choices and not a stale list.
                        ticketFlags = arrayListOf()
                        // `recyclerView2` only gets an adapter when the record has tickets, so
                        // this guard keeps the cast and `bindingAdapter` from being reached
                        // otherwise; with no tickets an empty list is sent.
                        if (checkResponse.checkTicket.isNotEmpty()) {
                            (mBind.recyclerView2.bindingAdapter.models as ArrayList<CheckData>).forEach { model ->
                                val ticketFlag = TickerFlag()
                                // `fSafetyMeasure` holds whatever the radio group last wrote, "1",
                                // "0", or the server's original value if the row was never
                                // touched.
                                ticketFlag.flag = model.fSafetyMeasure
                                ticketFlag.fid = model.fID
                                ticketFlags.add(ticketFlag)
                            }
                        }
                        // The no-pass decision needs a hazard level and stops here without
                        // submitting when the spinner is empty.
                        if (editSpinner.text.isEmpty()) {
                            showToast("请选择隐患级别")
                            return@setOnclickNoRepeat
                        }
                        submitApprove("不通过", editSpinner.text.toString())
                    }
                    R.id.btn_pass -> {
                        ticketFlags = arrayListOf()
                        if (checkResponse.checkTicket.isNotEmpty()) {
                            (mBind.recyclerView2.bindingAdapter.models as ArrayList<CheckData>).forEach { model ->
                                val ticketFlag = TickerFlag()
                                ticketFlag.flag = model.fSafetyMeasure
                                ticketFlag.fid = model.fID
                                ticketFlags.add(ticketFlag)
                            }
                        }
                        // The pass decision omits the level, so `submitApprove` sends its default
                        // empty string as `dangerLevel`.
                        submitApprove("通过")
                    }
                }

            }
        }
    }

    private fun showCheckData(response: SelfCheckResponse) {
        // Only the waiting-for-approval state shows the action panel `linearLayout1`; any other
        // state hides it and shows a notice that the record is already approved.
        if (response.checkData.sign == "等待审批") {
            mBind.textView1.visibleOrGone(false)
            mBind.linearLayout1.visibleOrGone(true)
        } else {
            mBind.textView1.text = "本条安全自查/检查记录已审批"
            mBind.linearLayout1.visibleOrGone(false)
            mBind.textView1.visibleOrGone(true)
        }

        mBind.apply {
            textView19.text = response.checkData.pgzt
            textView16.text = response.checkData.zcbzz
            textView17.text = response.checkData.bzzgh
            textView20.text = response.checkData.jcrq
            textView22.text = response.checkData.zydd
            textView15.text = response.checkData.bjfgs
            textView18.text = response.checkData.bjxmb
            textView23.text = response.checkData.pgdh
            textView24.text = response.checkData.pgdmc
            textView25.text = response.checkData.yjgzsc
            textView13.text = response.checkData.jcbz
        }

        // With no pictures the adapter is never set up and the whole picture section
        // `linearLayout3` is hidden.
        if (response.checkPic.size > 0) {
            // Three columns, with dividers drawn on the outer edges as well as between cells.
            mBind.recyclerView1.grid(3).divider {
                includeVisible = true
                orientation = DividerOrientation.GRID
            }.setup {
                addType<SelfCheckPic>(R.layout.item_self_pic)
                onBind {
                    if (itemViewType == R.layout.item_self_pic) {
                        // The type label is shown only for a non-empty `fPicType`, and hidden
                        // explicitly otherwise so a recycled cell does not keep an earlier label.
                        if ((getModel<SelfCheckPic>().fPicType).isNotEmpty()) {
                            itemView.findViewById<AppCompatTextView>(R.id.tvType).visibleOrGone(true)
                            itemView.findViewById<AppCompatTextView>(R.id.tvType).text = getModel<SelfCheckPic>().fPicType
                        } else itemView.findViewById<AppCompatTextView>(R.id.tvType).visibleOrGone(false)
                        // The image address is a fixed base path followed by the picture's
                        // `fCurrentPic` value.
                        val url = "https://images.example/wx/${getModel<SelfCheckPic>().fCurrentPic}"
                        Glide.with(itemView.context)
                            .load(url)
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .into(itemView.findViewById<ImageView>(R.id.ivPic))
                    }
                }
                onClick(R.id.picItem) {
                    // The preview opens only when the picture's `mimeType` maps to an image type,
                    // starting at the tapped position.
                    if (PictureMimeType.getMimeType(this@setup.getModel<SelfCheckPic>(layoutPosition).mimeType) == SelectMimeType.TYPE_IMAGE) {
                        PictureSelector.create(this@SafeMassSelfCheckApproveActivity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                            .startActivityPreview(layoutPosition,
                                false,
                                mBind.recyclerView1.bindingAdapter.models as ArrayList<LocalMedia>?)
                    }
                }
            }.models = response.checkPic
        } else mBind.linearLayout3.visibleOrGone(false)

        // As with pictures, an empty ticket list hides `linearLayout2` and leaves `recyclerView2`
        // without an adapter.
        if (response.checkTicket.size > 0) {
            mBind.recyclerView2.linear().divider {
                includeVisible = true
                orientation = DividerOrientation.GRID
            }.setup {
                addType<CheckData>(R.layout.item_valid_space)
                onBind {
                    if (itemViewType == R.layout.item_valid_space) {
                        itemView.findViewById<AppCompatTextView>(R.id.tvIssueContent).text = getModel<CheckData>().fProjectName //项目名称
                        itemView.findViewById<AppCompatTextView>(R.id.tvIssueContactPerson).text = getModel<CheckData>().fVendor // 劳务队
                        itemView.findViewById<AppCompatTextView>(R.id.tvIssueContactPerson2).text = getModel<CheckData>().fAddress //作业地点
                        itemView.findViewById<AppCompatTextView>(R.id.tvIssueContactTime).text = getModel<CheckData>().fStartTime //开始时间
                        itemView.findViewById<AppCompatTextView>(R.id.tvIssueContactTime2).text = getModel<CheckData>().fEndTime //结束时间
                        itemView.findViewById<AppCompatTextView>(R.id.tvUserAll).text = getModel<CheckData>().fSiteLeader //现场负责人
                        itemView.findViewById<AppCompatTextView>(R.id.tvUser1).text = getModel<CheckData>().fForeman // 工长/技术员
                        // Two ticket types get one shared prefix; every other type uses its own
                        // name with each "票" removed, so "割接作业票" becomes "割接作业", and the string
                        // resource is appended in both cases.
                        itemView.findViewById<AppCompatTextView>(R.id.tvUserType).text = if (getModel<CheckData>().fType == "临时用电作业票" || getModel<CheckData>().fType == "登高作业票") "特种作业" + context.resources.getString(R.string.tips_issue) else getModel<CheckData>().fType.replace("票", "") + context.resources.getString(R.string.tips_issue)
                        itemView.findViewById<AppCompatTextView>(R.id.tvUser2).text = getModel<CheckData>().fForemanMember  //班组长/作业员

                        itemView.findViewById<AppCompatTextView>(R.id.tvWorkProject).text = if (getModel<CheckData>().fType == "临时用电作业票" || getModel<CheckData>().fType == "登高作业票") "特种作业" + context.resources.getString(R.string.tips_work_project) else getModel<CheckData>().fType.replace("票", "") + context.resources.getString(R.string.tips_work_project)

                        val type = itemView.findViewById<AppCompatTextView>(R.id.tvWorkType) //工作类型
                        // Only the five listed ticket types set a text here; a type outside this
                        // list is not matched by any branch.
                        when (getModel<CheckData>().fType) {
                            "登高作业票" -> type.text = type.resources.getString(R.string.tips_ticket_type_2)
                            "临时用电作业票" -> type.text = type.resources.getString(R.string.tips_ticket_type_3)
                            "割接作业票" -> type.text = type.resources.getString(R.string.tips_ticket_type_4)
                            "机械、穿越施工作业票" -> type.text = type.resources.getString(R.string.tips_ticket_type_5)
                            "有限空间作业票" -> type.text = type.resources.getString(R.string.tips_ticket_type_6)
                        }

                        val ticketFlag = itemView.findViewById<ShapeRadioGroup>(R.id.rgRadioGroup)
                        // The listener is removed before `check` or `clearCheck`, so setting the
                        // saved state while rebinding a recycled row does not write back into the
                        // model.
                        ticketFlag.setOnCheckedChangeListener(null)
                        // "1" and "0" select a button; any other value, including empty, leaves
                        // the group unselected.
                        when (getModel<CheckData>().fSafetyMeasure) {
                            "1" -> ticketFlag.check(R.id.rbFlagYes)
                            "0" -> ticketFlag.check(R.id.rbFlagNo)
                            else -> ticketFlag.clearCheck()
                        }
                        // The chosen button writes "1" or "0" into the model at the row's current
                        // position; the click handlers read these same model objects when they
                        // build `ticketFlags`.
                        ticketFlag.setOnCheckedChangeListener { _, checkedId ->
                            when (checkedId) {
                                R.id.rbFlagYes -> this@setup.getModel<CheckData>(layoutPosition).fSafetyMeasure = "1"
                                R.id.rbFlagNo -> this@setup.getModel<CheckData>(layoutPosition).fSafetyMeasure = "0"
                            }
                        }
                    }

                }
            }.models = response.checkTicket
        } else mBind.linearLayout2.visibleOrGone(false)
    }

    /**
     * `flag` is the decision text and `hazardLevel` defaults to empty. The remark comes from
     * `editText` and the ticket flags from the last click, and the ID is the one that loaded the
     * record.
     */
    private fun submitApprove(flag: String, hazardLevel: String = "") {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        approveRequest.ID = checkId
        approveRequest.dangerLevel = hazardLevel
        approveRequest.flag = flag
        approveRequest.remark = mBind.editText.textString()
        approveRequest.ticketFlag = ticketFlags
        requestJson = approveRequest.toJsonStr()
        // Built the same way as the detail signature, but over the approval JSON with a fresh
        // timestamp, so a resubmission is signed again.
        signature = EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${getMmkv().getString("companyId", "0")}&Slave=xcglydd")
        mViewModel.uploadSelfCheckApprove(sign = signature, timestamp = timestamp, paramInfo = requestJson)
    }


    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Every load status passed here is shown as a dialog with its error message.
        showDialogMessage(loadStatus.errorMessage)
    }
}
