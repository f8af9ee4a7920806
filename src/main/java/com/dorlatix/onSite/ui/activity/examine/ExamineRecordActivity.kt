package com.dorlatix.onSite.ui.activity.examine

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.divider
import com.dorlatix.base_core.ext.getColorExt
import com.dorlatix.base_core.ext.getDp
import com.dorlatix.base_core.ext.grid
import com.dorlatix.base_core.ext.loadListError
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.initMenu
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckListRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.ExamineRecordList
import com.dorlatix.onSite.data.response.ExamineRecordListItem
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivityExamineRecordBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import state.LoadStatus
import securityutils.DesCipher

/**
 *  <h1>Description : 本页面为查看检查记录页面</h1>
 */
class ExamineRecordActivity : BaseNewActivity<HomeViewModel, ActivityExamineRecordBinding>() {
    private var adapter: BindingAdapter = BindingAdapter()
    private var checkListRequest = CheckListRequest()
    private var userInfo: UserInfoResponse = UserInfoResponse()
    private var signature = ""
    private var userId = ""
    private var paramJson = ""
    private val deviceId =
        DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "YOUR_CIPHER_KEY")
    private val statusList = arrayListOf(
        "所有状态",
        "无需整改",
        "尚未整改",
        "整改失败",
        "整改完成",
        "等待审批",
        "已整改待审批"
    )

    override fun initView(savedInstanceState: Bundle?) {
        toolBar.initBack("检查记录") {
            finish()
        }
        toolBar.initMenu("清空"){
            showDialogMessage("是否确定清空检索条件?", "清空提示", confirmClick = {
                mBind.spinner.q("")
                mBind.editText.text = null
            }, isCancel =  true)
        }
        if (getMmkv().c("userInfo", UserInfoResponse::class.java) != null) {
            userInfo =
                getMmkv().c("userInfo", UserInfoResponse::class.java)!!
        }
        userId = userInfo.userid
        mBind.spinner.l(statusList)
        loadRecords()
        mBind.recyclerView.grid(1)
        mBind.recyclerView.divider {
            i(getColorExt(R.color.white))
            k(getDp(10))
            m(true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<ExamineRecordListItem>(R.layout.adapter_record_list_layout)
            onBind {
                findView<AppCompatTextView>(R.id.juzhangTv).text =
                    getModel<ExamineRecordListItem>().jcr
                findView<AppCompatTextView>(R.id.timeTv).text =
                    TimeUtils.millis2String(
                        getModel<ExamineRecordListItem>().jcrq
                            .substringAfter("(").substringBefore(")").toLong()
                    )
                findView<AppCompatTextView>(R.id.companyNameTv).text =
                    getModel<ExamineRecordListItem>().jcd
                findView<AppCompatTextView>(R.id.resultTv).text =
                    getModel<ExamineRecordListItem>().jcrxmb

            }
            onClick(R.id.recordItemLayout) {
                val bundle = Bundle()
                bundle.putString(
                    "mID", this@setup.getModel<ExamineRecordListItem>
                        (layoutPosition).ID
                )
                bundle.putParcelable(
                    "record", this@setup.getModel<ExamineRecordListItem>
                        (layoutPosition)
                )
                toStartActivity(RecordDetailActivity::class.java, bundle)
            }
        }
        adapter = mBind.recyclerView.bindingAdapter
        mBind.recordRefresh.o0 {
            reloadRecords()
        }
    }


    override fun loadRecords() {
        val timeMillis = (System.currentTimeMillis() / 1000L).toString()
        checkListRequest.userid = userId
        val text = mBind.spinner.text
        if (text.isEmpty()) checkListRequest.sign = "所有状态" else checkListRequest.sign = text
        paramJson = checkListRequest.toJsonStr()
        signature =
            EncryptUtils.encryptSHA256ToString(
                "paramInfo=$paramJson&timestamp=$timeMillis&proType=jiangsu" +
                        "&deviceId=$deviceId&serveCompanyId=${
                            getMmkv().getString("companyId", "0")
                        }&Slave=xcglydd"
            )
        viewModel.getExamineRecordList(
            timestamp = timeMillis,
            signature = signature,
            paramInfo = paramJson,
            isInit = true,
            showLoading = true
        )
    }

    private fun reloadRecords() {
        val timeMillis = (System.currentTimeMillis() / 1000L).toString()
        checkListRequest.userid = userId
        val text = mBind.spinner.text
        if (text.isEmpty()) checkListRequest.sign = "所有状态" else checkListRequest.sign = text
        paramJson = checkListRequest.toJsonStr()
        signature =
            EncryptUtils.encryptSHA256ToString(
                "paramInfo=$paramJson&timestamp=$timeMillis&proType=jiangsu" +
                        "&deviceId=$deviceId&serveCompanyId=${
                            getMmkv().getString("companyId", "0")
                        }&Slave=xcglydd"
            )
        viewModel.getExamineRecordList(
            timestamp = timeMillis,
            signature = signature,
            paramInfo = paramJson,
            isInit = true
        )
    }

    private fun handleListResponse(it: BaseResponse) {
        if (it.result) {
            if (it.message.toString().isEmpty()) {
                mBind.recordRefresh.t0()
                mBind.recordRefresh.j0(
                    true,
                    false
                )
                return
            }
            val decryptDes = DesCipher.decryptDes(it.message.toString(), "YOUR_CIPHER_KEY")
            if (decryptDes.contains("fail")) {
                showToast(decryptDes.substringAfter(","))
            } else {
                adapter.l0(GsonUtils.fromJson(decryptDes, ExamineRecordList::class.java))
                mBind.recordRefresh.j0(
                    true,
                    false
                )
                mBind.recordRefresh.r0(
                    false
                )
            }
        } else {
            mBind.recordRefresh.v0()
            mBind.recordRefresh.A(false)
            showToast(ErrorCodeUtil.getErrorMessage(it.message.toString()))
        }
    }

    override fun onLoadError(loadStatus: LoadStatus) {
        if (loadStatus.requestCode == "publicInterface.asmx/getCheckList") {
            adapter.loadListError(loadStatus, mBind.recordRefresh)
            showToast(loadStatus.errorMessage)
        }
    }

    override fun createObserver() {
        viewModel.checkListResult.observe(this) {
            handleListResponse(it)
        }
    }

    override fun bindClicks() {
        setOnclickNoRepeat(mBind.textView1) {
            when (it.id) {
                R.id.searchBtn -> {
                    mBind.recordRefresh.x0(null, true)
                }
            }
        }
    }


}
