/*
 * Shows the current user's inspection records as a one-column list, filtered by a status picked in
 * a spinner and by search text. Each request builds a CheckListRequest from those inputs and
 * serialises it to JSON. It signs the request with a SHA-256 digest over that JSON, a seconds
 * timestamp, an encrypted device id and the cached company id, then asks HomeViewModel to fetch
 * the list. The observed examineListResult goes to handleListResponse, which decrypts the reply
 * and either fills the BRV adapter or puts the refresh layout into an empty or error state.
 * Tapping a row opens RecordDetailActivity with that record.
 */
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
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.getColorExt
import com.dorlatix.base_core.ext.getDp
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
import loadstate.LoadStatus
import securityutils.DesCipher

/**
 *  <h1>Description : 本页面为查看检查记录页面</h1>
 */
class ExamineRecordActivity : BaseNewActivity<HomeViewModel, ActivityExamineRecordBinding>() {
    /**
     * Starts as a detached adapter and is replaced by the one built in initView, so that
     * handleListResponse writes models into the list that is actually shown.
     */
    private var adapter: BindingAdapter = BindingAdapter()
    /**
     * Reused for every request; userid, sign and search are overwritten just before each
     * serialisation.
     */
    private var checkListRequest = CheckListRequest()
    private var userInfo: UserInfoResponse = UserInfoResponse()
    private var signature = ""
    private var userId = ""
    private var paramJson = ""
    /**
     * JPush registration id, DES-encrypted with a fixed key, computed once per activity instance
     * and included in every signature.
     */
    private val deviceId =
        DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
    /**
     * Spinner choices; the chosen text is sent as the request's sign field, and the first entry is
     * also sent when the spinner is empty.
     */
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
        mToolbar.initBack("检查记录") {
            finish()
        }
        mToolbar.initMenu("清空"){
            // Confirming only clears the spinner and the search text; the list keeps its rows
            // until the next request reads the emptied inputs.
            showDialogMessage("是否确定清空检索条件?", "清空提示", positiveAction = {
                mBind.spinner.setText("")
                mBind.editText.text = null
            }, showNegativeButton =  true)
        }
        // When no user info is cached, userInfo keeps its default instance and userId is read from
        // that.
        if (getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            userInfo =
                getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java)!!
        }
        userId = userInfo.userid
        mBind.spinner.setItems(statusList)
        loadData()
        mBind.recyclerView.grid(1)
        mBind.recyclerView.divider {
            setColor(getColorExt(R.color.white))
            setDivider(getDp(10))
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<ExamineRecordListItem>(R.layout.adapter_record_list_layout)
            onBind {
                findView<AppCompatTextView>(R.id.juzhangTv).text =
                    getModel<ExamineRecordListItem>().jcr
                // jcrq must carry a millisecond count inside its first pair of parentheses, e.g.
                // "/Date(1234567890)/" yields 1234567890, which is then formatted as a time
                // string.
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
            // Both the record's ID (key mID) and the whole parcelable record (key record) are
            // taken from the clicked row's layoutPosition.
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
        mBind.refreshLayout.onRefresh {
            reloadRecords()
        }
    }


    override fun loadData() {
        // The timestamp is in seconds, e.g. 1234567890123 ms becomes "1234567890"; the same string
        // is both hashed and sent, so the two must come from this one value.
        val timeMillis = (System.currentTimeMillis() / 1000L).toString()
        checkListRequest.userid = userId
        val text = mBind.spinner.text
        // With an empty spinner, the first status list entry is sent instead of an empty sign.
        if (text.isEmpty()) checkListRequest.sign = "所有状态" else checkListRequest.sign = text
        checkListRequest.search = mBind.editText.text.toString()
        paramJson = checkListRequest.toJsonStr()
        // The digest covers the exact paramJson that is sent as paramInfo, so the request must not
        // change after this point; a missing companyId is hashed as "0".
        signature =
            EncryptUtils.encryptSHA256ToString(
                "paramInfo=$paramJson&timestamp=$timeMillis&proType=jiangsu" +
                        "&deviceId=$deviceId&serveCompanyId=${
                            getMmkv().getString("companyId", "0")
                        }&Slave=xcglydd"
            )
        // Identical to reloadRecords except that this call also passes startLoading = true.
        mViewModel.getExamineRecordList(
            timestamp = timeMillis,
            sign = signature,
            paramInfo = paramJson,
            loadingType = true,
            startLoading = true
        )
    }

    // 从详情返回（可能已删除记录）时刷新列表
    override fun onRestart() {
        super.onRestart()
        reloadRecords()
    }

    private fun reloadRecords() {
        val timeMillis = (System.currentTimeMillis() / 1000L).toString()
        checkListRequest.userid = userId
        val text = mBind.spinner.text
        if (text.isEmpty()) checkListRequest.sign = "所有状态" else checkListRequest.sign = text
        checkListRequest.search = mBind.editText.text.toString()
        paramJson = checkListRequest.toJsonStr()
        signature =
            EncryptUtils.encryptSHA256ToString(
                "paramInfo=$paramJson&timestamp=$timeMillis&proType=jiangsu" +
                        "&deviceId=$deviceId&serveCompanyId=${
                            getMmkv().getString("companyId", "0")
                        }&Slave=xcglydd"
            )
        mViewModel.getExamineRecordList(
            timestamp = timeMillis,
            sign = signature,
            paramInfo = paramJson,
            loadingType = true
        )
    }

    private fun handleListResponse(it: BaseResponse<Any>) {
        if (it.result) {
            // A successful result with an empty message means no records: the empty view is shown,
            // and the refresh finishes as a success with no further pages.
            if (it.message.toString().isEmpty()) {
                mBind.refreshLayout.showEmpty()
                mBind.refreshLayout.finish(
                    true,
                    false
                )
                return
            }
            val decryptDes = DesCipher.decryptDes(it.message.toString(), "jszyj")
            // A decrypted text such as "fail,reason" is an error; only the part after the first
            // comma, "reason", is shown.
            if (decryptDes.startsWith("fail")) {
                showToast(decryptDes.substringAfter(","))
                mBind.refreshLayout.finish(
                    false,
                    false
                )
                mBind.refreshLayout.showError()
            } else {
                // The whole list arrives in one reply, so the finish call below reports that there
                // are no more pages.
                adapter.models = GsonUtils.fromJson(decryptDes, ExamineRecordList::class.java)
                mBind.refreshLayout.finish(
                    true,
                    false
                )
                mBind.refreshLayout.showContent(
                    false
                )
            }
        } else {
            // A failed result also disables load-more, and its message is mapped through
            // ErrorCodeUtil before it is shown.
            mBind.refreshLayout.showError()
            mBind.refreshLayout.setEnableLoadMore(false)
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Load states from other requests of the shared view model are ignored here.
        if (loadStatus.requestCode == "publicInterface.asmx/getCheckList") {
            adapter.loadListError(loadStatus, mBind.refreshLayout)
            showToast(loadStatus.errorMessage)
        }
    }

    override fun observeViewModel() {
        mViewModel.examineListResult.observe(this) {
            handleListResponse(it)
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.btnSearchRecord) {
            when (it.id) {
                R.id.btn_search_record -> {
                    // Passing true for refresh makes the refresh layout run its onRefresh
                    // callback, reloadRecords, so the search uses the current spinner and search
                    // text.
                    mBind.refreshLayout.showLoading(null, true)
                }
            }
        }
    }


}
