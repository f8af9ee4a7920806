/*
 * An Android screen that lists rectification records for the signed-in user and routes each record
 * to a follow-up screen. loadData and refreshList each build a CheckChangeListRequest from the
 * stored user, the chosen check type and the status filter. They then compute a SHA-256 signature
 * over that JSON plus fixed and device fields, and call HomeViewModel. The observers in
 * observeViewModel decrypt the DES-encrypted reply, then either fill the BRV list, toast the text
 * after a "fail" prefix, or open a detail screen. Row binding and click routing share the
 * checkType field, and the row button's visible text decides which screen a tap opens.
 */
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
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup

//整改清单
class ModifiedListActivity : BaseNewActivity<HomeViewModel, ActivityModifitedListBinding>() {
    /**
     * Status labels shown in the filter spinner; the first entry, "所有状态", is sent as an empty sign
     * so the list is not filtered by status.
     */
    private val mResultStatuso =
        arrayListOf("所有状态", "无需整改", "尚未整改", "整改失败", "等待审批", "整改完成", "已整改待审批")
    /**
     * Reused across loadData and refreshList; its fields are overwritten before each list request
     * rather than rebuilt.
     */
    private var requestRequest: CheckChangeListRequest = CheckChangeListRequest()
    private var userInfo = UserInfoResponse()
    /**
     * DES-encrypted JPush registration ID, computed once when the activity is constructed and
     * mixed into every request signature below.
     */
    private val deviceId = DesCipher.encryptDes(
        JPushInterface.getRegistrationID(appContext), "jszyj"
    )
    /**
     * sign and json are shared by the list and detail request builders, so each call overwrites
     * the values left by the previous one.
     */
    private var sign = ""
    private var json = ""
    /**
     * Either "安全质量" or "管理检查", set by the radio group; it is sent as the list request type and
     * also picks the row labels and click targets.
     */
    private var checkType: String = "安全质量"
    /**
     * Shared by startCheckDetail and startSelfChangeDetail; only its ID is set before each detail
     * request.
     */
    private var detailRequest: CheckDetailRequest = CheckDetailRequest()


    /**
     * Sets up the toolbar, the filter and the type switch, loads the stored user, sends the first
     * list request, and configures the list adapter and pull-to-refresh.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            "整改清单",
            back = {
                finish()
            }
        )
        // The clear action resets the status text, the input box and the type radio, then calls
        // showLoading with refresh set, so the list reloads with the cleared conditions.
        mToolbar.initMenu(
            "清空",
            action = {

                showDialogMessage(
                    message = "是否确定清空检索条件?",
                    title = "清空提示",
                    positiveAction = {
                        mBind.searchSpinner.setText("")
                        mBind.inputEditText.text = null
                        mBind.radioGroup.check(R.id.first_radio_button)
                        mBind.refreshLayout.showLoading(null, true)
                    },
                    showNegativeButton = true
                )
            })
        // The spinner text read later in loadData/refreshList is compared against
        // mResultStatuso[0] to decide whether to send a status filter.
        mBind.searchSpinner.setItems(mResultStatuso)
        // If no "userInfo" parcel is stored, userInfo stays a default UserInfoResponse and its
        // userid is sent as it stands.
        if (getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            userInfo = getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java) as UserInfoResponse
        }

        mBind.apply {
            // Switching type only updates checkType; nothing reloads here, so the new type takes
            // effect on the next list request and on rows bound afterwards.
            radioGroup.setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.first_radio_button -> {
                        checkType = "安全质量"
                    }

                    R.id.second_radio_button -> {
                        checkType = "管理检查"
                    }
                }
            }
        }
        // Runs before the adapter is set up; the reply arrives later through
        // checkChangeListResult, which needs bindingAdapter to exist by then.
        loadData()
        // Single-column grid with 10dp background-coloured gaps, including the outer edges
        // (includeVisible).
        mBind.itemRecyclerView.grid(1).divider {
            setColor(getColorExt(R.color.background_color))
            setDivider(10.dp)
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            // The only row type, so the itemViewType check in the click handler always matches
            // this layout.
            addType<CheckChangeListResponseItem>(R.layout.item_check_changelist)
            onBind {
                // Each row's captions and field sources depend on the screen-wide checkType, not
                // on the item itself.
                if (checkType == "管理检查") {
                    findView<AppCompatTextView>(R.id.jcbmBtn).text = "检查部门："
                    findView<AppCompatTextView>(R.id.jcrBtn).text = "检查人："
                    findView<AppCompatTextView>(R.id.jcrghBtn).text = "检查人工号："
                    findView<AppCompatTextView>(R.id.jcrxmbBtn).text = "检查项目部："
                    val changBtn = findView<AppCompatTextView>(R.id.changBtn)
                    // Example: sign "尚未整改" gives "检查整改"; sign "已整改待审批" gives "整改审批" only when
                    // jcrgh equals the decrypted current userid, otherwise "查看详情".
                    if (getModel<CheckChangeListResponseItem>().sign == "尚未整改" || getModel<CheckChangeListResponseItem>().sign == "整改失败") {
                        changBtn.text = "检查整改"
                    } else if (getModel<CheckChangeListResponseItem>().sign == "已整改待审批" && getModel<CheckChangeListResponseItem>().jcrgh == DesCipher.decryptDes(userInfo.userid, "jszyj")) {
                        changBtn.text = "整改审批"
                    } else {
                        changBtn.text = "查看详情"
                    }
                    findView<AppCompatTextView>(R.id.jcbm).text =
                        getModel<CheckChangeListResponseItem>().jcbm
                    findView<AppCompatTextView>(R.id.jcr).text =
                        getModel<CheckChangeListResponseItem>().jcr
                    findView<AppCompatTextView>(R.id.jcrgh).text =
                        getModel<CheckChangeListResponseItem>().jcrgh
                    findView<MarqueeTextView>(R.id.jcrxmb).text =
                        getModel<CheckChangeListResponseItem>().jcrxmb
                } else if (checkType == "安全质量") {
                    findView<AppCompatTextView>(R.id.jcbmBtn).text = "班组长："
                    findView<AppCompatTextView>(R.id.jcrBtn).text = "班组长工号："
                    findView<AppCompatTextView>(R.id.jcrghBtn).text = "被检部门："
                    findView<AppCompatTextView>(R.id.jcrxmbBtn).text = "被检项目部："
                    val changBtn = findView<AppCompatTextView>(R.id.changBtn)
                    // For 安全质量 the action also depends on the item's own checkType: "E路查现场检查" maps
                    // to check actions and "E路查审核检查" to self-check actions. Any other value falls
                    // back to "查看详情".
                    if (getModel<CheckChangeListResponseItem>().sign == "尚未整改" || getModel<CheckChangeListResponseItem>().sign == "整改失败") {
                        if (getModel<CheckChangeListResponseItem>().checkType == "E路查现场检查") {
                            changBtn.text = "检查整改"
                        } else if (getModel<CheckChangeListResponseItem>().checkType == "E路查审核检查") {
                            changBtn.text = "自查整改"
                        } else {
                            changBtn.text = "查看详情"
                        }
                    } else if (getModel<CheckChangeListResponseItem>().sign == "已整改待审批" && getModel<CheckChangeListResponseItem>().jcrgh == DesCipher.decryptDes(userInfo.userid, "jszyj")) {
                        if (getModel<CheckChangeListResponseItem>().checkType == "E路查现场检查") {
                            changBtn.text = "检查整改审批"
                        } else if (getModel<CheckChangeListResponseItem>().checkType == "E路查审核检查") {
                            changBtn.text = "自查整改审批"
                        } else {
                            changBtn.text = "查看详情"
                        }
                    } else {
                        changBtn.text = "查看详情"
                    }
                    // In this mode the same four value views show team-leader and inspected-unit
                    // fields instead of inspector fields.
                    findView<AppCompatTextView>(R.id.jcbm).text =
                        getModel<CheckChangeListResponseItem>().pdbz
                    findView<AppCompatTextView>(R.id.jcr).text =
                        getModel<CheckChangeListResponseItem>().bzzsx
                    findView<AppCompatTextView>(R.id.jcrgh).text =
                        getModel<CheckChangeListResponseItem>().bjfgs
                    findView<AppCompatTextView>(R.id.jcrxmb).text =
                        getModel<CheckChangeListResponseItem>().bjxmb
                }
            }
            // Routing is keyed on the button's text as set in onBind, so every label string there
            // must match a branch below exactly; unmatched text does nothing.
            onFastClick(R.id.changBtn) {
                if (itemViewType == R.layout.item_check_changelist) {
                    // "查看详情" leads to a network detail request for 安全质量, but opens
                    // ManageCheckDetailActivity directly with the ID for 管理检查.
                    if (findView<AppCompatTextView>(R.id.changBtn).text == "查看详情") {
                        if (checkType == "安全质量") {
                            // layoutPosition selects the tapped item's model; the detail result
                            // comes back through examineDetailResult.
                            startCheckDetail(this@setup.getModel<CheckChangeListResponseItem>(layoutPosition).ID)
                        } else if (checkType == "管理检查") {
                            //管理检查详情
                            val bundle = Bundle()
                            bundle.putString("mID", this@setup.getModel<CheckChangeListResponseItem>(layoutPosition).ID)
                            toStartActivity(
                                ManageCheckDetailActivity::class.java, bundle
                            )
                        }
                    } else if (findView<AppCompatTextView>(R.id.changBtn).text == "自查整改审批") {
                        // Self-check approval first fetches the record; selfChangeInfoResult then
                        // decides whether to open a screen or just show its outcome.
                        startSelfChangeDetail(this@setup.getModel<CheckChangeListResponseItem>(layoutPosition).ID)
                    } else if (findView<AppCompatTextView>(R.id.changBtn).text == "检查整改审批") {
                        val bundle = Bundle()
                        bundle.putString("mID", this@setup.getModel<CheckChangeListResponseItem>(layoutPosition).ID)
                        toStartActivity(
                            SafeMassApproveActivity::class.java,
                            bundle
                        )
                    } else if (findView<AppCompatTextView>(R.id.changBtn).text == "检查整改") {
                        if (checkType == "安全质量") {
                            val bundle = Bundle()
                            bundle.putString("mID", this@setup.getModel<CheckChangeListResponseItem>(layoutPosition).ID)
                            toStartActivity(
                                SafeMassCheckActivity::class.java,
                                bundle
                            )
                        } else if (checkType == "管理检查") {
                            val bundle = Bundle()
                            bundle.putString("mID", this@setup.getModel<CheckChangeListResponseItem>(layoutPosition).ID)
                            toStartActivity(
                                ManageCheckActivity::class.java,
                                bundle
                            )
                        }
                    } else if (findView<AppCompatTextView>(R.id.changBtn).text == "自查整改") {
                        val bundle = Bundle()
                        bundle.putString("mID", this@setup.getModel<CheckChangeListResponseItem>(layoutPosition).ID)
                        toStartActivity(
                            SafeMassSelfCheckActivity::class.java,
                            bundle
                        )
                    } else if (findView<AppCompatTextView>(R.id.changBtn).text == "整改审批") {
                        //整改审批
                        val bundle = Bundle()
                        bundle.putString("mID", this@setup.getModel<CheckChangeListResponseItem>(layoutPosition).ID)
                        toStartActivity(
                            ManageCheckApproveActivity::class.java,
                            bundle
                        )
                    }
                }
            }
        }

        // Pull-to-refresh and showLoading(null, true) calls both land here, so clear, title taps
        // and pulls all re-query with the current filter.
        mBind.refreshLayout.onRefresh {
            refreshList()
        }

    }

    override fun showLoadStatus(error: LoadStatus) {
        // Only failures of the list request update the list's error state and show a dialog; other
        // request codes are ignored here.
        if (error.requestCode == "publicInterface.asmx/getCheckChangeList") {
            mBind.itemRecyclerView.bindingAdapter.loadListError(error, mBind.refreshLayout)

            showDialogMessage(error.errorMessage)
        }
    }

    override fun loadData() {
        // Seconds since the epoch as text, for example 12345678 ms becomes "12345"; the same
        // string is signed and sent.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        requestRequest.userid = userInfo.userid
        requestRequest.type = checkType
        // Example: spinner text "整改完成" is sent as is, while "所有状态" becomes "".
        requestRequest.sign =
            if (mBind.searchSpinner.getText() == "所有状态") "" else mBind.searchSpinner.getText()
        json = requestRequest.toJsonStr()
        // The signature is the SHA-256 hex of a fixed-order query string; companyId falls back to
        // "0" when it is not stored. Field order and values must match what is sent, or the
        // signature differs.
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=" + json + "&timestamp=" + timestamp + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + getMmkv().getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        )
        // Same request as refreshList, except that this call also passes startLoading = true.
        mViewModel.getCheckChangeList(
            sign = sign, timestamp = timestamp,
            paramInfo = json, loadingType = true, startLoading = true
        )
    }

    override fun observeViewModel() {
        mViewModel.apply {
            // message carries a DES-encrypted payload; result false means a transport or server
            // error code, which ErrorCodeUtil turns into text.
            checkChangeListResult.observe(this@ModifiedListActivity) {
                if (it.result) {
                    // An empty payload is treated as an empty list, and finish(true, false) ends
                    // the refresh with no further page.
                    if (it.message.toString().isEmpty()) {
                        mBind.refreshLayout.showEmpty()
                        mBind.refreshLayout.finish(true, false)
                    } else {
                        val listResponse =
                            DesCipher.decryptDes(it.message.toString(), "jszyj")
                        // The decrypted text starts with "fail" on a business error; for example,
                        // "fail,no data" shows the toast "no data".
                        if (listResponse.startsWith("fail")) {
                            mBind.refreshLayout.showError()
                            showToast(listResponse.substringAfter(","))
                        } else {
                            // The decrypted JSON replaces the whole model list, then the layout
                            // switches from loading to content.
                            mBind.itemRecyclerView.bindingAdapter
                                .models = GsonUtils.fromJson(listResponse, CheckChangeListResponse::class.java)
                            mBind.refreshLayout.finish(true, false)
                            mBind.refreshLayout.showContent(false)
                        }
                    }
                } else {
                    mBind.refreshLayout.showError()
                    mBind.refreshLayout.setEnableLoadMore(false)
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
            // Handles the reply to startCheckDetail and opens SafeDetailActivity with the parsed
            // detail as a parcelable.
            examineDetailResult.observe(this@ModifiedListActivity) {
                if (it.result) {
                    if (it.message.toString().isEmpty()) {
                        showToast("返回数据为空")
                    } else {
                        val listResponse =
                            DesCipher.decryptDes(it.message.toString(), "jszyj")
                        if (listResponse.startsWith("fail")) {
                            showToast(listResponse.substringAfter(","))
                        } else {
                            val detailInfo =
                                GsonUtils.fromJson(listResponse, CheckDetailResponse::class.java)
                            // All four lists empty means nothing to show; return@observe leaves
                            // only this callback, and the observer stays registered.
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
            // Handles the reply to startSelfChangeDetail.
            selfChangeInfoResult.observe(this@ModifiedListActivity) {
                if (it.result) {
                    if (it.message.toString().isEmpty()) {
                        showToast("返回数据为空")
                    } else {
                        val response = DesCipher.decryptDes(it.message.toString(), "jszyj")
                        if (response.startsWith("fail")) {
                            showToast(response.substringAfter(","))
                        } else {
                            val detailInfo = GsonUtils.fromJson(response, SelfChangeResponse::class.java)
                            // Already-reviewed records only get a dialog with the result; a sign
                            // of "整改完成" or "整改失败" never opens the approval screen.
                            if (detailInfo.checkData.sign == "整改完成") {
                                this@ModifiedListActivity.showDialogMessage("该条整改记录已审核，审核结果：审批通过")
                            } else if (detailInfo.checkData.sign == "整改失败") {
                                this@ModifiedListActivity.showDialogMessage("该条整改记录已审核，审核结果：审批不通过，请等待班组长重新整改")
                            } else {
                                // The ID passed on comes from the fetched record's checkData, not
                                // from the tapped row.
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
        // Tapping the title reloads the list through the refresh layout, as the clear action does.
        setOnclickNoRepeat(mBind.titleText) {
            if (it.id == R.id.titleText) {
                mBind.refreshLayout.showLoading(null, true)
            }
        }
    }

    //请求安全质量检查详情
    private fun startCheckDetail(id: String) {
        // Same signing scheme as loadData, applied to the single-ID detail request.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        detailRequest.ID = id
        json = detailRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=" + json + "&timestamp=" + timestamp + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + getMmkv().getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        )
        // No loading flags are passed here; the result is delivered to examineDetailResult.
        mViewModel.getExamineDetail(sign = sign, timestamp = timestamp, paramInfo = json)
    }

    //跳转自查整改审批
    private fun startSelfChangeDetail(id: String) {
        // Identical request body and signing to startCheckDetail; only the ViewModel call and its
        // result stream differ.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        detailRequest.ID = id
        json = detailRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=" + json + "&timestamp=" + timestamp + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + getMmkv().getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        )
        // The result is delivered to selfChangeInfoResult.
        mViewModel.getSelfChangeInfo(sign = sign, timestamp = timestamp, paramInfo = json)
    }

    private fun refreshList() {
        // Rebuilds the list request from the current userInfo, checkType and spinner text, so
        // filter changes take effect here.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        requestRequest.userid = userInfo.userid
        requestRequest.type = checkType
        requestRequest.sign =
            if (mBind.searchSpinner.getText() == "所有状态") "" else mBind.searchSpinner.getText()
        json = requestRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=" + json + "&timestamp=" + timestamp + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + getMmkv().getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        )
        // Unlike loadData, startLoading is not passed, so whatever default the ViewModel declares
        // for it applies.
        mViewModel.getCheckChangeList(
            sign = sign, timestamp = timestamp,
            paramInfo = json, loadingType = true
        )
    }
}
