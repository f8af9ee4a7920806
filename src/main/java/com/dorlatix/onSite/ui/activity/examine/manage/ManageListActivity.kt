/*
 * Shows a user's management check records in a one-column list, where each row can open a details
 * screen, open a change screen or delete the record, and the list reloads after a deletion. Each
 * request serializes a request object to JSON, builds a signing string from it, a seconds
 * timestamp, the encrypted device id and the stored company id, hashes that with SHA-256, and
 * passes sign, timestamp and JSON to HomeViewModel. Replies come back through LiveData observers.
 * A non-empty reply is DES-decrypted; a text starting with "fail" is reported as an error, and any
 * other text is parsed with Gson into the list models.
 */
package com.dorlatix.onSite.ui.activity.examine.manage

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.dp
import com.dorlatix.base_core.ext.getColorExt
import com.dorlatix.base_core.ext.loadListError
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.ManageCheckDetailRequest
import com.dorlatix.onSite.data.request.ManageCheckListRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.ManageCheckListResponse
import com.dorlatix.onSite.data.response.ManageCheckListResponseItem
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivityManageListBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import loadstate.LoadStatus
import securityutils.DesCipher

class ManageListActivity : BaseNewActivity<HomeViewModel, ActivityManageListBinding>() {

    /**
     * Starts as an empty object and is replaced in initView only when a stored userInfo exists, so
     * userid may stay at its default if nothing is stored.
     */
    private var userInfo = UserInfoResponse()

    /**
     * Shared by every request: each request method overwrites it, so it always holds the signature
     * of the last request built.
     */
    private var sign = ""

    /**
     * Like sign, this holds the JSON of the most recent list or delete request.
     */
    private var paramJson = ""

    /**
     * Computed once when the activity object is built, from the push registration id encrypted
     * with DesCipher, and reused in every signing string.
     */
    private val deviceId =
        DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")

    /**
     * Both request objects are reused and mutated before each call instead of being created fresh.
     */
    private var listRequest = ManageCheckListRequest()
    private var detailRequest = ManageCheckDetailRequest()

    override fun initView(savedInstanceState: Bundle?) {
        //初始化头部
        mToolbar.initBack("管理检查记录") { finish() }

        // The user info must be read before loadData, because loadData copies userInfo.userid into
        // the list request.
        if (mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            userInfo = mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java)!!
        }

        loadData()


        mBind.manageRecyclerview.grid(1).divider {
            setColor(R.color.cl_divider.getColorExt())
            setDivider(10.dp)
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {

            addType<ManageCheckListResponseItem>(R.layout.item_manage_list_item)

            onBind {

                val item = getModel<ManageCheckListResponseItem>()
                findView<AppCompatTextView>(R.id.item_jcr).text = item.jcr
                findView<AppCompatTextView>(R.id.item_jcbm).text = item.jcbm
                findView<AppCompatTextView>(R.id.item_jcrxm).text = item.jcrxmb
                // jcsj is expected to carry a millisecond number in parentheses, e.g. "x(123)"
                // gives "123". A value with no parseable number there makes toLong throw during
                // binding.
                val timeStamp = item.jcsj.substringAfter("(").substringBefore(")")
                findView<AppCompatTextView>(R.id.item_jcsj).text =
                    TimeUtils.millis2String(timeStamp.toLong())
                findView<AppCompatTextView>(R.id.item_jcbz).text = item.jcbz
                findView<AppCompatTextView>(R.id.item_jcrdw).text = item.jcrdw
                findView<AppCompatTextView>(R.id.item_jcxz).text = item.jcxz
                findView<AppCompatTextView>(R.id.item_jclb).text = item.jclb
                findView<AppCompatTextView>(R.id.item_bjfgs).text = item.bjfgs
                findView<AppCompatTextView>(R.id.item_bjxmb).text = item.bjxmb
                findView<AppCompatTextView>(R.id.item_bjxmbjl).text = item.bjxmbjl

                // xqzgsx follows the same parenthesized-millis format as jcsj and fails the same
                // way.
                val reviewStamp = item.xqzgsx.substringAfter("(").substringBefore(")")

                findView<AppCompatTextView>(R.id.item_xqzgsj).text =
                    TimeUtils.millis2String(reviewStamp.toLong())
                findView<AppCompatTextView>(R.id.item_sfzgbbl).text = item.sign

                //按检查时间判断删除按钮是否可点击
                if (TimeUtils.isToday(timeStamp.toLong())) {
                    findView<AppCompatTextView>(R.id.item_delete).apply {
                        isEnabled = true
                        setBackgroundResource(R.drawable.bg_solid_main)
                        setTextColor(
                            ContextCompat.getColor(
                                this@ManageListActivity,
                                R.color.white
                            )
                        )
                    }
                } else {
                    findView<AppCompatTextView>(R.id.item_delete).apply {
                        isEnabled = false
                        setBackgroundResource(R.drawable.bg_solid_bf)
                        setTextColor(
                            ContextCompat.getColor(
                                this@ManageListActivity,
                                R.color.cl_bf
                            )
                        )
                    }
                }

                //检查时间超过3天后不可点击
                if (TimeUtils.getTimeSpan(
                        System.currentTimeMillis(),
                        timeStamp.toLong(),
                        86400000
                    ) > 3
                ) {
                    findView<AppCompatTextView>(R.id.item_lzg).apply {
                        isEnabled = false
                        setBackgroundResource(R.drawable.bg_solid_bf)
                        setTextColor(
                            ContextCompat.getColor(
                                this@ManageListActivity,
                                R.color.cl_bf
                            )
                        )
                    }
                } else {
                    findView<AppCompatTextView>(R.id.item_lzg).apply {
                        isEnabled = true
                        setBackgroundResource(R.drawable.bg_solid_main)
                        setTextColor(
                            ContextCompat.getColor(
                                this@ManageListActivity,
                                R.color.white
                            )
                        )
                    }
                }

            }


            // The model is looked up by layoutPosition at click time, so it matches the row
            // currently shown.
            onClick(R.id.item_details, R.id.item_delete, R.id.item_lzg) {

                when (it) {
                    R.id.item_delete -> {
                        // The record id is read only in the positive action, so nothing is deleted
                        // unless the user confirms.
                        showDialogMessage(
                            "是否确认删除当前检查记录",
                            "删除提示",
                            positiveAction = {
                                //点击确定
                                val item =
                                    this@setup.getModel<ManageCheckListResponseItem>(layoutPosition)

                                requestDelete(item.ID)
                            },
                            showNegativeButton = true
                        )
                    }

                    R.id.item_details -> {
                        val bundle = Bundle()

                        bundle.putString(
                            "mID",
                            this@setup.getModel<ManageCheckListResponseItem>(layoutPosition).ID
                        )

                        toStartActivity(ManageCheckParticularsActivity::class.java, bundle)
                    }

                    R.id.item_lzg -> {
                        val bundle = Bundle()

                        bundle.putString(
                            "mID",
                            this@setup.getModel<ManageCheckListResponseItem>(layoutPosition).ID
                        )

                        toStartActivity(ManageChangeDataActivity::class.java, bundle)
                    }
                }
            }

        }

        // Pull-to-refresh reloads through requestList, which does not set startLoading.
        // handleDeleteResponse triggers this same callback after a deletion.
        mBind.manageRefresh.onRefresh {

            requestList()
        }

    }


    /**
     * Initial load, called from initView. It matches requestList except that it also passes
     * startLoading = true.
     */
    override fun loadData() {
        // The timestamp is in whole seconds, e.g. 1234567 ms gives "1234". The same string goes
        // into the signed text and the request, so the two must stay identical.
        val ts = (System.currentTimeMillis() / 1000).toString()

        listRequest.userid = userInfo.userid

        paramJson = listRequest.toJsonStr()
        // The key order and literal values here must match what the server hashes. companyId falls
        // back to "0" when nothing is stored.
        val orgin =
            "paramInfo=$paramJson&timestamp=$ts&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${
                mmkv.getString(
                    "companyId",
                    "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(orgin)

        mViewModel.getManageCheckList(
            sign = sign,
            timestamp = ts,
            paramInfo = paramJson,
            loadingType = true,
            startLoading = true
        )
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {

        // Only failures of the list endpoint are handled here. Other request codes, including
        // delete, are ignored by this method.
        when (loadStatus.requestCode) {

            "publicInterface.asmx/getManageCheckList" -> {
                // Puts the adapter and refresh layout into their error state before the error text
                // is shown.
                mBind.manageRecyclerview.bindingAdapter.loadListError(loadStatus, mBind.manageRefresh)
                loadStatus.errorMessage.showToast()
            }
        }
    }

    override fun observeViewModel() {
        //列表的数据返回
        mViewModel.manageCheckListResult.observe(this) { it ->
            it.let { handleListResponse(it) }
        }

        mViewModel.deleteManageCheckResult.observe(this) { it ->
            it.let { handleDeleteResponse(it) }
        }
    }

    /**
     * There are three outcomes: an empty message shows the empty view, a decrypted "fail" text
     * shows the error view, and anything else fills the list.
     */
    private fun handleListResponse(response: BaseResponse<Any>) {

        if (response.result) {

            if (response.message.toString().isEmpty()) {

                mBind.manageRefresh.showEmpty()
                // In BRV, finish(true, false) ends the refresh as successful and reports that no
                // more pages follow.
                mBind.manageRefresh.finish(true, false)
            } else {
                val data =
                    DesCipher.decryptDes(response.message.toString(), "jszyj")

                if (data.startsWith("fail")) {

                    mBind.manageRefresh.showError()
                    // The server reports failures as "fail,reason", so "fail,abc" toasts "abc";
                    // only the part after the first comma is shown.
                    data.substringAfter(",").showToast()
                } else {
                    val result = GsonUtils.fromJson(data, ManageCheckListResponse::class.java)

                    // Replaces all adapter models with the parsed result; there is no paging or
                    // appending.
                    mBind.manageRecyclerview.bindingAdapter.models = result

                    mBind.manageRefresh.finish(true, false)
                    mBind.manageRefresh.showContent(false)

                }
            }

        } else {
            mBind.manageRefresh.showError()
            // Load-more is switched off on transport or server failure, so the layout stays on the
            // error view.
            mBind.manageRefresh.setEnableLoadMore(false)

            ErrorCodeUtil.toErrorMessage(response.message.toString()).showToast()
        }

    }

    /**
     * Uses the same decrypt-and-"fail" convention as the list reply, but only toasts and never
     * changes the list view, except to refresh it on success.
     */
    private fun handleDeleteResponse(response: BaseResponse<Any>) {

        if (response.result) {

            if (response.message.toString().isEmpty()) {

                "返回数据为空".showToast()
            } else {
                val data =
                    DesCipher.decryptDes(response.message.toString(), "jszyj")

                if (data.startsWith("fail")) {

                    data.substringAfter(",").showToast()
                } else {
                    "删除成功".showToast()

                    // Invokes the refresh callback registered in initView, which calls requestList
                    // to reload the list after a successful deletion.
                    mBind.manageRefresh.onRefresh(mBind.manageRefresh)
                }
            }

        } else {
            ErrorCodeUtil.toErrorMessage(response.message.toString()).showToast()
        }

    }

    /**
     * Builds a signed list request for pull-to-refresh and for reloading after a deletion.
     */
    private fun requestList() {
        val ts = (System.currentTimeMillis() / 1000).toString()

        listRequest.userid = userInfo.userid

        paramJson = listRequest.toJsonStr()
        val orgin =
            "paramInfo=$paramJson&timestamp=$ts&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${
                mmkv.getString(
                    "companyId",
                    "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(orgin)

        mViewModel.getManageCheckList(
            sign = sign,
            timestamp = ts,
            paramInfo = paramJson,
            loadingType = true
        )
    }

    /**
     * Signs a delete request that carries only the record id, in the same paramInfo/timestamp/sign
     * form as the list calls. The reply arrives through deleteManageCheckResult.
     */
    private fun requestDelete(id: String) {

        val ts = (System.currentTimeMillis() / 1000).toString()
        detailRequest.ID = id
        paramJson = detailRequest.toJsonStr()
        val orgin =
            "paramInfo=$paramJson&timestamp=$ts&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${
                mmkv.getString(
                    "companyId",
                    "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(orgin)

        mViewModel.deleteManageCheckRecord(
            sign = sign,
            timestamp = ts,
            paramInfo = paramJson
        )

    }
}
