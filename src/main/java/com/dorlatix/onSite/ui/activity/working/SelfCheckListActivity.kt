/*
 * Shows a user's self-check records, filtered by a status spinner, and opens follow-up screens
 * from the buttons on each row. initView restores the stored user, builds the list and spinner,
 * then calls loadData. Each request builder serialises a request object to JSON, appends the
 * timestamp, the encrypted device id and the company id, and hashes the whole string with SHA-256
 * to get the sign it passes to a view model. Results come back through LiveData wired up in
 * observeViewModel. Each handler drops empty messages, DES-decrypts the rest, treats text starting
 * with "fail" as an error, and otherwise shows the data or starts another activity.
 */
package com.dorlatix.onSite.ui.activity.working

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.getColorExt
import com.dorlatix.base_core.ext.getDp
import com.dorlatix.base_core.ext.loadListError
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.initMenu
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.ECheckTypeRequest
import com.dorlatix.onSite.data.request.SelfCheckDetailRequest
import com.dorlatix.onSite.data.request.SelfCheckListRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.SelfCheckDetailResponse
import com.dorlatix.onSite.data.response.SelfCheckListResponse
import com.dorlatix.onSite.data.response.SelfCheckListResponseItem
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivitySelfCheckListBinding
import com.dorlatix.onSite.ui.activity.check.SafeMassSelfCheckActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import com.dorlatix.base_core.base.AppContextHolder
import com.luck.picture.lib.manager.PictureCacheManager
import loadstate.LoadStatus
import securityutils.DesCipher

/**
 * 自查记录
 */
class SelfCheckListActivity :
    BaseNewActivity<WorkViewModel, ActivitySelfCheckListBinding>() {
    /**
     * Starts as an empty object and is replaced in initView only when a stored copy exists; both
     * list request builders read userid from it.
     */
    private var userInfo = UserInfoResponse()
    /**
     * Overwritten by every request builder, so it only ever holds the digest of the most recent
     * request.
     */
    private var sign = ""//用于验证
    /**
     * Computed once, while the activity is constructed: the push registration ID encrypted with
     * the same key the handlers use to decrypt responses. The same value goes into the signed
     * string of every request.
     */
    private val deviceId =
        DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
    /**
     * Scratch JSON shared by all four builders; each one overwrites it before hashing, so it only
     * reflects the last request sent.
     */
    private var requestJson = ""
    /**
     * Reused and mutated on every list request rather than created anew.
     */
    private var checkListRequest = SelfCheckListRequest()
    private var detailRequest = SelfCheckDetailRequest()

    /**
     * The first entry is the filter value sent when the spinner text is empty. Three of the labels
     * are the statuses that enable the rectify button during row binding.
     */
    private val statusOptions = arrayListOf(
        "所有状态", "无需整改", "整改完成", "已整改待审批", "尚未整改", "等待审批", "整改失败", "审批不通过"
    )

    /**
     * Set together with checkType by the again-edit click before the quick-list request, then read
     * by handleQuickListResponse to forward to the next screen. A second click before the response
     * arrives replaces both.
     */
    private var mId = ""
    private var checkType = ""
    private var quicklyRequest = ECheckTypeRequest()
    /**
     * An activity-scoped HomeViewModel, separate from mViewModel. Quick-list requests go through
     * it, and the approval and quick-list results are observed on it.
     */
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Sets up the toolbar, the user, the list and the spinner, then issues the first list request.
     * initCheckListRv runs before loadData so the binding adapter exists when results arrive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.run {
            initBack("自查记录") {
                finish()
            }
            // After confirmation this only clears the spinner text. The list builders send an
            // empty text as "所有状态", so the next request drops the filter.
            initMenu("清空") {
                showDialogMessage(
                    "是否确定清空检索条件?",
                    "清空提示",
                    positiveAction = { mBind.spinner.setText("") },
                    showNegativeButton = true
                )
            }
        }
        bindHomeViewModel(viewModel)
        // Decodes twice: once to test for null and once to assign. Without a stored entry,
        // userInfo keeps its default and that default userid is sent.
        if (mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            userInfo = mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java)!!
        }
        initCheckListRv()
        mBind.spinner
            .setItems(statusOptions)
        loadData()
        // Pull-to-refresh goes through requestCheckList, which builds the same request as loadData
        // except for the loading flag.
        mBind.selfRefresh.onRefresh {
            requestCheckList()
        }
        mBind.spinner.setOnItemClickListener { parent, view, position, id ->
            onListFilterSelected(parent, view, position, id)
        }
    }

    /**
     * Only puts the refresh layout into its loading state. The chosen status is not passed on,
     * because the request builders read it straight from the spinner text.
     */
    private fun onListFilterSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        mBind.selfRefresh.showLoading(null, true)
    }

    override fun loadData() {
        // Epoch seconds as a string, e.g. 1700000000123 ms becomes "1700000000". The same string
        // is both hashed and sent as timestamp.
        val currentTimeMillis = (System.currentTimeMillis() / 1000).toString()
        checkListRequest.userid = userInfo.userid
        // The request's sign field carries the status filter text, not the hash kept in the
        // activity's own sign field.
        checkListRequest.sign = mBind.spinner.text
        if (checkListRequest.sign.isEmpty()) {
            checkListRequest.sign = "所有状态"
        }
        requestJson = checkListRequest.toJsonStr()
        // The key order is paramInfo, timestamp, proType, deviceId, serveCompanyId, Slave; a
        // missing companyId falls back to "0". The same order is repeated in requestQuickList,
        // requestDetail and requestCheckList, and changing any piece changes the resulting digest.
        val encodeMd5String =
            "paramInfo=" + requestJson + "&timestamp=" + currentTimeMillis + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + mmkv.getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(encodeMd5String)
        mViewModel.getSelfCheckList(
            sign = sign,
            timestamp = currentTimeMillis,
            paramInfo = requestJson,
            isRefresh = true,
            showLoading = true
        )
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Reacts only to failures from the list endpoint. Failures of the detail or quick-list
        // calls are reported by their own response handlers instead.
        if (loadStatus.requestCode == "publicInterface.asmx/getSelfCheckList") {
            mBind.selfRecycler.bindingAdapter.loadListError(loadStatus, mBind.selfRefresh)
            showToast(loadStatus.errorMessage)
        }
    }

    private fun initCheckListRv() {
        // A single-column grid with 10dp dividers that also show at the outer edges.
        mBind.selfRecycler.grid(1).divider {
            setColor(getColorExt(R.color.dividerBF))
            setDivider(10.getDp())
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<SelfCheckListResponseItem>(R.layout.item_recycle_self_check)
            onBind {
                when (itemViewType) {
                    R.layout.item_recycle_self_check -> {
                        findView<AppCompatTextView>(R.id.tv_check_job).text =
                            getModel<SelfCheckListResponseItem>().zcbzz
                        findView<AppCompatTextView>(R.id.tv_check_date).text =
                            getModel<SelfCheckListResponseItem>().zydd
                        findView<AppCompatTextView>(R.id.tv_status).text =
                            getModel<SelfCheckListResponseItem>().pgzt
                        findView<AppCompatTextView>(R.id.tv_check_phone).text =
                            getModel<SelfCheckListResponseItem>().pgdh
                        findView<AppCompatTextView>(R.id.tv_check_name).text =
                            getModel<SelfCheckListResponseItem>().pgdmc
                        findView<AppCompatTextView>(R.id.tv_check_type).text =
                            getModel<SelfCheckListResponseItem>().type
                        findView<AppCompatTextView>(R.id.tv_check_content).text =
                            getModel<SelfCheckListResponseItem>().jclb
                        findView<AppCompatTextView>(R.id.tv_check_user).text =
                            getModel<SelfCheckListResponseItem>().jczy
                        // Takes the text between the first "(" and the following ")" as a
                        // millisecond count; for example, "abc(1500)" yields "1500". Both the
                        // displayed time and the edit-window check use this value.
                        val split =
                            getModel<SelfCheckListResponseItem>().jcrq.substringAfter("(")
                                .substringBefore(")")
                        findView<AppCompatTextView>(R.id.tv_check_time).text =
                            TimeUtils.millis2String(split.toLong())
                        findView<AppCompatTextView>(R.id.tv_check_company).text =
                            getModel<SelfCheckListResponseItem>().jcrdw
                        findView<AppCompatTextView>(R.id.tv_check_remark).text =
                            getModel<SelfCheckListResponseItem>().jcbz
                        findView<AppCompatTextView>(R.id.tv_level_name).text =
                            getModel<SelfCheckListResponseItem>().dangerLevel
                        findView<AppCompatTextView>(R.id.tv_sign).text =
                            getModel<SelfCheckListResponseItem>().sign
                        // getTimeSpan divides (now − record time) by one hour using integer
                        // division, so 10h59m gives 10 and still enables editing, while 11h gives
                        // 11 and disables it.
                        if (TimeUtils.getTimeSpan(
                                System.currentTimeMillis(),
                                split.toLong(),
                                TimeConstants.HOUR
                            ) > 10
                        ) {
                            findView<AppCompatTextView>(R.id.tv_again_edit).apply {
                                isEnabled = false
                                setBackgroundResource(R.drawable.shape_button_gray)
                                setTextColor(ContextCompat.getColor(this@SelfCheckListActivity, R.color.textGray))
                            }
                        } else {
                            findView<AppCompatTextView>(R.id.tv_again_edit).apply {
                                isEnabled = true
                                setBackgroundResource(R.drawable.shape_button_blue_white)
                                setTextColor(ContextCompat.getColor(this@SelfCheckListActivity, R.color.textBlue))
                            }
                        }
                        // The rectify button is enabled only for the three listed status values;
                        // every other status, including blank, gets the grey disabled style.
                        when (getModel<SelfCheckListResponseItem>().sign) {
                            "整改失败", "审批不通过", "尚未整改" -> {
                                findView<AppCompatTextView>(R.id.tv_confirm_rectify).apply {
                                    isEnabled =
                                        true
                                    setBackgroundResource(R.drawable.shape_button_blue_white)
                                    setTextColor(ContextCompat.getColor(this@SelfCheckListActivity, R.color.textBlue))
                                }
                            }
                            else -> {
                                findView<AppCompatTextView>(R.id.tv_confirm_rectify).apply {
                                    isEnabled =
                                        false
                                    setBackgroundResource(R.drawable.shape_button_gray)
                                    setTextColor(ContextCompat.getColor(this@SelfCheckListActivity, R.color.textGray))
                                }
                            }
                        }
                    }
                }
            }
            // Keeps the row's ID and jclb in the fields the quick-list handler later reads. For
            // "安全自查" records major is sent blank; otherwise jczy is sent.
            R.id.tv_again_edit.onClick {
                mId = getModel<SelfCheckListResponseItem>(layoutPosition).ID
                checkType = getModel<SelfCheckListResponseItem>(layoutPosition).jclb
                val major = if (getModel<SelfCheckListResponseItem>(layoutPosition).jclb == "安全自查") {
                    ""
                } else {
                    getModel<SelfCheckListResponseItem>(layoutPosition).jczy
                }
                requestQuickList(major, mId, checkType)
            }
            // Opens the rectification screen directly with the row ID under "mID", without any
            // request from this screen.
            R.id.tv_confirm_rectify.onClick {
                val bundle = Bundle()
                bundle.putString(
                    "mID",
                    getModel<SelfCheckListResponseItem>(layoutPosition).ID
                )
                toStartActivity(SafeMassSelfCheckActivity::class.java, bundle)
            }
            // Fetches the row's detail. handleDetailResponse decides whether to open the picture
            // screen.
            R.id.tv_confirm.onClick {
                val id = getModel<SelfCheckListResponseItem>(layoutPosition).ID
                requestDetail(id)
            }
        }
    }

    /**
     * Observes results from two view models: the list and detail results come from mViewModel, and
     * the approval and quick-list results come from the HomeViewModel property.
     */
    override fun observeViewModel() {
        mViewModel.let { viewModel ->
            viewModel.getSelfCheckListResult().observe(
                this
            ) { response ->
                handleCheckListResponse(response)
            }
            viewModel.getSelfCheckDetailResult().observe(
                this
            ) { response ->
                handleDetailResponse(response)
            }
        }
        // The lambda parameter shadows the property of the same name, but both refer to the
        // HomeViewModel instance.
        viewModel.let { viewModel ->
            viewModel.selfChangeApproveResult.observe(this) { response ->
                handleUploadResponse(response)
            }
            viewModel.quicklyListResult.observe(this) { response ->
                handleQuickListResponse(response)
            }
        }
    }


    /**
     * An empty message counts as a successful empty result: the layout shows its empty state and
     * finishes with no more to load. A decrypted "fail,reason" shows the error state and toasts
     * "reason". Any other text is parsed as SelfCheckListResponse and replaces the adapter's
     * models. When result is false, load-more is also switched off.
     */
    private fun handleCheckListResponse(response: BaseResponse<Any>) {
        if (response.result) {
            //result为true，message为加密数据，需要解密
            if (response.message.toString().isEmpty()) {
                mBind.selfRefresh.showEmpty()
                mBind.selfRefresh.finish(true, false)
                return
            } else {
                val message =
                    DesCipher.decryptDes(response.message.toString(), "jszyj")
                if (message.startsWith("fail")) {
                    mBind.selfRefresh.finish(false, false)
                    mBind.selfRefresh.showError()
                    showToast(message.substringAfter(","))
                } else {
                    val bean =
                        GsonUtils.fromJson(message, SelfCheckListResponse::class.java)
                    mBind.selfRecycler.bindingAdapter.models = bean
                    mBind.selfRefresh.finish(true, false)
                    mBind.selfRefresh.showContent(false)
                }
            }
        } else {
            mBind.selfRefresh.showError()
            mBind.selfRefresh.setEnableLoadMore(false)
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * The picture screen opens only if at least one of checkPic, checkData or changePic is
     * non-empty; otherwise a toast is shown and nothing opens.
     */
    private fun handleDetailResponse(response: BaseResponse<Any>) {
        if (response.result) {
            //result为true，message为加密数据，需要解密
            if (response.message.toString().isEmpty()) {
                showToast("数据为空")
                return
            } else {
                val message =
                    DesCipher.decryptDes(
                        response.message.toString(),
                        "jszyj"
                    )
                if (message.startsWith("fail")) {
                    showToast(message.substringAfter(","))
                } else {
                    val bean = GsonUtils.fromJson(message, SelfCheckDetailResponse::class.java)
                    if (bean.checkPic.isEmpty() && bean.checkData.isEmpty() && bean.changePic.isEmpty()) {
                        showToast("暂无照片详情数据")
                        return
                    }
                    val bundle = Bundle()
                    bundle.putParcelable("detail", bean)
                    toStartActivity(PicDetailActivity::class.java, bundle)
                }
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * A decrypted success message is not parsed. It only shows "上传成功" and clears the picture
     * selector's cache directories.
     */
    private fun handleUploadResponse(response: BaseResponse<Any>) {
        if (response.result) {
            //result为true，message为加密数据，需要解密
            if (response.message.toString().isEmpty()) {
                showToast("数据为空")
                return
            } else {
                val message =
                    DesCipher.decryptDes(
                        response.message.toString(),
                        "jszyj"
                    )
                if (message.startsWith("fail")) {
                    showToast(message.substringAfter(","))
                } else {
                    showToast("上传成功")
                    PictureCacheManager.deleteAllCacheDirFile(AppContextHolder.app)
                }
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * The decrypted JSON is forwarded to QuicklyChangeActivity unparsed, together with the mId and
     * checkType saved by the last again-edit click.
     */
    private fun handleQuickListResponse(response: BaseResponse<Any>) {
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("暂无快捷填报相关数据")
                return
            } else {
                val message =
                    DesCipher.decryptDes(
                        response.message.toString(),
                        "jszyj"
                    )
                if (message.startsWith("fail")) {
                    showToast(message.substringAfter(","))
                } else {
                    val bundle = Bundle()
                    bundle.putString("quicklyListInfo", message)
                    bundle.putString("mID", mId)
                    bundle.putString("CheckType", checkType)
                    toStartActivity(QuicklyChangeActivity::class.java, bundle)
                }
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * 自查整改快捷填报-列表数据
     */
    private fun requestQuickList(major: String, ID: String, type: String) {
        // Fills the reused quicklyRequest, signs it the same way as the other builders, and sends
        // it through the HomeViewModel, not mViewModel.
        val currentTimeMillis = (System.currentTimeMillis() / 1000).toString()
        quicklyRequest.checkType = type
        quicklyRequest.major = major
        quicklyRequest.ID = ID
        requestJson = quicklyRequest.toJsonStr()
        val encodeMd5String =
            "paramInfo=" + requestJson + "&timestamp=" + currentTimeMillis + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + mmkv.getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(encodeMd5String)
        viewModel.getQuicklyList(sign = sign, timestamp = currentTimeMillis, paramInfo = requestJson)
    }


    /**
     *自查记录-自查详情
     */
    private fun requestDetail(mId: String) {
        // The mId parameter shadows the field of the same name, so a detail request leaves the
        // quick-list state untouched.
        val currentTimeMillis = (System.currentTimeMillis() / 1000).toString()
        detailRequest.ID = mId
        requestJson = detailRequest.toJsonStr()
        val encodeMd5String =
            "paramInfo=" + requestJson + "&timestamp=" + currentTimeMillis + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + mmkv.getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(encodeMd5String)
        mViewModel.getSelfCheckDetail(sign = sign, timestamp = currentTimeMillis, paramInfo = requestJson)
    }

    /**
     * 自查记录-列表数据
     */
    private fun requestCheckList() {
        // Matches loadData except that showLoading is not passed, so the view model's default
        // applies. This path serves pull-to-refresh.
        val currentTimeMillis = (System.currentTimeMillis() / 1000).toString()
        checkListRequest.userid = userInfo.userid
        checkListRequest.sign = mBind.spinner.text
        if (checkListRequest.sign.isEmpty()) {
            checkListRequest.sign = "所有状态"
        }
        requestJson = checkListRequest.toJsonStr()
        val encodeMd5String =
            "paramInfo=" + requestJson + "&timestamp=" + currentTimeMillis + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + mmkv.getString(
                "companyId", "0"
            ) + "&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(encodeMd5String)
        mViewModel.getSelfCheckList(
            sign = sign,
            timestamp = currentTimeMillis,
            paramInfo = requestJson,
            isRefresh = true
        )
    }

}
