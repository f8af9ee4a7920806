/*
 * Shows a management-inspection record, identified by an ID passed in the launch intent, as a list
 * of expandable groups whose entries can be marked as failed. Marking an entry asks for one or
 * more attributions in a dialog and sends an update, and the save button submits the whole result.
 * Each request serializes a reusable request object to JSON, signs it with SHA-256 and hands it to
 * the view model. Responses come back through LiveData observers that DES-decrypt the message and
 * treat a "fail" prefix as an error. initView must find a non-empty ID before loadData runs.
 */
package com.dorlatix.onSite.ui.activity.examine.manage

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.base.dialog.BaseDialog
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
import com.dorlatix.onSite.app.widget.dialog.SelectDialog
import com.dorlatix.onSite.data.request.ECheckTypeRequest
import com.dorlatix.onSite.data.request.UpdateECheckRequest
import com.dorlatix.onSite.data.request.UploadManageCheckChangeResultRequest
import com.dorlatix.onSite.data.response.DescListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponseItem
import com.dorlatix.onSite.databinding.ActivityManageChangeDataBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel

import securityutils.DesCipher
import loadstate.LoadStatus
import text.JoinUtil

class ManageChangeDataActivity : BaseNewActivity<HomeViewModel, ActivityManageChangeDataBinding>() {

    /**
     * Read from the "mID" extra; an empty value stops loading and closes the screen after a
     * dialog.
     */
    private var mId: String = ""
    /**
     * sign and paramJson hold only the most recently built request; every request method
     * overwrites both.
     */
    private var sign: String = ""
    private var paramJson: String = ""
    /**
     * Encrypted once, when the activity is created, and reused as deviceId in every signature.
     */
    private val registrationId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")

    /**
     * These request objects are reused across calls, and each method overwrites the fields it
     * sends.
     */
    private var checkTypeRequest = ECheckTypeRequest()
    private var updateRequest = UpdateECheckRequest()
    private var uploadRequest = UploadManageCheckChangeResultRequest()

    /**
     * The four attribution labels offered in the dialog when an entry is marked as failed.
     */
    private val selectOptions = listOf("地区项目部", "合作单位", "班组", "分公司")

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("管理检查整改") {
            finish()
        }
        val bundle = intent.extras
        bundle?.let {
            mId = it.getString("mID", "")
        }
        // Without an ID no request is made, and confirming the dialog closes the activity.
        if (mId.isNotEmpty()) {
            loadData()
        } else {
            showDialogMessage("检查ID不正确", positiveAction = { finish() })
        }
    }

    override fun loadData() {
        // Seconds since the epoch, so 1700000000123 ms becomes "1700000000"; the same value is
        // both signed and sent.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        checkTypeRequest.checkType = "管理检查"
        checkTypeRequest.ID = mId
        paramJson = checkTypeRequest.toJsonStr()
        // the request is signed with a SHA-256 hash of its parameters
        sign =
            EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${mmkv.getString("companyId", "0")}&Slave=xcglydd")
        mViewModel.getQuicklyList(sign = sign, timestamp = timestamp, paramInfo = paramJson)
    }

    private fun renderQuicklyList(data: QuicklyListResponse) {
        // Two row types: group headers (QuicklyListResponseItem) and checkable entries
        // (DescListResponse), bound to separate layouts.
        mBind.recyclerView.linear().setup {

            addType<QuicklyListResponseItem>(R.layout.item_avie_schedule)
            addType<DescListResponse>(R.layout.item_avie_schedule_list_quality)

            onBind {
                when (itemViewType) {
                    R.layout.item_avie_schedule -> {
                        val item = getModel<QuicklyListResponseItem>()
                        findView<TextView>(R.id.value_tv).text = item.title
                        // The arrow icon shows whether the header is currently expanded.
                        if (item.itemExpand) {
                            findView<AppCompatImageView>(R.id.iv_arrow).background =
                                ContextCompat.getDrawable(appContext, R.drawable.ic_shou_qi)
                        } else {
                            findView<AppCompatImageView>(R.id.iv_arrow).background =
                                ContextCompat.getDrawable(appContext, R.drawable.ic_zhan_kai)
                        }
                    }

                    R.layout.item_avie_schedule_list_quality -> {
                        val item = getModel<DescListResponse>()
                        // Once an entry is marked as failed, its checkbox stays checked and
                        // disabled, so the dialog cannot be opened for it again.
                        findView<AppCompatCheckBox>(R.id.cb_status).isEnabled = !item.isCheckNoPass
                        findView<AppCompatCheckBox>(R.id.cb_status).isChecked = item.isCheckNoPass
                        findView<TextView>(R.id.rv_expend).text = item.Name
                        findView<TextView>(R.id.rv_content).text = item.Name + item.Dw
                        findView<View>(R.id.rv_edit).visibleOrGone(false)
                        findView<View>(R.id.rv_right).visibleOrGone(false)

                        // With no Dw, only the name row is shown; otherwise the row showing Name
                        // and Dw joined together is shown.
                        if (item.Dw == "") {
                            findView<View>(R.id.rv_expend).visibleOrGone(true)
                            findView<View>(R.id.rv_content).visibleOrGone(false)
                        } else {
                            findView<View>(R.id.rv_expend).visibleOrGone(false)
                            findView<View>(R.id.rv_content).visibleOrGone(true)
                        }


                    }
                }
            }

            // 设置点击事件
            onClick(R.id.cb_status) {
                // A selection limit of 4 allows every option. Outside touches and keys are
                // ignored, so the dialog ends only through select or cancel.
                SelectDialog.Builder(this@ManageChangeDataActivity)
                    .setTitle("请选择不合格归属")
                    .setList(selectOptions)
                    .setMaxSelect(4)
                    .setCanceledOnTouchOutside(false)
                    .setOnKeyListener { _, _ -> true }
                    .setListener(object : SelectDialog.OnListener<String> {
                        // Tapping the checkbox may have toggled it, so cancelling clears the flag
                        // and rebinds the row to show it unchecked.
                        override fun onCancel(dialog: BaseDialog?) {
                            val item = getModel<DescListResponse>(layoutPosition)
                            item.isCheckNoPass = false
                            item.notifyChange()
                        }

                        override fun onSelected(
                            dialog: BaseDialog?, data: HashMap<Int, String>
                        ) {
                            findView<AppCompatCheckBox>(R.id.cb_status).isEnabled = false
                            val arrayList: ArrayList<String> = arrayListOf()
                            // Only the selected labels (the map values) are kept, in the map's
                            // iteration order.
                            data.forEach { (i: Any?, s: Any?) ->
                                arrayList.add(s as String)
                            }
                            getModel<DescListResponse>(layoutPosition).isCheckNoPass = true
                            getModel<DescListResponse>(layoutPosition).notifyChange()
                            val item = getModel<DescListResponse>(layoutPosition)
                            // For parentTitle "A", Name "B" and Dw "C", this gives "A|BC". wtgs
                            // joins the labels with no separator, so picks "X" and "Y" become
                            // "XY".
                            val jcx = "${item.parentTitle}|${item.Name}${item.Dw}"
                            val wtgs = JoinUtil.join(arrayList.toTypedArray(), "")
                            // Sends "1" as jcjg for an entry marked as failed.
                            submitUpdate("1", jcx, wtgs)
                        }
                    })
                    .show()
            }

            onFastClick(R.id.value_tv) {
                if (itemViewType == R.layout.item_avie_schedule) {
                    expandOrCollapse(true)
                }
            }
        }.models = data
    }


    private fun submitUpdate(jcjg: String, jcx: String, wtgs: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        updateRequest.type = "管理检查"
        // picUrl is always sent as "0".
        updateRequest.picUrl = "0"
        updateRequest.jcjg = jcjg
        updateRequest.jcx = jcx
        updateRequest.ID = mId
        updateRequest.wtgs = wtgs
        paramJson = updateRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${mmkv.getString("companyId", "0")}&Slave=xcglydd")
        mViewModel.updateQuicklyList(sign = sign, timestamp = timestamp, paramInfo = paramJson)
    }

    /**
     * Sends only the record ID. It runs from the save button, and a successful reply closes the
     * screen.
     */
    private fun submitUploadResult() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        uploadRequest.ID = mId
        paramJson = uploadRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${mmkv.getString("companyId", "0")}&Slave=xcglydd")
        mViewModel.uploadManageCheckChangeResult(sign = sign, timestamp = timestamp, paramInfo = paramJson)
    }

    override fun observeViewModel() {
        mViewModel.apply {
            quicklyListResult.observe(this@ManageChangeDataActivity) {
                if (it.result) {
                    // An empty message means no data. Otherwise the decrypted text is either
                    // "fail,<reason>", shown without the prefix, or JSON for the list.
                    if (it.message.toString().isEmpty()) {
                        showToast("暂无快捷填报相关数据")
                    } else {
                        val result =
                            DesCipher.decryptDes(it.message.toString(), "jszyj")
                        if (result.startsWith("fail")) {
                            // substringAfter returns the text after the first comma, so "fail,abc"
                            // shows "abc".
                            showToast(result.substringAfter(","))
                        } else {
                            val data = GsonUtils.fromJson(result, QuicklyListResponse::class.java)
                            renderQuicklyList(data)
                        }
                    }
                } else {
                    // When result is false, the raw message goes through ErrorCodeUtil to get the
                    // text shown.
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }

            manageCheckChangeResult.observe(this@ManageChangeDataActivity) {
                if (it.result) {
                    // Follows the same decrypt-and-check pattern as the list result, but a success
                    // only shows a toast and finishes the activity.
                    if (it.message.toString().isEmpty()) {
                        showToast("暂无数据")
                    } else {
                        val result =
                            DesCipher.decryptDes(it.message.toString(), "jszyj")
                        if (result.startsWith("fail")) {
                            showToast(result.substringAfter(","))
                        } else {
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


    override fun onBindViewClick() {
        mBind.run {
            // Only btn_save is handled, and setOnclickNoRepeat suppresses rapid repeated clicks.
            setOnclickNoRepeat(textView) {
                when (it.id) {
                    R.id.btn_save -> {
                        submitUploadResult()
                    }
                }
            }
        }
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Any reported load status shows its error message, and confirming it closes the activity.
        showDialogMessage(loadStatus.errorMessage, positiveAction = { finish() })
    }
}
