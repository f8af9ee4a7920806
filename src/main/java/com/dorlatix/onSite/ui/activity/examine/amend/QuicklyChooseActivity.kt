/*
 * Lets the user add question items to an inspection record by choosing from a quick-fill list
 * supplied by the server. initView reads the record id, major, picture URL and check type from the
 * intent extras. It then requests the list and sets up a two-type list of expandable groups and
 * their entries. Each request fills a request object, serialises it to JSON, signs it with SHA-256
 * and passes it to HomeViewModel; the observers in onRequestSuccess decrypt the reply with DES and
 * then fill the list, show an error or ask for confirmation. Every entry change is sent at once
 * through updateCheckResult, and the bottom button fetches the record detail before returning
 * result code 999 with the "choose" extra.
 */
package com.dorlatix.onSite.ui.activity.examine.amend

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.app.widget.view.SnapStepEditText
import com.dorlatix.onSite.data.request.CheckDetailRequest
import com.dorlatix.onSite.data.request.ECheckTypeRequest
import com.dorlatix.onSite.data.request.UpdateECheckRequest
import com.dorlatix.onSite.data.response.DescListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponseItem
import com.dorlatix.onSite.databinding.ActivityQuicklyChooseBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import securityutils.DesCipher
import loadstate.LoadStatus

class QuicklyChooseActivity :
    BaseNewActivity<HomeViewModel, ActivityQuicklyChooseBinding>() {
    /**
     * Both fields are overwritten by every request builder, so they only hold the values of the
     * most recent request.
     */
    private var sign = ""
    private var paramJson = ""
    /**
     * Computed once when the activity object is constructed; this encrypted push registration id
     * is the deviceId part of every signature string.
     */
    private val registrationId: String = DesCipher.encryptDes(
        JPushInterface.getRegistrationID(appContext),
        "jszyj"
    )

    /**
     * 更新接口对象
     */
    private var updateRequest: UpdateECheckRequest = UpdateECheckRequest()

    /**
     * 验证检查类型对象
     */
    private var checkTypeRequest: ECheckTypeRequest = ECheckTypeRequest()

    /**
     * 快捷填报详情对象
     */
    private var detailRequest: CheckDetailRequest = CheckDetailRequest()

    /**
     * Taken from the "mID" extra and sent as ID in all three requests; stays empty when the extra
     * is missing.
     */
    private var recordId = ""

    /**
     * 问题图片
     */
    private var picUrl = ""

    /**
     * 专业
     */
    private var major = ""

    /**
     * 隐患类型
     */
    private var checkType = ""

    /**
     * Asks for the quick-fill list that matches the current check type and major. The timestamp is
     * whole seconds, so 1234567 ms becomes "1234".
     */
    private fun requestChangeCheckType() {
        val time: String = (System.currentTimeMillis() / 1000).toString()
        // Appends the literal suffix 更改 to the check type, so a type of "X" is sent as "X更改".
        checkTypeRequest.checkType = "$checkType" + "更改"
        checkTypeRequest.major = major
        checkTypeRequest.ID = recordId
        paramJson = checkTypeRequest.toJsonStr()
        // The signed text joins paramInfo, timestamp, the fixed proType, deviceId, the stored
        // companyId (default "0") and the fixed Slave value in this order; all three request
        // methods share this exact template.
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=$paramJson&timestamp=$time&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString("companyId", "0")
            }&Slave=xcglydd"
        )
        // The reply arrives in quicklyListResult, which is observed in onRequestSuccess.
        mViewModel.getQuicklyList(timestamp = time, sign = sign, paramInfo = paramJson)
    }

    /**
     * 更新数据
     */
    private fun updateCheckResult(jcjg: String, jcx: String) {
        // Called for each pass, fail or person-count change. jcjg is "0" for pass, "1" for fail,
        // or the entered count, and jcx is the entry's Did; the type and picture always come from
        // the intent extras.
        val time: String = (System.currentTimeMillis() / 1000).toString()
        updateRequest.type = checkType
        updateRequest.picUrl = picUrl
        updateRequest.jcjg = jcjg
        updateRequest.jcx = jcx
        updateRequest.ID = recordId
        paramJson = updateRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=$paramJson&timestamp=$time&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString("companyId", "0")
            }&Slave=xcglydd"
        )
        // The reply is handled by updateQuicklyListResult, which only reports errors and does not
        // refresh the list.
        mViewModel.updateQuicklyList(timestamp = time, sign = sign, paramInfo = paramJson)
    }

    /**
     * 获取检查问题详情
     */
    private fun requestCheckDetail(id: String) {
        // The reply is shown as a dialog by the examineDetailResult observer; confirming that
        // dialog closes the screen with choose set to true.
        val time: String = (System.currentTimeMillis() / 1000).toString()
        detailRequest.ID = id
        paramJson = detailRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=$paramJson&timestamp=$time&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString("companyId", "0")
            }&Slave=xcglydd"
        )
        mViewModel.getExamineDetail(timestamp = time, sign = sign, paramInfo = paramJson)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar back arrow goes through onBackPressed, so it also returns the choose=false
        // result.
        mToolbar.initBack("添加问题项") { onBackPressed() }
        // Missing extras leave the fields at their empty defaults.
        intent.extras?.let {
            recordId = it.getString("mID", "")
            major = it.getString("mMajor", "")
            picUrl = it.getString("picUrl", "")
            checkType = it.getString("checkType", "")
        }
        requestChangeCheckType()
        mBind.recyclerView.linear().setup {
            addType<QuicklyListResponseItem>(R.layout.item_check_quickly)
            addType<DescListResponse>(R.layout.item_detail_check_question)
            // onCreate runs once for each new view holder, so the edit listener is attached only
            // once. layoutPosition is read inside the callback at edit time, so it still points to
            // the right row after the holder is recycled.
            onCreate { modelViewType ->
                when (modelViewType) {
                    R.layout.item_detail_check_question -> {
                        val workPerson = findView<SnapStepEditText>(R.id.sev)
                        workPerson.setOnEditCallBack(object : SnapStepEditText.OnEditCallBack {
                            override fun OnCallBack(num: String) {
                                // A count of "0" is neither stored nor sent. Any other value is
                                // saved on the row's model and sent as the check result.
                                if (num != "0") {
                                    this@setup.getModel<DescListResponse>(this@onCreate.layoutPosition).workPersonal = num
                                    updateCheckResult(
                                        num,
                                        this@setup.getModel<DescListResponse>(this@onCreate.layoutPosition).Did.toString()
                                    )
                                }
                            }
                        })
                    }
                }
            }
            // A group row shows ic_down while expanded and ic_up while collapsed.
            onBind {
                when (itemViewType) {
                    R.layout.item_check_quickly -> {
                        findView<AppCompatTextView>(R.id.tvTitle).text = getModel<QuicklyListResponseItem>().title
                        if (getModel<QuicklyListResponseItem>().getItemExpand()) {
                            findView<AppCompatImageView>(R.id.imageView).background =
                                ContextCompat.getDrawable(appContext, R.drawable.ic_down)
                        } else {
                            findView<AppCompatImageView>(R.id.imageView).background =
                                ContextCompat.getDrawable(appContext, R.drawable.ic_up)
                        }
                    }
                    R.layout.item_detail_check_question -> {
                        findView<AppCompatTextView>(R.id.tvName).text = getModel<DescListResponse>().Name + getModel<DescListResponse>().Dw
                        // The pass button and the result text are always hidden on this screen.
                        findView<View>(R.id.tvPass).visibleOrGone(false)
                        findView<View>(R.id.tvCheckResult).visibleOrGone(false)
                        // Exact string comparison, including the full-width parentheses. Rows with
                        // this unit show the person stepper, and all other rows show tvJc instead.
                        if (getModel<DescListResponse>().Dw == "（人）") {
                            findView<View>(R.id.sev).visibleOrGone(true)
                            findView<View>(R.id.tvJc).visibleOrGone(false)
                        } else {
                            findView<View>(R.id.sev).visibleOrGone(false)
                            findView<View>(R.id.tvJc).visibleOrGone(true)
                        }
                    }
                }
            }
            // Pass and fail set opposite flags on the model, and notifyChange refreshes the bound
            // row before "0" or "1" is sent for that entry's Did.
            onClick(R.id.tvPass, R.id.tvNoPass) {
                when (it) {
                    R.id.tvPass -> {
                        val model = this@setup.getModel<DescListResponse>(layoutPosition)
                        model.isCheck = true
                        model.isCheckNoPass = false
                        model.notifyChange()
                        updateCheckResult(
                            "0",
                            this@setup.getModel<DescListResponse>(layoutPosition).Did.toString()
                        )
                    }
                    R.id.tvNoPass -> {
                        val model = this@setup.getModel<DescListResponse>(layoutPosition)
                        model.isCheck = false
                        model.isCheckNoPass = true
                        model.notifyChange()
                        updateCheckResult(
                            "1",
                            this@setup.getModel<DescListResponse>(layoutPosition).Did.toString()
                        )
                    }
                }
            }
            // Only group rows respond to this click; the same view on an entry row does nothing.
            onClick(R.id.rlExpand) {
                // 点击分组时切换展开/折叠
                if (itemViewType == R.layout.item_check_quickly) {
                    expandOrCollapse(true)
                }
            }
        }
    }

    /**
     * The three observers share one flow. A false result maps the error code to a message. An
     * empty message shows the no-data toast. Otherwise the message is decrypted, and decrypted
     * text starting with "fail" is treated as an error.
     */
    override fun onRequestSuccess() {
        with(mViewModel) {
            quicklyListResult.observe(this@QuicklyChooseActivity) {
                if (it.result) {
                    if (it.message.toString().isEmpty()) {
                        showToast("暂无快捷填报相关数据")
                        return@observe
                    }
                    val json = DesCipher.decryptDes(it.message.toString(), "jszyj")
                    if (json.startsWith("fail")) {
                        // For example, "fail,abc" shows "abc"; if there is no comma,
                        // substringAfter returns the whole string.
                        showToast(json.substringAfter(","))
                    } else {
                        // Assigning models replaces every row, so any expand state and checks from
                        // an earlier list are discarded.
                        val list = GsonUtils.fromJson(json, QuicklyListResponse::class.java)
                        mBind.recyclerView.models = list
                    }
                } else {
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
            updateQuicklyListResult.observe(this@QuicklyChooseActivity) {
                if (it.result) {
                    if (it.message.toString().isEmpty()) {
                        showToast("暂无快捷填报相关数据")
                        return@observe
                    }
                    val json = DesCipher.decryptDes(it.message.toString(), "jszyj")
                    if (json.startsWith("fail")) {
                        showToast(json.substringAfter(","))
                    }
                } else {
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
            examineDetailResult.observe(this@QuicklyChooseActivity) {
                if (it.result) {
                    if (it.message.toString().isEmpty()) {
                        showToast("暂无快捷填报相关数据")
                        return@observe
                    }
                    val json = DesCipher.decryptDes(it.message.toString(), "jszyj")
                    if (json.startsWith("fail")) {
                        showToast(json.substringAfter(","))
                    } else {
                        // The decrypted text itself becomes the dialog message; the choose=true
                        // result is returned only when the user confirms.
                        showDialogMessage(message = json, positiveAction = {
                            val intent = Intent()
                            intent.putExtra("choose", true)
                            setResult(999, intent)
                            finish()
                        })
                    }
                } else {
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
        }

    }

    /**
     * Result code 999 with choose=false tells the caller that nothing was chosen.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("choose", false)
        setResult(999, intent)
        finish()
        super.onBackPressed()
    }

    /**
     * setOnclickNoRepeat ignores rapid repeat taps, so a double tap does not send the detail
     * request twice.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.textView) {
            when (it.id) {
                R.id.text_view -> {
                    requestCheckDetail(recordId)
                }
            }
        }
    }

    /**
     * Any load error is shown in a dialog, and confirming it closes the screen.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(message = loadStatus.errorMessage, positiveAction = {
            finish()
        })
    }
}
