package com.dorlatix.onSite.ui.activity.examine

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.annotaion.DividerOrientation
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.dp
import com.dorlatix.base_core.ext.getColorExt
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
import com.dorlatix.onSite.app.widget.view.MarqueeTextView
import com.dorlatix.onSite.data.request.CheckChangeListRequest
import com.dorlatix.onSite.data.request.CheckDetailRequest
import com.dorlatix.onSite.data.response.CheckChangeListResponse
import com.dorlatix.onSite.data.response.CheckChangeListResponseItem
import com.dorlatix.onSite.data.response.CheckDetailResponse
import com.dorlatix.onSite.data.response.SelfChangeResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivityModifitedListBinding
import com.dorlatix.onSite.ui.activity.approve.ManageCheckApproveActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassApproveActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassSelfCheckAbarbeitungActivity
import com.dorlatix.onSite.ui.activity.check.ManageCheckActivity
import com.dorlatix.onSite.ui.activity.check.SafeMassCheckActivity
import com.dorlatix.onSite.ui.activity.check.SafeMassSelfCheckActivity
import com.dorlatix.onSite.ui.activity.examine.detail.ManageCheckDetailActivity
import com.dorlatix.onSite.ui.activity.examine.detail.SafeDetailActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel

import loadstate.LoadStatus
import securityutils.DesCipher
import q0.d
import q0.divider
import q0.setup

import kotlin.text.f_2

//整改清单
class ModifiedListActivity : BaseNewActivity<HomeViewModel, ActivityModifitedListBinding>() {
    private val mResultStatuso =
        arrayListOf("所有状态", "无需整改", "尚未整改", "整改失败", "等待审批", "整改完成", "已整改待审批")
    private var requestRequest: CheckChangeListRequest = CheckChangeListRequest()
    private var userInfo = UserInfoResponse()
    private val deviceId = DesCipher.encryptDes(
        JPushInterface.getRegistrationID(appContext), "YOUR_CIPHER_KEY"
    )
    private var sign = ""
    private var json = ""
    private var checkType: String = "安全质量"
    private var detailRequest: CheckDetailRequest = CheckDetailRequest()


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            "整改清单",
            action = {
                finish()
            }
        )
        mToolbar.initMenu(
            "清空",
            action = {

                showDialogMessage(
                    message = "是否确定清空检索条件?",
                    title = "清空提示",
                    rightCallback = {
                        mBind.esRecordZgbz.q("")
                        mBind.inputEditText.text = null
                        mBind.radioGroup.check(R.id.radioSafe)
                        mBind.recordRefresh.x0(null, true)
                    },
                    showCancel = true
                )
            })
        mBind.esRecordZgbz.l(mResultStatuso)
        if (getMmkv().c("userInfo", UserInfoResponse::class.java) != null) {
            userInfo = getMmkv().c("userInfo", UserInfoResponse::class.java) as UserInfoResponse
        }

        mBind.apply {
            radioGroup.setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.radioSafe -> {
                        checkType = "安全质量"
                    }

                    R.id.radioManage -> {
                        checkType = "管理检查"
                    }
                }
            }
        }
        loadData()
        mBind.recordRecycler.grid(1).divider {
            this.i(getColorExt(R.color.background_color))
            this.k(10.dp)
            this.m(true)
            this.n(DividerOrientation.GRID)
        }.setup {
            addType<CheckChangeListResponseItem>(R.layout.item_check_changelist)
            onBind {
                if (checkType == "管理检查") {
                    (k(R.id.jcbmBtn) as AppCompatTextView).text = "检查部门："
                    (k(R.id.jcrBtn) as AppCompatTextView).text = "检查人："
                    (k(R.id.jcrghBtn) as AppCompatTextView).text = "检查人工号："
                    (k(R.id.jcrxmbBtn) as AppCompatTextView).text = "检查项目部："
                    val changBtn = k(R.id.changBtn) as AppCompatTextView
                    if ((m() as CheckChangeListResponseItem).sign == "尚未整改" || (m() as CheckChangeListResponseItem).sign == "整改失败") {
                        changBtn.text = "检查整改"
                    } else if ((m() as CheckChangeListResponseItem).sign == "已整改待审批" && (m() as CheckChangeListResponseItem).jcrgh == "70000001") {
                        changBtn.text = "整改审批"
                    } else {
                        changBtn.text = "查看详情"
                    }
                    (k(R.id.jcbm) as AppCompatTextView).text =
                        (m() as CheckChangeListResponseItem).jcbm
                    (k(R.id.jcr) as AppCompatTextView).text =
                        (m() as CheckChangeListResponseItem).jcr
                    (k(R.id.jcrgh) as AppCompatTextView).text =
                        (m() as CheckChangeListResponseItem).jcrgh
                    (k(R.id.jcrxmb) as MarqueeTextView).text =
                        (m() as CheckChangeListResponseItem).jcrxmb
                } else if (checkType == "安全质量") {
                    (k(R.id.jcbmBtn) as AppCompatTextView).text = "班组长："
                    (k(R.id.jcrBtn) as AppCompatTextView).text = "班组长工号："
                    (k(R.id.jcrghBtn) as AppCompatTextView).text = "被检部门："
                    (k(R.id.jcrxmbBtn) as AppCompatTextView).text = "被检项目部："
                    val changBtn = k(R.id.changBtn) as AppCompatTextView
                    if ((m() as CheckChangeListResponseItem).sign == "尚未整改" || (m() as CheckChangeListResponseItem).sign == "整改失败") {
                        if ((m() as CheckChangeListResponseItem).checkType == "E路查现场检查") {
                            changBtn.text = "检查整改"
                        } else if ((m() as CheckChangeListResponseItem).checkType == "E路查审核检查") {
                            changBtn.text = "自查整改"
                        }
                    } else if ((m() as CheckChangeListResponseItem).sign == "已整改待审批" && (m() as CheckChangeListResponseItem).jcrgh == "70000001") {
                        if ((m() as CheckChangeListResponseItem).checkType == "E路查现场检查") {
                            changBtn.text = "检查整改审批"
                        } else if ((m() as CheckChangeListResponseItem).checkType == "E路查审核检查") {
                            changBtn.text = "自查整改审批"
                        } else {
                            changBtn.text = "查看详情"
                        }
                    } else {
                        changBtn.text = "查看详情"
                    }
                    (k(R.id.jcbm) as AppCompatTextView).text =
                        (m() as CheckChangeListResponseItem).pdbz
                    (k(R.id.jcr) as AppCompatTextView).text =
                        (m() as CheckChangeListResponseItem).bzzsx
                    (k(R.id.jcrgh) as AppCompatTextView).text =
                        (m() as CheckChangeListResponseItem).bjfgs
                    (k(R.id.jcrxmb) as AppCompatTextView).text =
                        (m() as CheckChangeListResponseItem).bjxmb
                }
            }
            onFastClick(R.id.changBtn) {
                if (itemViewType == R.layout.item_check_changelist) {
                    if ((k(R.id.changBtn) as AppCompatTextView).text == "查看详情") {
                        if (checkType == "安全质量") {
                            startCheckDetail((this@setup.I(layoutPosition) as CheckChangeListResponseItem).ID)
                        } else if (checkType == "管理检查") {
                            //管理检查详情
                            val bundle = Bundle()
                            bundle.putString("mID", (this@setup.I(layoutPosition) as CheckChangeListResponseItem).ID)
                            toStartActivity(
                                ManageCheckDetailActivity::class.java, bundle
                            )
                        }
                    } else if ((k(R.id.changBtn) as AppCompatTextView).text == "自查整改审批") {
                        startSelfChangeDetail((this@setup.I(layoutPosition) as CheckChangeListResponseItem).ID)
                    } else if ((k(R.id.changBtn) as AppCompatTextView).text == "检查整改审批") {
                        val bundle = Bundle()
                        bundle.putString("mID", (this@setup.I(layoutPosition) as CheckChangeListResponseItem).ID)
                        toStartActivity(
                            SafeMassCheckActivity::class.java,
                            bundle
                        )
                    } else if ((k(R.id.changBtn) as AppCompatTextView).text == "检查整改") {
                        if (checkType == "安全质量") {
                            val bundle = Bundle()
                            bundle.putString("mID", (this@setup.I(layoutPosition) as CheckChangeListResponseItem).ID)
                            toStartActivity(
                                SafeMassApproveActivity::class.java,
                                bundle
                            )
                        } else if (checkType == "管理检查") {
                            val bundle = Bundle()
                            bundle.putString("mID", (this@setup.I(layoutPosition) as CheckChangeListResponseItem).ID)
                            toStartActivity(
                                ManageCheckActivity::class.java,
                                bundle
                            )
                        }
                    } else if ((k(R.id.changBtn) as AppCompatTextView).text == "自查整改") {
                        val bundle = Bundle()
                        bundle.putString("mID", (this@setup.I(layoutPosition) as CheckChangeListResponseItem).ID)
                        toStartActivity(
                            SafeMassSelfCheckActivity::class.java,
                            bundle
                        )
                    } else if ((k(R.id.changBtn) as AppCompatTextView).text == "整改审批") {
                        //整改审批
                        val bundle = Bundle()
                        bundle.putString("mID", (this@setup.I(layoutPosition) as CheckChangeListResponseItem).ID)
                        toStartActivity(
                            ManageCheckApproveActivity::class.java,
                            bundle
                        )
                    }
                }
            }
        }

        mBind.recordRefresh.onRefresh {
            refreshList()
        }

    }

    override fun onRequestError(error: LoadStatus) {
        if (error.requestPath == "publicInterface.asmx/getCheckChangeList") {
            mBind.recordRecycler.d().loadListError(error, mBind.recordRefresh)

            showDialogMessage(error.errorMessage)
        }
    }

    override fun loadData() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        requestRequest.userid = userInfo.userid
        requestRequest.type = checkType
        requestRequest.sign =
            if (mBind.esRecordZgbz.getText() == "所有状态") "" else mBind.esRecordZgbz.getText()
        json = requestRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=" + json + "&timestamp=" + timestamp + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + getMmkv().getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        )
        mViewModel.getCheckChangeList(
            sign = sign, timestamp = timestamp,
            paramInfo = json, isRefresh = true, showLoading = true
        )
    }

    override fun initObserver() {
        mViewModel.apply {
            checkChangeListResult.observe(this@ModifiedListActivity) {
                if (it.result) {
                    if (it.message.toString().isEmpty()) {
                        mBind.recordRefresh.t0()
                        mBind.recordRefresh.j0(true, false)
                    } else {
                        val listResponse =
                            DesCipher.decryptDes(it.message.toString(), "YOUR_CIPHER_KEY")
                        if (f_2.H(listResponse, "fail", false, 2, null)) {
                            showToast(f_2.C0(listResponse, ",", null, 2, null))
                        } else {
                            mBind.recordRecycler.d()
                                .l0(GsonUtils.fromJson(listResponse, CheckChangeListResponse::class.java))
                            mBind.recordRefresh.j0(true, false)
                            mBind.recordRefresh.r0(false)
                        }
                    }
                } else {
                    mBind.recordRefresh.v0()
                    mBind.recordRefresh.A(false)
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
            checkDetailResult.observe(this@ModifiedListActivity) {
                if (it.result) {
                    if (it.message.toString().isEmpty()) {
                        showToast("返回数据为空")
                    } else {
                        val listResponse =
                            DesCipher.decryptDes(it.message.toString(), "YOUR_CIPHER_KEY")
                        if (f_2.H(listResponse, "fail", false, 2, null)) {
                            showToast(f_2.C0(listResponse, ",", null, 2, null))
                        } else {
                            val detailInfo =
                                GsonUtils.fromJson(listResponse, CheckDetailResponse::class.java)
                            if (detailInfo.checkPic.size == 0 && detailInfo.changePic.size == 0 && detailInfo.checkData.size == 0 && detailInfo.checkPicRemark.size == 0) {
                                showToast("暂无详情数据")
                                return@observe
                            }
                            val bundle = Bundle()
                            bundle.putParcelable("detailInfo", detailInfo)
                            toStartActivity(
                                SafeDetailActivity::class.java,
                                bundle
                            )
                        }
                    }
                } else {
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
            selfChangeResult.observe(this@ModifiedListActivity) {
                if (it.result) {
                    if (it.message.toString().isEmpty()) {
                        showToast("返回数据为空")
                    } else {
                        val response = DesCipher.decryptDes(it.message.toString(), "YOUR_CIPHER_KEY")
                        if (f_2.H(response, "fail", false, 2, null)) {
                            showToast(f_2.C0(response, ",", null, 2, null))
                        } else {
                            val detailInfo = GsonUtils.fromJson(response, SelfChangeResponse::class.java)
                            if (detailInfo.checkData.sign == "整改完成") {
                                this@ModifiedListActivity.showDialogMessage("该条整改记录已审核，审核结果：审批通过")
                            } else if (detailInfo.checkData.sign == "整改失败") {
                                this@ModifiedListActivity.showDialogMessage("该条整改记录已审核，审核结果：审批不通过，请等待班组长重新整改")
                            } else {
                                val bundle = Bundle()
                                bundle.putString("mID", detailInfo.checkData.ID)
                                toStartActivity(
                                    SafeMassSelfCheckAbarbeitungActivity::class.java,
                                    bundle
                                )
                            }
                        }
                        //跳转自查整改审批
                    }
                } else {
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.titleText) {
            if (it.id == R.id.titleText) {
                mBind.recordRefresh.x0(null, true)
            }
        }
    }

    //请求安全质量检查详情
    private fun startCheckDetail(id: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        detailRequest.ID = id
        json = detailRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=" + json + "&timestamp=" + timestamp + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + getMmkv().getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        )
        mViewModel.getCheckDetail(sign = sign, timestamp = timestamp, paramInfo = json)
    }

    //跳转自查整改审批
    private fun startSelfChangeDetail(id: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        detailRequest.ID = id
        json = detailRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=" + json + "&timestamp=" + timestamp + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + getMmkv().getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        )
        mViewModel.getSelfChangeDetail(sign = sign, timestamp = timestamp, paramInfo = json)
    }

    private fun refreshList() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        requestRequest.userid = userInfo.userid
        requestRequest.type = checkType
        requestRequest.sign =
            if (mBind.esRecordZgbz.getText() == "所有状态") "" else mBind.esRecordZgbz.getText()
        json = requestRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=" + json + "&timestamp=" + timestamp + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + getMmkv().getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        )
        mViewModel.getCheckChangeList(
            sign = sign, timestamp = timestamp,
            paramInfo = json, isRefresh = true
        )
    }
}
