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
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.divider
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
import loadstatus.LoadStatus
import q0.b
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 完成当日工作
 */
class CompleteTodayActivity : BaseNewActivity<HomeViewModel, ActivityCompleteTodayBinding>() {

    /***定位***/
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    /***离线提取判断***/
    private var outlineType: Boolean = false

    /***签名***/
    private var sign = ""/***请求参数***/
    private var paramJson: String = ""
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "")

    /****获取专业信息****/
    private var majorListRequest = MajorListRequest()

    /****用户信息****/
    private var userInfo = UserInfoResponse()

    /****Adapter****/
    private var teamAdapter = BindingAdapter()

    private var members = arrayListOf<ForemanMemberInfoResponse>()
    private var dispatchNames = arrayListOf<String>()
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
    private var teamIdList = arrayListOf<String>()
    private var teamNameList = arrayListOf<String>()
    private var foremanInfo= ForemanInfoResponse()

    /***自查上传***/
    private var uploadSelfCheckRequest = UploadEndSelfCheckRequest()
    private var workCode=""


    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack("", back = { finish() })
        toolbar.initMenu("") { showDialogMessage("", "", yesCallback = {
            /***刷新工单号***/
            mBind.tvWorkCode.text = IdGenerator.generateId("")
            mBind.spinner2.setSelection("")
            mBind.tvMajorName.setSelection("")
            mBind.tvWorkDescInput.setText(null)
            /***重置数量为0***/
            mBind.editText1.setText("0")
            startLocation() }, showCancel = true
        ) }

        /****定位获取****/
        XXPermissions.with(this).permission("android.permission.ACCESS_FINE_LOCATION").permission("android.permission.ACCESS_COARSE_LOCATION").request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                showToast("")
            }

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    CoroutineScope(Dispatchers.Main).launch {
                        startLocation()
                    }
                }
            }

        })

        initTeamRecyclerView()
        initQuicklyRv()

        /****获取用户信息****/
        if (mmkv.c("userInfo", UserInfoResponse::class.java) != null)
        {
            userInfo = mmkv.c("userInfo", UserInfoResponse::class.java)!! as UserInfoResponse
        }
        mBind.tvWorkCode.text = IdGenerator.generateId("", DesCipher.decryptDes(userInfo.userid, ""))
        mBind.tvWorkTimeInput.text = TimeUtils.millis2String(System.currentTimeMillis(),"yyyy年MM月dd日 HH:mm:ss")
        workCode=IdGenerator.generateId("", DesCipher.decryptDes(userInfo.userid, ""))
        mBind.editText1.apply {
            inputType = InputType.TYPE_NULL
            setNumMax(30)
        }
        /***专业列表***/
        requestMajorList()
        /****根据岗位获取 组员信息||组长信息****/
        if (!userInfo.station.startsWith("") && !userInfo.station.startsWith(""))
        {
            /**组长信息**/
            requestForemanInfo()
        }else{
            /****根据岗位获取 成员信息||班长信息****/
            requestTeamMembers(DesCipher.decryptDes(userInfo.userid, ""))
            /****获取检查类型代办信息****/
            requestDispatchList(DesCipher.decryptDes(userInfo.userid, ""))
            /****请求是否离线****/
            requestOutlineCheck(DesCipher.decryptDes(userInfo.userid, ""))
        }

        /****获取当日工单号****/
        mBind.spinner2.onItemSelectedListener { _, _, position, _ ->
            mBind.paigongNumber.text = dispatchNums[position]
        }

        mBind.tvMajorName.onItemSelectedListener { parent, _, position, _ ->
            requestCheckType(parent.adapter.getItem(position).toString())
        }

        /****验证按钮状态****/
        InputTextManager.with(this).addView(mBind.paigongNumber).addView(mBind.tvWorkDescInput).setAlpha(true)
            .setMain(mBind.textView1).build()
        InputTextManager.with(this).addView(mBind.paigongNumber).addView(mBind.tvWorkDescInput).setAlpha(true)
            .setMain(mBind.textView2).build()
    }

    override fun onRequestSuccess() {
        /****获取专业列表****/
        viewModel.majorListResult().observe(this) {
            handleMajorList(it)
        }

        /****获取质量自查要点****/
        viewModel.quicklyListResult().observe(this) {
            handleQuicklyList(it)
        }

        /****获取组长信息****/
        viewModel.foremanInfoResult().observe(this) {
            handleForemanInfo(it)
        }

        /****获取成员信息****/
        viewModel.teamMemberResult().observe(this) {
            handleTeamMemberList(it)
        }

        /****根据组长获取派单列表信息****/
        viewModel.dispatchListResult().observe(this) {
            handleDispatchList(it)
        }

        /****获取是否离线****/
        viewModel.checkResult().observe(this) {
            handleCheckResult(it)
        }

        /****上传工作信息****/
        viewModel.workUploadResult().observe(this){
            handleWorkUploadResult(it)
        }

        /****上传质量自查****/
        viewModel.selfCheckUploadResult().observe(this){
            handleSelfCheckUploadResult(it)
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.textView1, mBind.textView2, interval = 100L) {
            when (it.id) {
                /***当日工作***/
                R.id.textView1 -> {

                    /**上传信息**/
                    submitWorkInfo()
                }
                /***质量自查***/
                R.id.textView2 -> {

                    /***上传自查***/
                    submitSelfCheck()
                }
            }
        }
    }

    /***初始化班组成员RecyclerView***/
    private fun initTeamRecyclerView()
    {
        val recyclerView = mBind.recyclerView2
        b.j(b.f(recyclerView, 3, 0, false, false, 14, null).divider {

            if (teamAdapter.J() != 0){
                l(R.drawable.divider_team)
            }

            orientation = DividerOrientation.GRID
            m(true)
        }) { adapter, _ ->
            with(adapter) {

                addType<ForemanMemberInfoResponse>(R.layout.item_team)

                onClick(R.id.item_team) { viewId ->
                    /***更新组成员状态***/
                    o0(true)
                    val checked = (I(bindingAdapterPosition) as ForemanMemberInfoResponse).checked
                    j0(bindingAdapterPosition, if (viewId == R.id.item_team) !checked else checked)
                }

                /***设置班组成员选中状态***/
                b0 { position, itemChecked, _ ->
                    (I(position) as ForemanMemberInfoResponse).checked = itemChecked
                    if ((I(position) as ForemanMemberInfoResponse).checked) {
                        recyclerView.findViewHolderForLayoutPosition(position)!!.itemView.findViewById<MarqueeTextView>(R.id.item_team_name).setTextColor(ContextCompat.getColor(this@CompleteTodayActivity,R.color.c_FFFFFF))
                        recyclerView.findViewHolderForLayoutPosition(position)!!.itemView.findViewById<RelativeLayout>(R.id.item_team).setBackgroundResource(R.drawable.bg_round_yellow_8)
                    } else {
                        recyclerView.findViewHolderForLayoutPosition(position)!!.itemView.findViewById<MarqueeTextView>(R.id.item_team_name).setTextColor(ContextCompat.getColor(this@CompleteTodayActivity,R.color.c_333333))
                        recyclerView.findViewHolderForLayoutPosition(position)!!.itemView.findViewById<RelativeLayout>(R.id.item_team).setBackgroundResource(R.drawable.bg_round_white_8)
                    }
                }

                /*******刷新数据********/
                onBind {
                    (k(R.id.item_team_name) as MarqueeTextView).text = (m() as ForemanMemberInfoResponse).teamMember
                }
            }
        }
        teamAdapter = b.d(recyclerView)
    }

    /***获取组成员列表***/
    private fun requestTeamMembers(id:String)
    {
        val timeSeries = (System.currentTimeMillis() / 1000).toString()
        memberListRequest.userid = DesCipher.encryptDes(id,"")
        paramJson = toJsonStr(memberListRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "")
        viewModel.getTeamMembers(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***获取组成员列表Handler***/
    private fun handleTeamMemberList(it:BaseResponse)
    {

        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val getMessage = DesCipher.decryptDes(it.message.toString(), "")
                if (!getMessage.startsWith("fail")) {
                    /**成功**/
                    teamAdapter.l0(GsonUtils.fromJson(getMessage, ForemanMemberList::class.java))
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
        dispatchListRequest.foremanId= DesCipher.encryptDes(foremanId,"")

        /***获取验收单***/
        dispatchListRequest.checkType= ""

        paramJson = toJsonStr(dispatchListRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "")
        viewModel.getDispatchListByForeman(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***获取专业类别***/
    private fun requestMajorList()
    {
        val timeSeries = (System.currentTimeMillis() / 1000).toString()

        /**获取质量自检**/
        majorListRequest.checkType=""

        paramJson = toJsonStr(majorListRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "")
        viewModel.getMajorListByCheckType(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***获取质量要点信息***/
    private fun requestCheckType(major:String)
    {
        val timeSeries = (System.currentTimeMillis() / 1000).toString()
        checkTypeRequest.checkType= ""
        checkTypeRequest.major = major
        checkTypeRequest.iD=mBind.tvWorkCode.textString()
        paramJson = toJsonStr(checkTypeRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "")
        viewModel.getCheckTypeByMajor(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***请求是否离线Handler***/
    private fun handleCheckResult(it:BaseResponse)
    {
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val getMessage = DesCipher.decryptDes(it.message.toString(), "")
                if (getMessage.startsWith("fail")) {
                    outlineType=true
                }else{
                    outlineType=false
                }
            } else {
                showToast("")
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***根据组长获取派单列表信息Handler***/
    private fun handleDispatchList(it:BaseResponse)
    {
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val getMessage = DesCipher.decryptDes(it.message.toString(), "")
                if (!getMessage.startsWith("fail")) {
                    /**成功**/
                    val getMessageList = GsonUtils.fromJson(getMessage, ForemanDispatchList::class.java)
                    dispatchNums = arrayListOf()
                    dispatchNames = arrayListOf()
                    getMessageList.forEach{foremanDispatchList->
                        dispatchNums.add(foremanDispatchList.dispatchNum)
                        dispatchNames.add(foremanDispatchList.dispatchName)
                    }
                    mBind.spinner2.dispatchNames = dispatchNames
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
    private fun handleMajorList(it:BaseResponse)
    {
        if (it.result) {
            val getMessage = DesCipher.decryptDes(it.message.toString(), "")
            if (!getMessage.startsWith("fail")) {
                /**成功**/
                val getMessageList = GsonUtils.fromJson(getMessage, MajorInfoResponse::class.java)
                val getMajorList = arrayListOf<String>()
                getMessageList.forEach {majorInfoResponse->
                    getMajorList.add(majorInfoResponse.name)
                }
                mBind.tvMajorName.dispatchNames = getMajorList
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
        b.j(b.h(mBind.addPicRecycler, 0, false, false, false, 15, null)) { adapter, _ ->
            with(adapter) {
                addType<QuicklyListResponseItem>(R.layout.item_quickly_cate1)
                addType<DescListResponse>(R.layout.item_quickly_cate2)

                onCreate {
                    m0(true)
                }
                onBind {
                    /****展开视图****/
                    if (itemViewType == R.layout.item_quickly_cate1) {
                        if ((m() as QuicklyListResponseItem).itemExpand) {
                            (k(R.id.quickly_icon) as AppCompatImageView).background = ContextCompat.getDrawable(appContext,R.drawable.home_arrow_top)
                        } else {
                            (k(R.id.quickly_icon) as AppCompatImageView).background = ContextCompat.getDrawable(appContext,R.drawable.home_arrow_bottom)
                        }
                    }
                }
                /***折叠***/
                R.id.item_title.onClick {
                    if (itemViewType == R.layout.item_quickly_cate1) {
                        BindingAdapter.BindingViewHolder.i(this, true, 0, 2, null)
                    }
                }

                //当选择上传图片时，获取当前信息传递到新界面
                R.id.upload_pic.onClick {
                    if (itemViewType == R.layout.item_quickly_cate2) {
                        val bundle = Bundle()
                        bundle.putString("parentTitle", (b.d(mBind.addPicRecycler).I(layoutPosition) as DescListResponse).parentTitle)
                        bundle.putBoolean("outlineType", outlineType)
                        bundle.putString("", workCode)
                        bundle.putString("quicklyDesc", (b.d(mBind.addPicRecycler).I(layoutPosition) as DescListResponse).name)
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
        outlineCheckRequest.userid= DesCipher.encryptDes(userId,"")

        paramJson = toJsonStr(outlineCheckRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "")
        viewModel.getOutlineCheck(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }


    /***返回自检要点Handler***/
    private fun handleQuicklyList(it:BaseResponse)
    {
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val getMessage = DesCipher.decryptDes(it.message.toString(), "")
                if (!getMessage.startsWith("fail")) {
                    val outlineCheckList = GsonUtils.fromJson(getMessage, QuicklyListResponse::class.java)

                    if (outlineCheckList.size > 0) {
                        mBind.addPicRecycler.visibleOrGone(true)
                        b.d(mBind.addPicRecycler).l0(outlineCheckList)
                    } else {
                        mBind.addPicRecycler.visibleOrGone(false)
                    }
                } else {
                    showToast(getMessage.substringAfter(","))
                }
            } else {
                showToast("")
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***获取单一验收人员信息***/
    private fun requestForemanInfo()
    {
        val timeSeries = (System.currentTimeMillis() / 1000).toString()
        foremanInfoRequest.userid= userInfo.userid
        paramJson = toJsonStr(foremanInfoRequest)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "")
        viewModel.getForemanInfo(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***获取单一验收人员信息Handler***/
    private fun handleForemanInfo(it:BaseResponse){
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val getMessage = DesCipher.decryptDes(it.message.toString(), "")
                if (!getMessage.startsWith("fail")) {
                    /**成功**/
                    foremanInfo = GsonUtils.fromJson(getMessage, ForemanInfoResponse::class.java)
                    /****根据岗位获取成员信息****/
                    requestTeamMembers(foremanInfo.foremanId)
                    /****获取检查类型代办信息****/
                    requestDispatchList(foremanInfo.foremanId)
                    /****请求是否离线****/
                    requestOutlineCheck(foremanInfo.foremanId)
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

        uploadSelfCheckRequest.iD=workCode

        uploadSelfCheckRequest.wGID=mBind.tvWorkCode.textString()
        /****获取选中组员****/
        members = teamAdapter.B() as ArrayList<ForemanMemberInfoResponse>
        teamIdList = arrayListOf()
        teamNameList = arrayListOf()
        if (members.size > 0){
            members.forEach{forManInfo->
                teamIdList.add(forManInfo.teamMemberCardID)
                teamNameList.add(forManInfo.teamMember)
            }
        }

        uploadSelfCheckRequest.bzcy = teamNameList.joinToString(separator = "")
        uploadSelfCheckRequest.bzcygh = teamIdList.joinToString(separator = "")
        uploadSelfCheckRequest.dzydd=mBind.tvWorkSiteLocation.textString()
        uploadSelfCheckRequest.hpgdh=mBind.paigongNumber.textString()
        if (userInfo.station.startsWith("") || userInfo.station.startsWith("")){

            uploadSelfCheckRequest.ipdbzzgh = DesCipher.decryptDes(userInfo.userid, "")
        }else{

            uploadSelfCheckRequest.ipdbzzgh = foremanInfo.foremanId
        }
        uploadSelfCheckRequest.jcrq=mBind.tvWorkTimeInput.textString()
        uploadSelfCheckRequest.jczy=mBind.tvMajorName.getText()
        uploadSelfCheckRequest.ksjgzl=mBind.editText1.getText()
        uploadSelfCheckRequest.lgznrms=mBind.tvWorkDescInput.textString()

        paramJson = toJsonStr(uploadSelfCheckRequest)

        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "")
        viewModel.uploadSelfCheck(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***上传自查Handler***/
    private fun handleSelfCheckUploadResult(it:BaseResponse){
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val decrypt = DesCipher.decryptDes(it.message.toString(), "")
                if (decrypt.startsWith("fail")) {
                    showDialogMessage(decrypt.substringAfter(","))
                } else {
                    showDialogMessage(decrypt, yesCallback = {finish()})
                }
            } else {
                showToast("")
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***上传当日工作信息***/
    private fun submitWorkInfo(){
        val timeSeries = (System.currentTimeMillis() / 1000).toString()

        uploadWorkInfoRequest.iD=mBind.tvWorkCode.textString()
        /****获取选中组员****/
        members = teamAdapter.B() as ArrayList<ForemanMemberInfoResponse>
        teamIdList = arrayListOf()
        teamNameList = arrayListOf()
        if (members.size > 0) {
            members.forEach { forManInfo ->
                teamIdList.add(forManInfo.teamMemberCardID)
                teamNameList.add(forManInfo.teamMember)
            }
        }

        uploadWorkInfoRequest.bzcy = teamNameList.joinToString(separator = "")
        uploadWorkInfoRequest.bzcygh = teamIdList.joinToString(separator = "")
        uploadWorkInfoRequest.dzydd=mBind.tvWorkSiteLocation.textString()
        uploadWorkInfoRequest.hpgdh=mBind.paigongNumber.textString()
        if (userInfo.station.startsWith("") || userInfo.station.startsWith("")){

            uploadWorkInfoRequest.ipdbzzgh = DesCipher.decryptDes(userInfo.userid, "")
        }else{

            uploadWorkInfoRequest.ipdbzzgh = foremanInfo.foremanId
        }
        uploadWorkInfoRequest.jcrq=mBind.tvWorkTimeInput.textString()
        uploadWorkInfoRequest.jczy=mBind.tvMajorName.getText()
        uploadWorkInfoRequest.ksjgzl=mBind.editText1.getText()
        uploadWorkInfoRequest.lgznrms=mBind.tvWorkDescInput.textString()
        paramJson = toJsonStr(uploadWorkInfoRequest)

        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson" + "&timestamp=$timeSeries" + "&proType=jiangsu" + "&deviceId=" + deviceId + "&serveCompanyId=${mmkv.getString("companyId","0")}" + "")
        viewModel.uploadWorkInfo(sign = sign, timestamp = timeSeries, paramInfo = paramJson)
    }

    /***上传当日工作信息Handler***/
    private fun handleWorkUploadResult(it:BaseResponse){
        if (it.result) {
            if (it.message.toString().isNotEmpty()) {
                val decrypt = DesCipher.decryptDes(it.message.toString(), "")
                if (decrypt.startsWith("fail")) {
                    showDialogMessage(decrypt.substringAfter(","))
                } else {
                    showDialogMessage(decrypt, yesCallback = {finish()})
                }
            } else {
                showToast("")
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /***开启定位***/
    private fun startLocation()
    {
        try {
            locationClient = AMapLocationClient(appContext)
            locationOption = LocationConfig.getLocationOption()
            locationClient!!.setLocationOption(locationOption)
            locationClient!!.setLocationListener {
                handleLocation(it)
            }
            locationClient!!.startLocation()
        } catch (e: Exception) {
            showToast("")
            e.printStackTrace()
        }
    }

    private fun handleLocation(it:AMapLocation?)
    {
        if (it != null) {
            mBind.tvWorkSiteLocation.text = it.poiName
            uploadWorkInfoRequest.gbzzdw = it.address
            uploadSelfCheckRequest.gbzzdw = it.address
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
            showToast("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (locationClient != null) {
            locationClient!!.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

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

    override fun showLoadState(loadStatus: LoadStatus) {
        showDialogMessage(loadStatus.message())
    }
}
