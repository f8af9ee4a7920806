/*
 * Builds and submits an end-of-day work report: it reads the stored user, generates report IDs,
 * tracks the device location, and loads majors, team members, dispatch orders and quality check
 * points. Each request method serializes a request object into paramJson, signs it with a SHA-256
 * hash of a fixed key=value string, and calls a HomeViewModel method. onRequestSuccess routes each
 * LiveData result to a handler, and every handler follows the same pattern: DES-decrypt the
 * message, and treat a "fail" prefix as an error. For users whose station is not one of the two
 * leader titles, the member, dispatch and offline requests are sent only after the foreman-info
 * response supplies a ForemanId. Location fixes and form fields are written into two shared
 * request objects, which the two submit buttons send as either a work record or a quality
 * self-check.
 */
package com.dorlatix.onSite.ui.activity.working

import android.os.Bundle
import android.text.InputType
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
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
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.initMenu
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.app.widget.view.MarqueeTextView
import com.dorlatix.onSite.data.request.ECheckTypeRequest
import com.dorlatix.onSite.data.request.ForemanDispatchListRequest
import com.dorlatix.onSite.data.request.ForemanInfoRequest
import com.dorlatix.onSite.data.request.ForemanMemberListRequest
import com.dorlatix.onSite.data.request.MajorListRequest
import com.dorlatix.onSite.data.request.OutlineCheckRequest
import com.dorlatix.onSite.data.request.UploadEndSelfCheckRequest
import com.dorlatix.onSite.data.request.UploadEndWorkInfoRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.DescListResponse
import com.dorlatix.onSite.data.response.ForemanDispatchList
import com.dorlatix.onSite.data.response.ForemanInfoResponse
import com.dorlatix.onSite.data.response.ForemanMemberInfoResponse
import com.dorlatix.onSite.data.response.ForemanMemberList
import com.dorlatix.onSite.data.response.MajorInfoResponse
import com.dorlatix.onSite.data.response.QuicklyListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponseItem
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivityCompleteTodayBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import securityutils.DesCipher
import securityutils.IdGenerator
import securityutils.LocationConfig
import loadstate.LoadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 完成当日工作
 */
class CompleteTodayActivity : BaseNewActivity<HomeViewModel, ActivityCompleteTodayBinding>() {

    /***定位***/
    private var locationClient: AMapLocationClient? = null
    /**
     * Kept together with locationClient only so both can be released in onDestroy; startLocation
     * replaces it with LocationConfig.defaultOption() each time.
     */
    private var locationOption: AMapLocationClientOption? = null

    /***离线提取判断***/
    private var outlineType: Boolean = false

    /***签名***/
    private var sign = ""/***请求参数***/
    /**
     * Shared scratch field: every request method overwrites it with its own JSON just before
     * signing, so it only holds the last request built.
     */
    private var paramJson: String = ""
    /**
     * Evaluated once when the activity is constructed, by encrypting the JPush registration ID,
     * and then inserted as deviceId into every signature string.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")

    /****获取专业信息****/
    private var majorListRequest = MajorListRequest()

    /****用户信息****/
    private var userInfo = UserInfoResponse()

    /****Adapter****/
    private var teamAdapter = BindingAdapter()

    /**
     * Snapshot of the checked team members, replaced from teamAdapter's checked models each time
     * either submit method runs.
     */
    private var members = arrayListOf<ForemanMemberInfoResponse>()
    /**
     * Parallel to dispatchNums: index i of both lists comes from the same dispatch entry, so a
     * spinner position picks the matching number.
     */
    private var dispatchNames = arrayListOf<String>()
    /**
     * Dispatch numbers; handleDispatchList rebuilds this list together with dispatchNames so their
     * indexes stay aligned.
     */
    private var dispatchNums = arrayListOf<String>()

    /****获取工单号****/
    private var dispatchListRequest = ForemanDispatchListRequest()

    /****获取组长信息****/
    private var foremanInfoRequest = ForemanInfoRequest()

    /****获取班组成员信息****/
    private var memberListRequest = ForemanMemberListRequest()

    /****获取离线检查信息****/
    private var outlineCheckRequest = OutlineCheckRequest()

    /****获取当日工作类型任务****/
    private var checkTypeRequest = ECheckTypeRequest()

    /****上传当日工作信息****/
    private var uploadWorkInfoRequest = UploadEndWorkInfoRequest()
    /**
     * Member card IDs of the checked members, rebuilt on every submit and sent as a comma-joined
     * string in bzcygh.
     */
    private var teamIdList = arrayListOf<String>()
    /**
     * Member names, rebuilt on every submit in the same order as teamIdList and sent comma-joined
     * in bzcy.
     */
    private var teamNameList = arrayListOf<String>()
    /**
     * Filled only by handleForemanInfo, which runs only for non-leader users; its ForemanId then
     * becomes ipdbzzgh in both uploads and the user ID for the team requests.
     */
    private var foremanInfo= ForemanInfoResponse()

    /***自查上传***/
    private var uploadSelfCheckRequest = UploadEndSelfCheckRequest()
    /**
     * Self-check ID, set once in initView with the "wgzc" prefix; it is sent as the self-check ID
     * and passed to UploadPicActivity as mID, so pictures and the self-check share it, and the
     * reset menu does not change it.
     */
    private var workCode=""


    /**
     * Order matters here: both adapters are set up and the user is loaded before any request is
     * sent, because responses assign models to the adapters and requests read userInfo.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("当日完工", back = { finish() })
        // Reset asks for confirmation, then regenerates the work code from the prefix alone (no
        // user ID, unlike initView), clears the dispatch, major and description inputs, sets the
        // quantity to "0" and locates again; team checks and workCode stay as they were.
        mToolbar.initMenu("重置") { showDialogMessage("是否确定重置当前填报内容?", "重置提示", positiveAction = {
            /***刷新工单号***/
            mBind.tvWorkCode.text = IdGenerator.generateId("wglsh")
            mBind.spinner2.setText("")
            mBind.tvMajorName.setText("")
            mBind.tvWorkDescInput.setText(null)
            /***重置数量为0***/
            mBind.editText1.setText("0")
            startLocation() }, showNegativeButton = true
        ) }

        /****定位获取****/
        XXPermissions.with(this).permission("android.permission.ACCESS_FINE_LOCATION").permission("android.permission.ACCESS_COARSE_LOCATION").request(object : OnPermissionCallback {
            // On denial only a toast is shown; startLocation is never called, so the location
            // fields in both upload requests keep their default values.
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                showToast("定位权限获取失败，程序无法正常工作。请授权后再次进入")
            }

            // Location starts only when every requested permission is granted; a partial grant
            // (all == false) does nothing.
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    // Runs startLocation on the main dispatcher, so the client is created on the
                    // main thread whatever thread delivers this callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        startLocation()
                    }
                }
            }

        })

        initTeamRecyclerView()
        initQuicklyRv()

        /****获取用户信息****/
        if (mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java) != null)
        {
            // Decodes the parcel a second time after the null check; if nothing is stored,
            // userInfo stays the default instance.
            userInfo = mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java)!! as UserInfoResponse
        }
        // The work code uses the decrypted user ID; its displayed text is later read back as ID
        // for the work upload and the check-type request, and as WGID for the self-check.
        mBind.tvWorkCode.text = IdGenerator.generateId("wglsh", DesCipher.decryptDes(userInfo.userid, "jszyj"))
        // Formatted capture time, read back as text into jcrq of both uploads.
        mBind.tvWorkTimeInput.text = TimeUtils.millis2String(System.currentTimeMillis(),"yyyy年MM月dd日 HH:mm:ss")
        workCode=IdGenerator.generateId("wgzc", DesCipher.decryptDes(userInfo.userid, "jszyj"))
        // TYPE_NULL stops the keyboard from editing the quantity field directly; setNumMax(30) is
        // this widget's own upper limit for the count.
        mBind.editText1.apply {
            setInputType(InputType.TYPE_NULL)
            setNumMax(30)
        }
        /***专业列表***/
        requestMajorList()
        /****根据岗位获取 组员信息||组长信息****/
        if (!userInfo.station.startsWith("班组长") && !userInfo.station.startsWith("班长"))
        {
            /**组长信息**/
            requestForemanInfo()
        }else{
            /****根据岗位获取 成员信息||班长信息****/
            requestTeamMembers(DesCipher.decryptDes(userInfo.userid, "jszyj"))
            /****获取检查类型代办信息****/
            requestDispatchList(DesCipher.decryptDes(userInfo.userid, "jszyj"))
            /****请求是否离线****/
            requestOutlineCheck(DesCipher.decryptDes(userInfo.userid, "jszyj"))
        }

        /****获取当日工单号****/
        mBind.spinner2.setOnItemClickListener { _, _, position, _ ->
            mBind.paigongNumber.text = dispatchNums[position]
        }

        // Picking a major reloads the quality check points for that major, using the major's
        // display text as the key.
        mBind.tvMajorName.setOnItemClickListener { parent, _, position, _ ->
            requestCheckType(parent.adapter.getItem(position).toString())
        }

        /****验证按钮状态****/
        InputTextManager.with(this).addView(mBind.paigongNumber).addView(mBind.tvWorkDescInput).setAlpha(true)
            .setMain(mBind.textView1).build()
        // Same two watched inputs as the previous manager, applied to the second submit button, so
        // both buttons react to the dispatch number and the description.
        InputTextManager.with(this).addView(mBind.paigongNumber).addView(mBind.tvWorkDescInput).setAlpha(true)
            .setMain(mBind.textView2).build()
    }

    /**
     * Registers one observer per ViewModel result; each observer only forwards the value to its
     * handler, so the response logic lives in the handle* methods.
     */
    override fun onRequestSuccess() {
        /****获取专业列表****/
        mViewModel.majorListResult.observe(this) {
            handleMajorList(it)
        }

        /****获取质量自查要点****/
        mViewModel.quicklyListResult.observe(this) {
            handleQuicklyList(it)
        }

        /****获取组长信息****/
        mViewModel.foremanInfoResult.observe(this) {
            handleForemanInfo(it)
        }

        /****获取成员信息****/
        mViewModel.foremanMemberListResult.observe(this) {
            handleTeamMemberList(it)
        }

        /****根据组长获取派单列表信息****/
        mViewModel.foremanDispatchListResult.observe(this) {
            handleDispatchList(it)
        }

        /****获取是否离线****/
        mViewModel.outlineCheckResult.observe(this) {
            handleCheckResult(it)
        }

        /****上传工作信息****/
        mViewModel.uploadEndingResult.observe(this){
            handleWorkUploadResult(it)
        }

        /****上传质量自查****/
        mViewModel.uploadEndSelfCheckResult.observe(this){
            handleSelfCheckUploadResult(it)
        }
    }

    override fun onBindViewClick() {
        // Clicks within 100 ms are dropped; the when below matches the ids submit_btn and
        // submit_completed_btn, so routing works only if textView1 and textView2 carry those ids.
        setOnclickNoRepeat(mBind.textView1, mBind.textView2, interval = 100L) {
            when (it.id) {
                /***当日工作***/
                R.id.submit_btn -> {

                    /**上传信息**/
                    submitWorkInfo()
                }
                /***质量自查***/
                R.id.submit_completed_btn -> {

                    /***上传自查***/
                    submitSelfCheck()
                }
            }
        }
    }

    /***初始化班组成员RecyclerView***/
    private fun initTeamRecyclerView()
    {
        // Grid of three columns for team members; the divider drawable is set only if teamAdapter
        // already holds models when this block runs.
        val recyclerView = mBind.recyclerView2
        recyclerView.grid(3).divider {

            if (teamAdapter.modelCount != 0){
                setDrawable(R.drawable.divider_team)
            }

            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            with(this) {

                // Team members are the only model type in this list; each one binds to
                // item_work_layout_team.
                addType<ForemanMemberInfoResponse>(R.layout.item_work_layout_team)

                // Tapping a cell turns on toggle mode and flips that member's checked flag; viewId
                // here is always llBg, so the else branch that keeps the state is not taken from
                // this handler.
                onClick(R.id.llBg) { viewId ->
                    /***更新组成员状态***/
                    toggle(true)
                    val checked = getModel<ForemanMemberInfoResponse>(bindingAdapterPosition).checked
                    setChecked(bindingAdapterPosition, if (viewId == R.id.llBg) !checked else checked)
                }

                /***设置班组成员选中状态***/
                onChecked { position, itemChecked, _ ->
                    getModel<ForemanMemberInfoResponse>(position).checked = itemChecked
                    // Recolors the visible row to match the new state: checked means white text on
                    // the yellow background, unchecked means dark text on the white background.
                    if (getModel<ForemanMemberInfoResponse>(position).checked) {
                        recyclerView.findViewHolderForLayoutPosition(position)!!.itemView.findViewById<MarqueeTextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(this@CompleteTodayActivity,R.color.c_FFFFFF))
                        recyclerView.findViewHolderForLayoutPosition(position)!!.itemView.findViewById<RelativeLayout>(R.id.llBg).setBackgroundResource(R.drawable.bg_round_yellow_8)
                    } else {
                        recyclerView.findViewHolderForLayoutPosition(position)!!.itemView.findViewById<MarqueeTextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(this@CompleteTodayActivity,R.color.c_333333))
                        recyclerView.findViewHolderForLayoutPosition(position)!!.itemView.findViewById<RelativeLayout>(R.id.llBg).setBackgroundResource(R.drawable.bg_round_white_8)
                    }
                }

                /*******刷新数据********/
                onBind {
                    // Shows only the member's TeamMember name; the checked colors are applied in
                    // onChecked, not here.
                    findView<MarqueeTextView>(R.id.tv_title).text = getModel<ForemanMemberInfoResponse>().TeamMember
                }
            }
        }
        // Replaces the placeholder adapter with the one that setup attached, so later models
        // assignment and getCheckedModels act on the list shown on screen.
        teamAdapter = recyclerView.bindingAdapter
    }

    /***获取组成员列表***/
    private fun requestTeamMembers(id:String)
    {
        // Timestamp in whole seconds; the same string is signed and sent, so both must come from
        // this one value.
        val timeSeries = (System.currentTimeMillis() / 1000).toString()
        // The plain user ID is encrypted again before it goes into the request.
        memberListRequest.userid = DesCipher.encryptDes(id,"jszyj")
        paramJson = toJsonStr(memberListRequest)
        // Hash input example:
        // paramInfo={"userid":"…"}&timestamp=1234567890&proType=jiangsu&deviceId=<enc>&serveCompanyId=0&Slave=xcglydd;
        // serveCompanyId falls back to "0" when mmkv has no companyId.
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "&Slave=xcglydd")
        // The sign, timestamp and JSON are passed together; the other request methods repeat this
        // same shape.
        mViewModel.getForemanMemberList(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***获取组成员列表Handler***/
    private fun handleTeamMemberList(it:BaseResponse<Any>)
    {

        // result false: the raw message is mapped by ErrorCodeUtil; result true with an empty
        // message: a "no data" toast.
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val getMessage = DesCipher.decryptDes(it.message.toString(), "jszyj")
                // A decrypted "fail" prefix marks a server error; substringAfter(",") shows the
                // text after the first comma, e.g. "fail,none" gives "none", and with no comma it
                // shows the whole string.
                if (!getMessage.startsWith("fail")) {
                    /**成功**/
                    teamAdapter.models = GsonUtils.fromJson(getMessage, ForemanMemberList::class.java)
                } else {
                    /**fail，失败**/
                    showToast(getMessage.substringAfter(","))
                }
            } else {
                showToast("暂无班组成员相关数据")
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***根据组长获取派单列表信息***/
    private fun requestDispatchList(foremanId:String)
    {
        val timeSeries = (System.currentTimeMillis() / 1000).toString()
        // Sets the foreman as the filter; the empty checkType on the next line asks for dispatches
        // without a type filter.
        dispatchListRequest.foremanId= DesCipher.encryptDes(foremanId,"jszyj")

        /***获取验收单***/
        dispatchListRequest.checkType= ""

        // The JSON is serialized only after both fields are set, so the signature covers the final
        // values.
        paramJson = toJsonStr(dispatchListRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "&Slave=xcglydd")
        mViewModel.getForemanDispatchList(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***获取专业类别***/
    private fun requestMajorList()
    {
        // Major list request; checkType is cleared to an empty string before serialization.
        val timeSeries = (System.currentTimeMillis() / 1000).toString()

        /**获取质量自检**/
        majorListRequest.checkType=""

        paramJson = toJsonStr(majorListRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "&Slave=xcglydd")
        mViewModel.getMajorList(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***获取质量要点信息***/
    private fun requestCheckType(major:String)
    {
        // Fixed check type plus the chosen major and the current work code; after a reset, the
        // regenerated code is sent.
        val timeSeries = (System.currentTimeMillis() / 1000).toString()
        checkTypeRequest.checkType= "质量自查"
        checkTypeRequest.major = major
        checkTypeRequest.ID=mBind.tvWorkCode.textString()
        paramJson = toJsonStr(checkTypeRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "&Slave=xcglydd")
        mViewModel.getQuicklyList(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***请求是否离线Handler***/
    private fun handleCheckResult(it:BaseResponse<Any>)
    {
        // outlineType becomes true when the decrypted text starts with "fail" and false otherwise;
        // an empty message or a failed request leaves the previous value, which starts as false.
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val getMessage = DesCipher.decryptDes(it.message.toString(), "jszyj")
                if (getMessage.startsWith("fail")) {
                    outlineType=true
                }else{
                    outlineType=false
                }
            } else {
                showToast("数据为空")
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***根据组长获取派单列表信息Handler***/
    private fun handleDispatchList(it:BaseResponse<Any>)
    {
        // Same success and fail handling as the other handlers; on success the spinner's item list
        // is replaced.
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val getMessage = DesCipher.decryptDes(it.message.toString(), "jszyj")
                if (!getMessage.startsWith("fail")) {
                    /**成功**/
                    val getMessageList = GsonUtils.fromJson(getMessage, ForemanDispatchList::class.java)
                    // Fresh lists replace the old ones so spinner positions map onto this response
                    // only.
                    dispatchNums = arrayListOf()
                    dispatchNames = arrayListOf()
                    getMessageList.forEach{foremanDispatchList->
                        dispatchNums.add(foremanDispatchList.DispatchNum)
                        dispatchNames.add(foremanDispatchList.DispatchName)
                    }
                    // The spinner shows names, while the click listener in initView copies
                    // dispatchNums[position] into paigongNumber.
                    mBind.spinner2.setItems(dispatchNames)
                } else {
                    /**fail，失败**/
                    showToast(getMessage.substringAfter(","))
                }
            } else {
                showToast("暂无派单相关数据")
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***获取专业信息Handler***/
    private fun handleMajorList(it:BaseResponse<Any>)
    {
        // Unlike the other handlers, there is no empty-message check before decrypting here.
        if (it.result) {
            val getMessage = DesCipher.decryptDes(it.message.toString(), "jszyj")
            if (!getMessage.startsWith("fail")) {
                /**成功**/
                val getMessageList = GsonUtils.fromJson(getMessage, MajorInfoResponse::class.java)
                // Only each major's Name is kept; that text is later the key sent by
                // requestCheckType and jczy.
                val getMajorList = arrayListOf<String>()
                getMessageList.forEach {majorInfoResponse->
                    getMajorList.add(majorInfoResponse.Name)
                }
                mBind.tvMajorName.setItems(getMajorList)
            } else {
                /**fail，失败**/
                showToast(getMessage.substringAfter(","))
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***质量自查用到***/
    private fun initQuicklyRv() {
        // Two-level list: QuicklyListResponseItem groups expand into DescListResponse rows.
        mBind.addPicRecycler.linear().setup {
            with(this) {
                addType<QuicklyListResponseItem>(R.layout.item_quickly_group_first)
                addType<DescListResponse>(R.layout.item_work_group_second)

                onCreate {
                    // Single-expand mode means expanding one group collapses any other open group.
                    singleExpandMode = true
                }
                onBind {
                    /****展开视图****/
                    if (itemViewType == R.layout.item_quickly_group_first) {
                        // The arrow image follows the group's itemExpand flag: top arrow when
                        // expanded, bottom arrow when collapsed.
                        if (getModel<QuicklyListResponseItem>().itemExpand) {
                            findView<AppCompatImageView>(R.id.iv_open).background = ContextCompat.getDrawable(appContext,R.drawable.home_arrow_top)
                        } else {
                            findView<AppCompatImageView>(R.id.iv_open).background = ContextCompat.getDrawable(appContext,R.drawable.home_arrow_bottom)
                        }
                    }
                }
                /***折叠***/
                R.id.cl_complete_working.onClick {
                    // Clicks on cl_complete_working expand or collapse only first-level rows;
                    // child rows ignore them.
                    if (itemViewType == R.layout.item_quickly_group_first) {
                        expandOrCollapse(true)
                    }
                }

                //当选择上传图片时，获取当前信息传递到新界面
                R.id.ivAdd.onClick {
                    // Only child rows open the upload screen, passing the row's parentTitle and
                    // Name, the current outlineType and workCode as mID.
                    if (itemViewType == R.layout.item_work_group_second) {
                        val bundle = Bundle()
                        bundle.putString("parentTitle", mBind.addPicRecycler.bindingAdapter.getModel<DescListResponse>(layoutPosition).parentTitle)
                        bundle.putBoolean("outlineType", outlineType)
                        bundle.putString("mID", workCode)
                        bundle.putString("quicklyDesc", mBind.addPicRecycler.bindingAdapter.getModel<DescListResponse>(layoutPosition).Name)
                        // The title depends on outlineType: false sends the fixed offline-labelled
                        // title, and true sends an empty title.
                        if (!outlineType) bundle.putString("title", "质量自查离线")
                        else bundle.putString("title", "")
                        toStartActivity(UploadPicActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    /***请求是否离线***/
    private fun requestOutlineCheck(userId:String)
    {
        val timeSeries = (System.currentTimeMillis() / 1000).toString()
        // The decrypted ID passed in is encrypted again, as in requestTeamMembers.
        outlineCheckRequest.userid= DesCipher.encryptDes(userId,"jszyj")

        paramJson = toJsonStr(outlineCheckRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "&Slave=xcglydd")
        mViewModel.outlineCheck(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }


    /***返回自检要点Handler***/
    private fun handleQuicklyList(it:BaseResponse<Any>)
    {
        // Same success and fail pattern as the other handlers; a success with a list drives the
        // check-point list.
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val getMessage = DesCipher.decryptDes(it.message.toString(), "jszyj")
                if (!getMessage.startsWith("fail")) {
                    val outlineCheckList = GsonUtils.fromJson(getMessage, QuicklyListResponse::class.java)

                    // An empty list hides the recycler and leaves its previous models in place; a
                    // non-empty list shows it and replaces the models.
                    if (outlineCheckList.size > 0) {
                        mBind.addPicRecycler.visibleOrGone(true)
                        mBind.addPicRecycler.bindingAdapter.models = outlineCheckList
                    } else {
                        mBind.addPicRecycler.visibleOrGone(false)
                    }
                } else {
                    showToast(getMessage.substringAfter(","))
                }
            } else {
                showToast("数据为空")
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***获取单一验收人员信息***/
    private fun requestForemanInfo()
    {
        val timeSeries = (System.currentTimeMillis() / 1000).toString()
        // userInfo.userid is sent exactly as stored, without the decrypt and re-encrypt used by
        // the other requests.
        foremanInfoRequest.userid= userInfo.userid
        paramJson = toJsonStr(foremanInfoRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "&Slave=xcglydd")
        mViewModel.getForemanInfo(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***获取单一验收人员信息Handler***/
    private fun handleForemanInfo(it:BaseResponse<Any>){
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val getMessage = DesCipher.decryptDes(it.message.toString(), "jszyj")
                // On success the ForemanId starts the member, dispatch and offline requests, so
                // for non-leaders all three depend on this response; on any failure none of them
                // are sent.
                if (!getMessage.startsWith("fail")) {
                    /**成功**/
                    foremanInfo = GsonUtils.fromJson(getMessage, ForemanInfoResponse::class.java)
                    /****根据岗位获取成员信息****/
                    requestTeamMembers(foremanInfo.ForemanId)
                    /****获取检查类型代办信息****/
                    requestDispatchList(foremanInfo.ForemanId)
                    /****请求是否离线****/
                    requestOutlineCheck(foremanInfo.ForemanId)
                } else {
                    /**fail，失败**/
                    showToast(getMessage.substringAfter(","))
                }
            } else {
                showToast("暂无相归属班长关数据")
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***上传自查***/
    private fun submitSelfCheck(){
        val timeSeries = (System.currentTimeMillis() / 1000).toString()

        // Self-check ID is workCode, while WGID links it to the displayed work code.
        uploadSelfCheckRequest.ID=workCode

        uploadSelfCheckRequest.WGID=mBind.tvWorkCode.textString()
        /****获取选中组员****/
        members = teamAdapter.getCheckedModels<ForemanMemberInfoResponse>() as ArrayList<ForemanMemberInfoResponse>
        teamIdList = arrayListOf()
        teamNameList = arrayListOf()
        if (members.size > 0){
            members.forEach{forManInfo->
                teamIdList.add(forManInfo.TeamMemberCardID)
                teamNameList.add(forManInfo.TeamMember)
            }
        }

        // Joined with commas, e.g. names ["A","B"] give "A,B"; no checked members give an empty
        // string.
        uploadSelfCheckRequest.bzcy = teamNameList.joinToString(separator = ",")
        uploadSelfCheckRequest.bzcygh = teamIdList.joinToString(separator = ",")
        uploadSelfCheckRequest.dzydd=mBind.tvWorkSiteLocation.textString()
        uploadSelfCheckRequest.hpgdh=mBind.paigongNumber.textString()
        // Same station test as initView: a leader sends their own decrypted ID, and anyone else
        // sends the ForemanId from handleForemanInfo.
        if (userInfo.station.startsWith("班组长") || userInfo.station.startsWith("班长")){

            uploadSelfCheckRequest.ipdbzzgh = DesCipher.decryptDes(userInfo.userid, "jszyj")
        }else{

            uploadSelfCheckRequest.ipdbzzgh = foremanInfo.ForemanId
        }
        uploadSelfCheckRequest.jcrq=mBind.tvWorkTimeInput.textString()
        // Major, quantity and description are read from the widgets as they are at submit time;
        // the location fields were filled earlier by handleLocation.
        uploadSelfCheckRequest.jczy=mBind.tvMajorName.getText()
        uploadSelfCheckRequest.ksjgzl=mBind.editText1.getText()
        uploadSelfCheckRequest.lgznrms=mBind.tvWorkDescInput.textString()

        paramJson = toJsonStr(uploadSelfCheckRequest)

        // The signature is computed over the final JSON, after every field above has been
        // assigned.
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "&Slave=xcglydd")
        mViewModel.uploadEndSelfCheckInfo(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***上传自查Handler***/
    private fun handleSelfCheckUploadResult(it:BaseResponse<Any>){
        // A "fail" reply shows the text after the first comma in a dialog and stays open; any
        // other reply shows the decrypted text, and confirming that dialog finishes the activity.
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val decrypt = DesCipher.decryptDes(it.message.toString(), "jszyj")
                if (decrypt.startsWith("fail")) {
                    showDialogMessage(decrypt.substringAfter(","))
                } else {
                    showDialogMessage(decrypt, positiveAction = {finish()})
                }
            } else {
                showToast("数据为空")
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***上传当日工作信息***/
    private fun submitWorkInfo(){
        val timeSeries = (System.currentTimeMillis() / 1000).toString()

        // Work upload uses the displayed work code as its ID and, unlike the self-check, sends no
        // WGID.
        uploadWorkInfoRequest.ID=mBind.tvWorkCode.textString()
        /****获取选中组员****/
        members = teamAdapter.getCheckedModels<ForemanMemberInfoResponse>() as ArrayList<ForemanMemberInfoResponse>
        teamIdList = arrayListOf()
        teamNameList = arrayListOf()
        if (members.size > 0) {
            members.forEach { forManInfo ->
                teamIdList.add(forManInfo.TeamMemberCardID)
                teamNameList.add(forManInfo.TeamMember)
            }
        }

        uploadWorkInfoRequest.bzcy = teamNameList.joinToString(separator = ",")
        uploadWorkInfoRequest.bzcygh = teamIdList.joinToString(separator = ",")
        uploadWorkInfoRequest.dzydd=mBind.tvWorkSiteLocation.textString()
        uploadWorkInfoRequest.hpgdh=mBind.paigongNumber.textString()
        // Leader ID is chosen the same way as in submitSelfCheck.
        if (userInfo.station.startsWith("班组长") || userInfo.station.startsWith("班长")){

            uploadWorkInfoRequest.ipdbzzgh = DesCipher.decryptDes(userInfo.userid, "jszyj")
        }else{

            uploadWorkInfoRequest.ipdbzzgh = foremanInfo.ForemanId
        }
        uploadWorkInfoRequest.jcrq=mBind.tvWorkTimeInput.textString()
        uploadWorkInfoRequest.jczy=mBind.tvMajorName.getText()
        uploadWorkInfoRequest.ksjgzl=mBind.editText1.getText()
        uploadWorkInfoRequest.lgznrms=mBind.tvWorkDescInput.textString()
        paramJson = toJsonStr(uploadWorkInfoRequest)

        // Signed with the same key=value layout as every other request.
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "&Slave=xcglydd")
        mViewModel.uploadEndingInfo(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***上传当日工作信息Handler***/
    private fun handleWorkUploadResult(it:BaseResponse<Any>){
        // Same dialog logic as the self-check handler: confirming a non-fail reply closes the
        // activity.
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val decrypt = DesCipher.decryptDes(it.message.toString(), "jszyj")
                if (decrypt.startsWith("fail")) {
                    showDialogMessage(decrypt.substringAfter(","))
                } else {
                    showDialogMessage(decrypt, positiveAction = {finish()})
                }
            } else {
                showToast("数据为空")
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***开启定位***/
    private fun startLocation()
    {
        try {
            // A new client and option are created on every call, which happens both after the
            // permission grant and after a reset.
            locationClient = AMapLocationClient(appContext)
            locationOption = LocationConfig.defaultOption()
            locationClient!!.setLocationOption(locationOption)
            // Each fix goes to handleLocation, which writes it into both upload requests.
            locationClient!!.setLocationListener {
                handleLocation(it)
            }
            locationClient!!.startLocation()
        } catch (e: Exception) {
            // Any exception while creating or starting the client is reported only by a toast and
            // a stack trace.
            showToast("定位失败")
            e.printStackTrace()
        }
    }

    private fun handleLocation(it:AMapLocation?)
    {
        // errorCode 0 marks a successful AMap fix; the POI name is shown, and the address,
        // coordinates, province, city and district go into both requests.
        if (it != null && it.errorCode == 0) {
            mBind.tvWorkSiteLocation.text = it.poiName
            uploadWorkInfoRequest.gbzzdw = it.address
            uploadSelfCheckRequest.gbzzdw = it.address
            // Coordinates are stored as decimal strings, e.g. 31.5 becomes "31.5".
            uploadWorkInfoRequest.flatitude = it.latitude.toString()
            uploadWorkInfoRequest.elongitude = it.longitude.toString()
            uploadSelfCheckRequest.flatitude = it.latitude.toString()
            uploadSelfCheckRequest.elongitude = it.longitude.toString()
            uploadWorkInfoRequest.vprovince = it.province
            uploadSelfCheckRequest.vprovince = it.province
            uploadWorkInfoRequest.wcity = it.city
            uploadSelfCheckRequest.wcity = it.city
            uploadWorkInfoRequest.xdistrict = it.district
            uploadSelfCheckRequest.xdistrict = it.district
        } else {
            // A failed fix leaves the earlier values in both requests unchanged.
            showToast("位置信息获取失败，请重新获取")
        }
    }

    /**
     * Releases the client and drops both references, so the location listener no longer receives
     * fixes.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (locationClient != null) {
            locationClient!!.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    /**
     * Stops updates whenever the activity leaves the screen; updates start again only through
     * startLocation.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (locationClient != null) {
                locationClient!!.stopLocation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Load errors appear as a message dialog that shows errorMessage.
        showDialogMessage(loadStatus.errorMessage)
    }
}
