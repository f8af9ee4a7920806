/*
 * Drives the same-day work start screen: it collects the project, team members, vehicle, work
 * description, time and current location, and submits them either as a work ticket or as a
 * self-check record. Every server call follows one pattern: fill a reusable request object,
 * serialize it to JSON, sign it with SHA-256 together with a timestamp and device id, and hand it
 * to HomeViewModel. Replies arrive through LiveData observers registered in onRequestSuccess. Each
 * handler checks the result flag, rejects an empty message, DES-decrypts the payload and treats a
 * "fail" prefix as an error. The AMap location callback writes position fields into both upload
 * requests, so either submission carries the latest fix.
 */
package com.dorlatix.onSite.ui.activity.working

import android.Manifest
import android.os.Bundle
import android.text.InputType
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import cn.jpush.android.api.JPushInterface

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.textString
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.InputTextManager
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.initMenu
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.app.widget.view.MarqueeTextView
import com.dorlatix.onSite.data.request.ECheckTypeRequest
import com.dorlatix.onSite.data.request.ExistWorkTicketRequest
import com.dorlatix.onSite.data.request.ForemanDispatchListRequest
import com.dorlatix.onSite.data.request.ForemanInfoRequest
import com.dorlatix.onSite.data.request.ForemanMemberListRequest
import com.dorlatix.onSite.data.request.OutlineCheckRequest
import com.dorlatix.onSite.data.request.UploadWorkSelfCheckRequest
import com.dorlatix.onSite.data.request.UploadWorkingRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.DescListResponse
import com.dorlatix.onSite.data.response.ForemanDispatchList
import com.dorlatix.onSite.data.response.ForemanInfoResponse
import com.dorlatix.onSite.data.response.ForemanMemberInfoResponse
import com.dorlatix.onSite.data.response.ForemanMemberList
import com.dorlatix.onSite.data.response.QuicklyListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponseItem
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivityWorkTodayBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import loadstate.LoadStatus
import text.JoinUtil
import securityutils.DesCipher
import securityutils.IdGenerator
import securityutils.LocationConfig

/**
 * The screen's state lives in mutable fields that the request builders, the response handlers and
 * the location listener share, so the order in which initView sets them matters.
 */
class WorkTodayActivity : BaseNewActivity<HomeViewModel, ActivityWorkTodayBinding>() {


    /**
     * Adapter position of the e-check child item last tapped; onSafetyCheckResponse reads it after
     * the asynchronous existence check returns, because the click handler's position is no longer
     * in scope by then.
     */
    private var clickedPosition = 0

    /**
     * Set only by onOutlineCheckResponse, true when the decrypted reply starts with "fail"; it
     * picks the title passed to UploadPicActivity and is false until that reply arrives.
     */
    private var isOutlineCheckType = false

    //加密后的推送注册id
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")

    //返回的用户信息
    private var userInfo = UserInfoResponse()

    //班组成员
    private var adapter = BindingAdapter()
    /**
     * Rebuilt from the team adapter's checked models on each submission or ticket check, so it
     * reflects the selection at that moment rather than being kept in sync live.
     */
    private var selectedWorkers: ArrayList<ForemanMemberInfoResponse> = ArrayList()

    /**
     * These four lists are parallel and indexed by the project spinner position: entry i of each
     * comes from the i-th dispatch record, and onDispatchListResponse rebuilds all four together
     * to keep them aligned.
     */
    private var onSiteName: ArrayList<String> = ArrayList()
    private var projectNumber: ArrayList<String> = ArrayList()
    private var manager: ArrayList<String> = ArrayList()
    private var managerId: ArrayList<String> = ArrayList()
    /**
     * Filled only when the user picks a spinner item, so it stays empty if no project is chosen
     * before opening the safety check.
     */
    private var currentProjectName: String = ""
    private var currentProjectManager: String = ""

    /**
     * The request objects are created once and mutated on every call; only the fields each builder
     * sets change, and the rest keep their earlier values.
     */
    private val request = ForemanDispatchListRequest()

    private val requestF = ForemanInfoRequest()

    private val requestFM = ForemanMemberListRequest()

    /**
     * The request object for the offline-check status query, reused on each call like the others.
     */
    private val outlineRequest = OutlineCheckRequest()
    private val request1 = ECheckTypeRequest()

    //接口签名
    private var sign: String = ""

    //请求参数json
    private var paramInfo: String = ""
    /**
     * Stays an empty default object when the user's station holds a team-leader title, because
     * requestForemanInfo is only sent for other users; it is still passed to SafetyCheckActivity
     * in that case.
     */
    private var foremanInfoResponse = ForemanInfoResponse()


    //校验工作票是否已存在
    private val workTcketRequest = ExistWorkTicketRequest()

    /**
     * Location fields are written here by onLocationChanged long before submission; submitWorking
     * then adds the form fields on top of them.
     */
    private val workRequest = UploadWorkingRequest()

    /**
     * Id generated once in initView; it is sent as the self-check record's ID and passed as "mID"
     * to UploadPicActivity, so photos and the self-check share the same key.
     */
    private var workerCode: String = ""

    /**
     * Like workRequest, it receives location fields from onLocationChanged and form fields from
     * submitSelfCheck.
     */
    private val selfCheckRequest = UploadWorkSelfCheckRequest()

    /** 存放选中班组成员身份证号 */
    private var selectedWorkerIds = ArrayList<String>()

    /** 存放选中班组成员名单 */
    private var selectedWorkerNames = ArrayList<String>()

    /**
     * The setup order matters. The cached user info is loaded first because the ids depend on it,
     * the work code is set before requestCheckType because that call reads it, and the team list
     * is built before its data can arrive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bar = mToolbar
        bar.initBack("当日开工") { finish() }
        // The reset action generates a new work code, clears the project, dispatch number, plate
        // and description, unchecks every team member, puts the step value back to 0.5 and starts
        // a fresh location request.
        bar.initMenu("重置") {
            this@WorkTodayActivity.showDialogMessage(
                "是否确定重置当前填报内容?",
                "重置提示",
                positiveAction = {
                    mBind.tvWorkCode.text = IdGenerator.generateId("kglsh")
                    mBind.projectSpinner.setText("") //清空选中的项目名称
                    mBind.paigongNumber.setText("") //清空派工编号
                    mBind.tvCarNumber.setText(null) //清空车牌号
                    mBind.tvWorkDescInput.setText(null) //清空作业描述

                    adapter.checkedAll(false)
                    //恢复默认值
                    mBind.stepEditText.setText("0.5")
                    startLocation()
                },
                showNegativeButton = true,
            )
        }
        //缓存中的用户信息
        if (getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            // Reads the cached user a second time and force-unwraps it, which holds because the
            // line above just returned non-null; without a cache, userInfo stays the default
            // object.
            val info = getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java)!!
            userInfo = info
        }
        // The cached userid is stored encrypted, so it is decrypted here to seed the generated
        // ids; the request builders re-encrypt the plain id when they send it.
        val userId = DesCipher.decryptDes(userInfo.userid, "jszyj")

        //默认工作编号
        val vId = mBind.tvWorkCode
        // Default work code derived from the decrypted user id; it is read back from this TextView
        // by every builder that needs the ticket ID.
        vId.text = IdGenerator.generateId("kglsh", userId)
        //workerCode默认值
        workerCode = IdGenerator.generateId("kgzc", DesCipher.decryptDes(userInfo.userid, "jszyj"))
        // Start time is captured once when the screen opens and is submitted as text exactly as
        // shown, not recomputed at submit time.
        val date = mBind.tvWorkTimeInput
        date.text = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日 HH:mm:ss")

        // Loads the self-check item list with an empty major; it must come after the work code is
        // set because request1.ID is taken from tvWorkCode.
        requestCheckType("")

        // Builds the two-level e-check list before its data can arrive.
        initQuicklyRv()

        // Must run before the member list reply arrives, since onTeamMemberListResponse writes
        // into the adapter field that this call replaces.
        initTeamRecyclerView()

        // Both fine and coarse location permissions are requested; location starts only when every
        // requested permission was granted.
        XXPermissions.with(this@WorkTodayActivity)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {

                    // A partial grant (allGranted false) falls through without starting location
                    // and without any message.
                    when (allGranted) {
                        true -> CoroutineScope(Dispatchers.Main).launch {
                            //开启定位
                            startLocation()
                        }

                        else -> {}
                    }

                }

                // Any denial only shows a toast; the screen stays open without location data.
                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    showToast("定位权限获取失败，程序无法正常工作。请授权后再次进入")
                }
            })

        // Users whose station contains neither team-leader title are resolved to their foreman
        // first, and onForemanInfoResponse then sends the three follow-up requests with the
        // foreman's id. Team leaders use their own decrypted id directly.
        if (!userInfo.station.contains("班组长") &&
            !userInfo.station.contains("班长")
        ) {
            // Sends the cached userid unchanged, while the branch below sends the plain id that
            // each builder encrypts again.
            requestForemanInfo()
        } else {
            // The three requests go out back to back; each handler updates a different part of the
            // screen, so reply order does not matter.
            requestForemanMemberList(DesCipher.decryptDes(userInfo.userid, "jszyj"))
            requestDispatchList((DesCipher.decryptDes(userInfo.userid, "jszyj")))
            requestOutlineCheck(DesCipher.decryptDes(userInfo.userid, "jszyj"))
        }
        //步进输入框，默认值0.5，最大值16
        val hdxPointSpinner = mBind.stepEditText
        // Step value starts at 0.5 and is capped at 16.0; it is read as text by both submit
        // builders.
        hdxPointSpinner.setInputType(InputType.TYPE_CLASS_TEXT)
        hdxPointSpinner.setText("0.5")
        hdxPointSpinner.setDoubleMax(16.0)

        // The picked position indexes all parallel dispatch lists at once, for example position 2
        // takes the dispatch number, manager and name from the third dispatch record.
        mBind.projectSpinner.setOnItemClickListener { _, _, position, _ ->
            mBind.paigongNumber.setText(projectNumber[position])
            currentProjectManager = manager[position]
            currentProjectName = onSiteName[position]
        }

        //根据输入内容控制提交按钮状态
        val safetyEn = mBind.btnQrQueRen
        // The work-ticket button's state follows the dispatch number and description inputs.
        InputTextManager
            .with(this)
            .addView(mBind.paigongNumber)
            .addView(mBind.tvWorkDescInput)
            .setAlpha(true)
            .setMain(safetyEn)
            .build()
        //安全自查离线按钮
        val eCheck = mBind.btnQrQueRen1
        // The self-check button watches the same two inputs, in the other order.
        InputTextManager
            .with(this)
            .addView(mBind.tvWorkDescInput)
            .addView(mBind.paigongNumber)
            .setAlpha(true)
            .setMain(eCheck)
            .build()
    }

    /**
     * Routes each of the eight ViewModel results to its handler; the observers are tied to this
     * activity's lifecycle.
     */
    override fun onRequestSuccess() {
        mViewModel.run {
            quicklyListResult.observe(this@WorkTodayActivity, Observer {
                onQuicklyListResponse(it)
            })
            foremanInfoResult.observe(this@WorkTodayActivity, Observer {
                onForemanInfoResponse(it)
            })
            foremanMemberListResult.observe(this@WorkTodayActivity, Observer {
                onTeamMemberListResponse(it)
            })
            foremanDispatchListResult.observe(this@WorkTodayActivity, Observer {
                onDispatchListResponse(it)
            })
            outlineCheckResult.observe(this@WorkTodayActivity, Observer {
                onOutlineCheckResponse(it)
            })
            existWorkTicketResult.observe(this@WorkTodayActivity, Observer {
                onSafetyCheckResponse(it)
            })
            uploadWorkingResult.observe(this@WorkTodayActivity, Observer {
                onUploadWorkResponse(it)
            })
            uploadWorkSelfCheckResult.observe(this@WorkTodayActivity, Observer {
                onUploadSelfCheckResponse(it)
            })

        }
    }

    /**
     * 加载错误状态处理
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Every load error is shown as a plain message dialog with no retry action.
        this.showDialogMessage(
            loadStatus.errorMessage,
        )
    }


    /**
     * Created anew by each startLocation call; destroyed and cleared in onDestroy.
     */
    private var mLocationClient: AMapLocationClient? = null

    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * The client is destroyed and both references are cleared only when a client exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.run {
            onDestroy()
            mLocationClient = null
            mLocationOption = null
        }
    }

    /**
     * Location updates stop whenever the screen leaves the foreground. Within this class only
     * startLocation, from the permission grant or the reset action, starts them again.
     */
    override fun onStop() {
        super.onStop()
        try {
            mLocationClient?.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 初始化e检列表
     */
    private fun initQuicklyRv() {
        // Expandable list: group rows hold QuicklyListResponseItem and child rows hold
        // DescListResponse, and the models come from onQuicklyListResponse.
        mBind.addPicRecycler.linear().setup {
            //为BindingAdapter类中元素绑定布局id
            addType<QuicklyListResponseItem>(R.layout.item_quickly_group_first)
            addType<DescListResponse>(R.layout.item_work_group_second)
            // With single expand mode on, opening one group collapses any other open group.
            onCreate {
                this@setup.singleExpandMode = true
            }
            //根据展开状态设置箭头图标
            onBind {
                // Only group rows carry the arrow, so it is drawn pointing down when expanded and
                // right when collapsed, based on the model's itemExpand flag.
                if (itemViewType == R.layout.item_quickly_group_first) {
                    if (getModel<QuicklyListResponseItem>().itemExpand) {
                        findView<AppCompatImageView>(R.id.iv_open).setBackground(
                            ContextCompat.getDrawable(
                                appContext,
                                R.drawable.ic_pt_arrow_bottom
                            )
                        )
                    } else {
                        findView<AppCompatImageView>(R.id.iv_open).setBackground(
                            ContextCompat.getDrawable(
                                appContext,
                                R.drawable.ic_pt_arrow_right
                            )
                        )
                    }
                }
            }
            //点击事件监听
            onClick(R.id.cl_complete_working) {
                // Tapping a group row toggles its children, and child rows ignore this click id.
                if (itemViewType == R.layout.item_quickly_group_first) {
                    expandOrCollapse(true)
                }
            }

            // A child whose name contains the work-ticket keyword goes through a server existence
            // check first, and any other child opens the photo upload screen at once.
            onClick(R.id.cl_choice_work) {
                if (itemViewType == R.layout.item_work_group_second) {
                    // The model is looked up by layoutPosition on the list adapter, so the
                    // position must match the current models of that same adapter.
                    if (mBind.addPicRecycler.bindingAdapter.getModel<DescListResponse>(layoutPosition).Name.contains(
                            "作业票"
                        )
                    ) {
                        // Saved for onSafetyCheckResponse, which reopens this model once the
                        // server replies.
                        clickedPosition = layoutPosition
                        requestExistWorkTicket(
                            mBind.addPicRecycler.bindingAdapter.getModel<DescListResponse>(layoutPosition).Name
                        )
                    } else {
                        // The bundle carries the group title, the offline flag, workerCode as
                        // "mID" and the item name to UploadPicActivity.
                        val bundle = Bundle().apply {
                            putString(
                                "parentTitle",
                                mBind.addPicRecycler.bindingAdapter.getModel<DescListResponse>(layoutPosition).parentTitle
                            )
                            putBoolean("outlineType", isOutlineCheckType)
                            putString("mID", workerCode)
                            putString(
                                "quicklyDesc",
                                mBind.addPicRecycler.bindingAdapter.getModel<DescListResponse>(layoutPosition).Name
                            )
                            // When the offline-check reply did not start with "fail", or has not
                            // arrived yet, the self-check offline title is passed; otherwise the
                            // title is empty.
                            if (!isOutlineCheckType) {
                                putString("title", "安全自查离线")
                            } else {
                                putString("title", "")
                            }

                        }
                        toStartActivity(
                            UploadPicActivity::class.java,
                            bundle
                        )
                    }
                }


            }

        }

    }

    /**
     * Repeated taps within 100 ms are ignored; the branch is chosen by the clicked view's id.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.btnQrQueRen, mBind.btnQrQueRen1, interval = 100L) {
            when (it.id) {
                R.id.btn_work -> {
                    submitWorking()
                }

                R.id.btn_work_save -> {
                    submitSelfCheck()
                }

                else -> {}
            }

        }
    }


    /**
     * 工作票存在性校验返回结果
     */
    private fun onSafetyCheckResponse(response: BaseResponse<Any>) {
        // Shared reply pattern: a false result is mapped through ErrorCodeUtil, and an empty
        // message stops with a toast before decryption is tried.
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("数据为空")
                return
            }

            // A decrypted reply such as "fail,ticket exists" shows only "ticket exists"; if there
            // is no comma, substringAfter returns the whole string.
            val result = DesCipher.decryptDes(response.message.toString(), "jszyj")
            // Any reply not starting with "fail" counts as success, whatever its content.
            if (result.startsWith("fail")) {
                showToast("${result.substringAfter(",")}")
            } else {
                val bundle = Bundle().apply {
                    putString(
                        "quicklyDesc",
                        mBind.addPicRecycler.bindingAdapter.getModel<DescListResponse>(clickedPosition).Name
                    )
                    putString("workCode", mBind.tvWorkCode.textString())
                    putString("workLocation", mBind.tvWorkSiteLocation.textString())
                    putString("currentProjectManager", currentProjectManager)
                    putString("onSiteName", currentProjectName)
                    putParcelable("foremanInfo", foremanInfoResponse)
                    // Team members are collected at this moment so the safety check screen
                    // receives the current selection; the same list also refreshes
                    // selectedWorkers.
                    selectedWorkers = adapter.getCheckedModels<ForemanMemberInfoResponse>() as ArrayList<ForemanMemberInfoResponse>
                    putParcelableArrayList("teamWorker", selectedWorkers)
                }
                toStartActivity(
                    SafetyCheckActivity::class.java,
                    bundle
                )
            }

        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * 工作票提交返回对象类
     */
    private fun onUploadWorkResponse(response: BaseResponse<Any>) {
        // On success the decrypted text is shown in a dialog whose confirm action closes the
        // screen; a "fail" reply keeps the screen open.
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("数据为空")
                return
            }

            val result = DesCipher.decryptDes(response.message.toString(), "jszyj")
            if (result.startsWith("fail")) {
                this.showDialogMessage(
                    "${result.substringAfter(",")}"
                )
            } else {
                this.showDialogMessage(
                    result,
                    positiveAction = {
                        finish()
                    }
                )
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * 安全自查离线提交返回对象类
     */
    private fun onUploadSelfCheckResponse(response: BaseResponse<Any>) {
        // Same handling as the work-ticket upload: the screen closes only after a successful reply
        // is confirmed.
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("数据为空")
                return
            }

            val result = DesCipher.decryptDes(response.message.toString(), "jszyj")
            if (result.startsWith("fail")) {
                this.showDialogMessage(
                    "${result.substringAfter(",")}"
                )
            } else {
                this.showDialogMessage(
                    result,
                    positiveAction = {
                        finish()
                    }
                )
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * e检事件响应和解析
     * */
    private fun onQuicklyListResponse(response: BaseResponse<Any>) {
        // The list is shown only when the decrypted reply is not a failure; the JSON is parsed
        // straight into the list models.
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("数据为空")
                return
            }

            val result = DesCipher.decryptDes(response.message.toString(), "jszyj")
            if (result.startsWith("fail")) {
                showToast("${result.substringAfter(",")}")
            } else {
                mBind.addPicRecycler.visibleOrGone(true)
                // Gson turns the decrypted JSON into the group list, and assigning it to models
                // replaces any previous content.
                val quicklyListResponse = GsonUtils.fromJson(result, QuicklyListResponse::class.java)
                mBind.addPicRecycler.bindingAdapter.models = quicklyListResponse
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * 相关班长事件响应和解析
     * */
    private fun onForemanInfoResponse(response: BaseResponse<Any>) {
        // The foreman id from this reply drives the member, dispatch and offline-check requests
        // for users who are not team leaders.
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("暂无相归属班长相关数据")
                return
            }
            val result = DesCipher.decryptDes(response.message.toString(), "jszyj")
            if (result.startsWith("fail")) {
                showToast("${result.substringAfter(",")}")
            } else {
                // This object is also what submitWorking and submitSelfCheck use as the
                // responsible person's id for such users.
                foremanInfoResponse = GsonUtils.fromJson(result, ForemanInfoResponse::class.java)
                requestForemanMemberList(foremanInfoResponse.ForemanId)
                requestDispatchList(foremanInfoResponse.ForemanId)
                requestOutlineCheck(foremanInfoResponse.ForemanId)
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * 班组成员列表事件响应和解析
     * */
    private fun onTeamMemberListResponse(response: BaseResponse<Any>) {
        // Replaces the whole member list; any earlier check marks are lost with the old models.
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("暂无班组成员相关数据")
                return
            }
            val result = DesCipher.decryptDes(response.message.toString(), "jszyj")
            if (result.startsWith("fail")) {
                showToast("${result.substringAfter(",")}")
            } else {
                val foremanMemberResponse = GsonUtils.fromJson(result, ForemanMemberList::class.java)
                // Writes to the adapter taken from teamRecycler in initTeamRecyclerView.
                adapter.models = foremanMemberResponse
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * 相关派单列表事件响应和解析
     * */
    private fun onDispatchListResponse(response: BaseResponse<Any>) {
        // An empty reply leaves the previous spinner items and parallel lists untouched.
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("暂无派单相关数据")
                return
            }
            val result = DesCipher.decryptDes(response.message.toString(), "jszyj")
            if (result.startsWith("fail")) {
                showToast("${result.substringAfter(",")}")
            } else {
                val forenameDispatchListResponse = GsonUtils.fromJson(result, ForemanDispatchList::class.java)
                // Fresh lists instead of clear(), so all four start empty and are filled in the
                // same loop, keeping index i aligned across them.
                projectNumber = ArrayList()
                onSiteName = ArrayList()
                manager = ArrayList()
                managerId = ArrayList()
                //下拉选择项目和派工编号
                forenameDispatchListResponse.forEach {
                    projectNumber.add(it.DispatchNum)
                    onSiteName.add(it.DispatchName)
                    manager.add(it.ProjectManager)
                    managerId.add(it.ProjectManagerID)
                }
                // The spinner shows dispatch names, and its positions match the parallel lists
                // filled above.
                mBind.projectSpinner.setItems(onSiteName)
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * 离线检查结果解析
     * */
    private fun onOutlineCheckResponse(response: BaseResponse<Any>) {
        // Only the "fail" prefix matters here; the rest of the decrypted text is not read.
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("数据为空")
                return
            }
            val result = DesCipher.decryptDes(response.message.toString(), "jszyj")
            // Inverted meaning: a "fail" reply sets the flag true, and any other reply sets it
            // false.
            isOutlineCheckType = result.startsWith("fail")
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }


    /**
     * 离线检查状态请求
     * */
    private fun requestOutlineCheck(foremanId: String) {
        // Timestamp in whole seconds as text, for example 1700000000123 ms becomes "1700000000";
        // the same string is signed and sent.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        outlineRequest.userid = DesCipher.encryptDes(foremanId, "jszyj")
        paramInfo = toJsonStr(outlineRequest)
        // Signature string: paramInfo, timestamp, fixed parameters, the encrypted device id and
        // the cached company id (default "0"), hashed with SHA-256. The order and spelling must
        // match what the server verifies.
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=" + paramInfo
                + "&timestamp=" + timestamp
                + "&proType=jiangsu" + "&deviceId=" + deviceId
                + "&serveCompanyId=" + getMmkv().getString("companyId", "0") + "&Slave=xcglydd")
        // sign and paramInfo are shared fields overwritten by every request, so each call passes
        // them immediately instead of relying on them later.
        mViewModel.outlineCheck(
            sign = sign,
            timestamp = timestamp,
            paramInfo = paramInfo
        )
    }

    /** 提交工作票，对请求对象属性赋值*/
    private fun submitWorking() = with(mBind) {
        // Builds the work ticket from the form and the checked members, then signs and uploads it;
        // location fields already sit in workRequest from the listener.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        //工作票编号
        workRequest.ID = tvWorkCode.textString()

        //班组成员列表信息
        selectedWorkers = adapter.getCheckedModels<ForemanMemberInfoResponse>() as ArrayList<ForemanMemberInfoResponse>
        //班组成员身份证号码集合
        selectedWorkerIds = ArrayList()
        //班组成员姓名集合
        selectedWorkerNames = ArrayList()

        //存放选中的班组成员的身份证号码集合
        if (selectedWorkers.size > 0) {
            // Names and id numbers are added in the same order, so the two joined strings line up
            // entry by entry.
            for (it in selectedWorkers) {
                selectedWorkerIds.add(it.TeamMemberCardID)
                selectedWorkerNames.add(it.TeamMember)
            }
        }
        //存放选中的班组成员的姓名
        workRequest.bzcy = JoinUtil.join(selectedWorkerNames.toTypedArray(), ",")
        // Joins with commas, so members A and B with ids 1 and 2 give "A,B" and "1,2".
        workRequest.bzcygh = JoinUtil.join(selectedWorkerIds.toTypedArray(), ",")
        //车牌号
        workRequest.carNo = tvCarNumber.textString()
        //作业地点
        workRequest.dzydd = tvWorkSiteLocation.textString()
        //派工单号
        workRequest.hpgdh = paigongNumber.textString()

        //班组负责人
        workRequest.ipdbzzgh = if (userInfo.station.contains("班组长") ||
            userInfo.station.contains("班长")
        ) {
            // A team leader is recorded as their own decrypted id; anyone else uses the foreman id
            // from onForemanInfoResponse, which is empty if that reply never came.
            DesCipher.decryptDes(userInfo.userid, "jszyj")
        } else {
            foremanInfoResponse.ForemanId
        }
        //时间
        workRequest.jcrq = tvWorkTimeInput.textString()
        // The step value is sent as the editor's text, not as a parsed number.
        workRequest.jyjgzsc = stepEditText.getText()
        //作业描述
        workRequest.kgznrms = tvWorkDescInput.textString()
        // Serialized after every field is set, so the signed JSON is exactly the payload sent.
        paramInfo = toJsonStr(workRequest)
        // Same signature layout as the other requests, written with a template string.
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=${paramInfo}&timestamp=${timestamp}&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${getMmkv().getString("companyId", "0")}&Slave=xcglydd")
        mViewModel.uploadWorkingInfo(
            sign = sign,
            timestamp = timestamp,
            paramInfo = paramInfo
        )
    }

    /**安全自查离线提交，对请求对象属性赋值*/
    private fun submitSelfCheck() = with(mBind) {
        // Builds the offline self-check record in the same way as submitWorking, but keyed by
        // workerCode with the work code as KGID.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // workerCode matches the "mID" given to UploadPicActivity, linking uploaded photos to this
        // record.
        selfCheckRequest.ID = workerCode
        //工作票编号
        selfCheckRequest.KGID = tvWorkCode.textString()
        //班组成员列表信息
        selectedWorkers = adapter.getCheckedModels<ForemanMemberInfoResponse>() as ArrayList<ForemanMemberInfoResponse>
        //班组成员身份证号码集合
        selectedWorkerIds = ArrayList()
        //班组成员姓名集合
        selectedWorkerNames = ArrayList()
        //存放选中的班组成员的身份证号码集合
        if (selectedWorkers.size > 0) {
            // Keeps names and ids in the same order, as in submitWorking.
            for (it in selectedWorkers) {
                selectedWorkerIds.add(it.TeamMemberCardID)
                selectedWorkerNames.add(it.TeamMember)
            }

        }
        //存放选中的班组成员的姓名
        selfCheckRequest.bzcy = JoinUtil.join(selectedWorkerNames.toTypedArray(), ",")
        // Comma-joined in selection order, like the work-ticket fields.
        selfCheckRequest.bzcygh = JoinUtil.join(selectedWorkerIds.toTypedArray(), ",")
        //车牌号
        selfCheckRequest.carNo = tvCarNumber.textString()
        //作业地点
        selfCheckRequest.dzydd = tvWorkSiteLocation.textString()
        //派工单号
        selfCheckRequest.hpgdh = paigongNumber.textString()
        //班组负责人
        selfCheckRequest.ipdbzzgh = if (userInfo.station.contains("班组长") ||
            userInfo.station.contains("班长")
        ) {
            // Same responsible-person rule as in submitWorking.
            DesCipher.decryptDes(userInfo.userid, "jszyj")
        } else {
            foremanInfoResponse.ForemanId
        }
        //时间
        selfCheckRequest.jcrq = tvWorkTimeInput.textString()
        // The step editor's text is copied into the record.
        selfCheckRequest.jyjgzsc = stepEditText.getText()
        //作业描述
        selfCheckRequest.kgznrms = tvWorkDescInput.textString()
        // Serialized after all fields are set so the signature covers the final payload.
        paramInfo = toJsonStr(selfCheckRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=${paramInfo}&timestamp=${timestamp}&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${getMmkv().getString("companyId", "0")}&Slave=xcglydd")
        mViewModel.uploadWorkSelfCheckInfo(
            sign = sign,
            timestamp = timestamp,
            paramInfo = paramInfo
        )
    }

    //工作票提交前合法性校验
    private fun requestExistWorkTicket(workerDecs: String) {
        // Asks whether a ticket of the tapped item's type already exists for the current work
        // code.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // The work code is read from the screen, so after a reset it checks the new code.
        workTcketRequest.ID = mBind.tvWorkCode.textString()
        workTcketRequest.Type = workerDecs
        paramInfo = toJsonStr(workTcketRequest)
        // Signed the same way as every other request.
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=" + paramInfo + "&timestamp=" + timestamp
                + "&proType=jiangsu" + "&deviceId=" + deviceId
                + "&serveCompanyId=" + getMmkv().getString("companyId", "0") + "&Slave=xcglydd")
        mViewModel.existWorkTicket(
            sign = sign,
            timestamp = timestamp,
            paramInfo = paramInfo
        )
    }


    //获取项目派单
    private fun requestDispatchList(foremanId: String) {
        // Fetches the dispatch records that fill the project spinner.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // The plain foreman id is encrypted before sending, for both team leaders and foremen
        // looked up from the server.
        request.foremanId = DesCipher.encryptDes(foremanId, "jszyj")
        //空串传双引号
        request.checkType = ""
        // checkType is an empty string here, so it still appears in the JSON.
        paramInfo = toJsonStr(request)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=" + paramInfo
                + "&timestamp=" + timestamp
                + "&proType=jiangsu" + "&deviceId=" + deviceId
                + "&serveCompanyId=" + getMmkv().getString("companyId", "0") + "&Slave=xcglydd")
        mViewModel.getForemanDispatchList(
            sign = sign,
            timestamp = timestamp,
            paramInfo = paramInfo
        )

    }

    //相关班组负责人请求
    private fun requestForemanInfo() {
        // Looks up the foreman for a user who is not a team leader.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // Passes the cached userid as stored, without the decrypt and re-encrypt step used by the
        // other builders.
        requestF.userid = userInfo.userid
        paramInfo = toJsonStr(requestF)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=" + paramInfo
                + "&timestamp=" + timestamp
                + "&proType=jiangsu" + "&deviceId=" + deviceId
                + "&serveCompanyId=" + getMmkv().getString("companyId", "0") + "&Slave=xcglydd")
        mViewModel.getForemanInfo(
            sign = sign,
            timestamp = timestamp,
            paramInfo = paramInfo
        )
    }

    //班组成员列表获取
    private fun requestForemanMemberList(foremanId: String) {
        // Fetches the team members for the given foreman id.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // Stored under userid, encrypted from the plain foreman id.
        requestFM.userid = DesCipher.encryptDes(foremanId, "jszyj")
        paramInfo = toJsonStr(requestFM)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=" + paramInfo
                + "&timestamp=" + timestamp
                + "&proType=jiangsu" + "&deviceId=" + deviceId
                + "&serveCompanyId=" + getMmkv().getString("companyId", "0") + "&Slave=xcglydd")
        mViewModel.getForemanMemberList(
            sign = sign,
            timestamp = timestamp,
            paramInfo = paramInfo
        )
    }

    //获取点检项
    private fun requestCheckType(major: String) {
        // Requests the self-check items for the e-check list.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // The check type is fixed; only major varies, and initView passes an empty string.
        request1.checkType = "安全自查"
        request1.major = major
        // Reads the work code shown at call time, so it must be set before this runs.
        request1.ID = mBind.tvWorkCode.textString()
        paramInfo = toJsonStr(request1)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=" + paramInfo
                + "&timestamp=" + timestamp
                + "&proType=jiangsu" + "&deviceId=" + deviceId
                + "&serveCompanyId=" + getMmkv().getString("companyId", "0") + "&Slave=xcglydd")
        mViewModel.getQuicklyList(
            sign = sign,
            timestamp = timestamp,
            paramInfo = paramInfo
        )
    }


    /**
     * 初始化班组成员列表
     */
    private fun initTeamRecyclerView() {
        // Three-column grid of team members whose check state is kept both in the adapter and in
        // each model's checked field.
        val recyclerView = mBind.teamRecycler
        //插入分隔线
        recyclerView.grid(3).divider {
            if (adapter.modelCount != 0) {
                setDrawable(R.drawable.dashed_line_item_6)
            }
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {

            //为数据实体类和布局绑定
            addType<ForemanMemberInfoResponse>(R.layout.item_work_layout_team)

            //点击切换选中状态
            onClick(*intArrayOf(R.id.llBg)) {
                // Turns on toggle mode first so setChecked is accepted, then flips the tapped
                // member.
                this@setup.toggle(true)
                val checked = this@setup.getModel<ForemanMemberInfoResponse>(bindingAdapterPosition).checked
                // Only llBg is registered, so the tapped member's state is always inverted.
                this@setup.setChecked(bindingAdapterPosition, if (it == R.id.llBg) !checked else checked)
            }

            //选中状态变化时更新样式
            onChecked { position: Int, checked: Boolean, _: Boolean ->
                this@setup.getModel<ForemanMemberInfoResponse>(position).checked = checked
                // The model's checked flag is updated first, then the highlight is applied to the
                // row if it is on screen.
                if (this@setup.getModel<ForemanMemberInfoResponse>(position).checked) {
                    // findViewHolderForLayoutPosition returns null for rows not laid out, and the
                    // safe calls then skip the styling.
                    recyclerView.findViewHolderForLayoutPosition(position)
                        ?.itemView?.findViewById<MarqueeTextView>(R.id.tv_title)
                        ?.setTextColor(ContextCompat.getColor(this@WorkTodayActivity, R.color.blue_1692F9))
                    recyclerView.findViewHolderForLayoutPosition(position)
                        ?.itemView?.findViewById<RelativeLayout>(R.id.llBg)
                        ?.setBackgroundResource(R.drawable.ic_item_layout_bg_pressed)
                } else {
                    recyclerView.findViewHolderForLayoutPosition(position)
                        ?.itemView?.findViewById<MarqueeTextView>(R.id.tv_title)
                        ?.setTextColor(ContextCompat.getColor(this@WorkTodayActivity, R.color.s60_84878F))
                    recyclerView.findViewHolderForLayoutPosition(position)
                        ?.itemView?.findViewById<RelativeLayout>(R.id.llBg)
                        ?.setBackgroundResource(R.drawable.ic_item_layout_bg_normal)
                }
            }
            // Binding sets only the member's name on the row.
            onBind {
                findView<MarqueeTextView>(R.id.tv_title).text = getModel<ForemanMemberInfoResponse>().TeamMember
            }
        }
        // Replaces the placeholder adapter field so checkedAll and getCheckedModels work on the
        // list's own adapter.
        adapter = recyclerView.bindingAdapter
    }


    /**
     * Each call builds a new client with the default options and starts it; any exception only
     * shows a toast.
     */
    private fun startLocation() {

        try {
            // Uses the application context, so the client does not hold on to this activity.
            mLocationClient = AMapLocationClient(appContext)
            //初始化AMapLocationClientOption对象
            mLocationOption = LocationConfig.defaultOption()
            // Options and listener are set before startLocation so the first fix reaches
            // onLocationChanged.
            mLocationClient?.setLocationOption(mLocationOption)
            //设置定位监听
            mLocationClient?.setLocationListener(AMapLocationListener { location ->
                onLocationChanged(location)
            })
            //开启定位
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            showToast("定位失败")
            e.printStackTrace()
        }

    }

    private fun onLocationChanged(location: AMapLocation?) {

        // Only a fix with error code 0 is used; a null or failed fix leaves every earlier value in
        // place.
        if (location != null && location.errorCode == 0) {
            // The screen shows the place name, while the requests get the full address and the
            // region fields.
            mBind.tvWorkSiteLocation.text = location.poiName
            //工作票地址
            workRequest.gbzzdw = location.address
            //离线工作票地址
            selfCheckRequest.gbzzdw = location.address
            // Coordinates are stored as decimal strings in both requests, so whichever submission
            // runs sends the same position.
            workRequest.flatitude = "${location.latitude}"
            workRequest.elongitude = "${location.longitude}"
            selfCheckRequest.flatitude = "${location.latitude}"
            selfCheckRequest.elongitude = "${location.longitude}"
            workRequest.vprovince = location.province
            selfCheckRequest.vprovince = location.province
            workRequest.wcity = location.city
            selfCheckRequest.wcity = location.city
            workRequest.xdistrict = location.district
            selfCheckRequest.xdistrict = location.district

        } else {
            // A failed fix only shows a toast, and the next callback from the running client can
            // still fill the fields.
            showToast("位置信息获取失败，请重新获取")
        }
    }

    /** The "add photo" cell of the photo lists. */
    class UnusedMarker
}
