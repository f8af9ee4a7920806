/*
 * Shows one inspection record passed in through the intent and lets the user open its full detail,
 * edit it or delete it. initView fills the labels from the parcelled record and enables editing
 * only for a record dated today. The detail and delete actions each build a signed request and
 * hand it to the view model. The observers DES-decrypt the reply and then open the detail screen,
 * close this screen after a delete, or show the server's message. Both requests share the sign and
 * paramInfo fields, and each call overwrites them before sending.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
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
import com.dorlatix.onSite.data.request.DeleteCheckRecordRequest
import com.dorlatix.onSite.data.response.CheckDetailResponse
import com.dorlatix.onSite.data.response.ExamineRecordListItem
import com.dorlatix.onSite.databinding.ActivityRecordDetailBinding
import com.dorlatix.onSite.ui.activity.examine.amend.CheckResultAmendActivity
import com.dorlatix.onSite.ui.activity.examine.detail.SafeDetailActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import loadstate.LoadStatus
import securityutils.DesCipher

class RecordDetailActivity : BaseNewActivity<HomeViewModel, ActivityRecordDetailBinding>() {

    private var sign: String = ""
    private var paramInfo: String = ""
    /**
     * Computed once per activity instance: the push registration ID, DES-encrypted with the same
     * fixed key that decrypts replies, then placed in the signature base string.
     */
    private val deviceId =
        DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
    private val deleteRequest = DeleteCheckRecordRequest()
    /**
     * Replaced by the "record" extra in initView, and later code dereferences it with !!, so that
     * extra must be present.
     */
    private var recordItem: ExamineRecordListItem? = ExamineRecordListItem()
    private var checkId = ""
    private val detailRequest = CheckDetailRequest()

    /**
     * 获取检查详情
     */
    private fun requestDetail(id: String) {
        // Holds whole epoch seconds as text, and the same value is both hashed and passed as the
        // timestamp argument.
        val minute = (System.currentTimeMillis() / 1000).toString()
        detailRequest.ID = id
        paramInfo = detailRequest.toJsonStr()
        // SHA-256 hex of key=value pairs in this fixed order, so changing the order or any literal
        // changes the hash. serveCompanyId falls back to "0" when no company ID is stored.
        sign =
            EncryptUtils.encryptSHA256ToString(
                "paramInfo=" + paramInfo + "&timestamp=" + minute + "&proType=jiangsu&deviceId=" + this.deviceId + "&serveCompanyId=" + getMmkv().getString(
                    "companyId",
                    "0"
                ) + "&Slave=xcglydd"
            )
        mViewModel.getExamineDetail(
            sign = sign, timestamp = minute, paramInfo = paramInfo
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("查看详情") {
            //返回
            this.finish()
        }
        // checkId from the "mID" extra drives the detail, edit and delete actions, while
        // recordItem only supplies the displayed fields.
        intent.extras?.let {
            checkId = it.getString("mID").toString()
            recordItem = it.getParcelable("record")
        }

        // 根据检查日期决定编辑按钮是否可用
        if (TimeUtils.isToday(recordItem!!.jcrq.substringAfter("(").substringBefore(")").toLong())) {
            mBind.btnDetailAmend.isEnabled = true
            mBind.btnDetailAmend.setBackgroundResource(R.drawable.selector_login_btn_back)
            mBind.btnDetailAmend.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            mBind.btnDetailAmend.isEnabled = false
            mBind.btnDetailAmend.setBackgroundResource(R.drawable.shape_btn_login_gray)
            mBind.btnDetailAmend.setTextColor(ContextCompat.getColor(this, R.color.gray))
        }
        mBind.valueEleven.text = recordItem?.jcr
        mBind.valueTen.text =
            TimeUtils.millis2String(recordItem!!.jcrq.substringAfter("(").substringBefore(")").toLong())
        mBind.valueOne.text = recordItem?.jcd
        mBind.valueNine.text = recordItem?.jcrxmb
        mBind.valueThree.text = recordItem?.pdbz
        mBind.valueEight.text = recordItem?.pgzt
        mBind.valueSeven.text = recordItem?.pgdh
        mBind.valueFive.text = recordItem?.jcrdw
        mBind.valueTwo.text = recordItem?.checkType
        mBind.valueFour.text = recordItem?.jclb
        mBind.valueSix.text = recordItem?.jczy
        mBind.valueTwelve.text = recordItem?.sign
    }

    /**
     * 删除检查记录
     */
    override fun loadData() {
        // Uses the same signing scheme as requestDetail but with the delete body, and in this file
        // it runs only from the confirmed delete dialog.
        val minute = (System.currentTimeMillis() / 1000).toString()
        deleteRequest.ID = checkId
        paramInfo = deleteRequest.toJsonStr()
        sign =
            EncryptUtils.encryptSHA256ToString(
                "paramInfo=" + paramInfo + "&timestamp=" + minute + "&proType=jiangsu&deviceId=" + this.deviceId + "&serveCompanyId=" + getMmkv().getString(
                    "companyId",
                    "0"
                ) + "&Slave=xcglydd"
            )
        mViewModel.deleteExamineDetail(sign = sign, timestamp = minute, paramInfo = paramInfo)
    }

    override fun observeViewModel() {
        // A false result is mapped through ErrorCodeUtil and an empty message shows a toast. Any
        // other message is DES-decrypted with the fixed key.
        mViewModel.examineDetailResult.observe(this) {
            if (it.result) {
                if (it.message.toString().isEmpty()) {
                    "返回数据为空".showToast()
                } else {
                    val decrypt = DesCipher.decryptDes(it.message.toString(), "jszyj")
                    if (decrypt.startsWith("fail")) {
                        // Errors arrive as "fail," followed by text, so "fail,not found" shows
                        // "not found".
                        decrypt.substringAfter(",").showToast()
                    } else {
                        val dataList = GsonUtils.fromJson(decrypt, CheckDetailResponse::class.java)
                        // Opens the detail screen only if at least one of the four lists has
                        // entries.
                        if (dataList.checkPic.isEmpty() && dataList.changePic.isEmpty() && dataList.checkData.isEmpty() && dataList.checkPicRemark.isEmpty()) "暂无详情数据".showToast()
                        else {
                            val bundle = Bundle()
                            bundle.putParcelable("detailInfo", dataList)
                            toStartActivity(SafeDetailActivity::class.java, bundle)
                        }
                    }
                }
            } else {
                ErrorCodeUtil.toErrorMessage(it.message.toString()).showToast()
            }
        }
        // Follows the same decrypt and "fail," handling as the detail observer, and any other
        // decrypted text counts as success and closes this screen.
        mViewModel.deleteExamineResult.observe(this) {
            if (it.result) {
                if (it.message.toString().isEmpty()) {
                    "返回数据为空".showToast()
                } else {
                    val decrypt = DesCipher.decryptDes(it.message.toString(), "jszyj")
                    if (decrypt.startsWith("fail")) {
                        decrypt.substringAfter(",").showToast()
                    } else {
                        "删除成功".showToast()
                        this.finish()
                    }
                }
            } else {
                ErrorCodeUtil.toErrorMessage(it.message.toString()).showToast()
            }
        }
    }

    /**
     * loading
     */
    override fun showLoadStatus(status: LoadStatus) {
        // Shows every load status in a dialog with its errorMessage text.
        val msg = status.errorMessage
        this.showDialogMessage(message = msg)
    }

    override fun onBindViewClick() {

        // One handler serves all three buttons and branches on the clicked view's id.
        setOnclickNoRepeat(mBind.btnDetailAmend, mBind.btnDetailDelete, mBind.btnDetail) {
            when (it.id) {
                // 查看详情
                R.id.btn_detail -> {
                    // 详情界面使用的是检查id查询的
                    if (checkId.isNotEmpty()) {
                        requestDetail(checkId)
                    } else {
                        "检查ID不正确".showToast()
                    }
                }
                // 编辑 跳转到检查结果整改页面修改其他信息
                R.id.btn_detail_amend -> {
                    val bundle = Bundle()
                    // The edit screen receives the check ID plus the record's jczy and jclb under
                    // the keys mMajor and checkType.
                    bundle.putString("mID", checkId)
                    // 得到专业和检查类型
                    bundle.putString("mMajor", this.recordItem?.jczy)
                    bundle.putString("checkType", this.recordItem?.jclb)
                    toStartActivity(CheckResultAmendActivity::class.java, bundle)
                }
                // 删除
                R.id.btn_detail_delete -> {
                    // Deletion starts only from the dialog's positive action, and only with a
                    // non-empty check ID.
                    this.showDialogMessage(message = "是否确认删除当前检查记录", title = "删除提示", showNegativeButton = true, positiveAction = {
                        if (checkId.isNotEmpty()) {
                            loadData()
                        } else {
                            "检查ID不正确".showToast()
                        }
                    })
                }
            }
        }
    }
}
