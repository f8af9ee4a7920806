package com.dorlatix.onSite.ui.activity.examine

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.AppHolder
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.EncryptUtils.encryptSHA256ToString
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.f_2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.divider
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showInputDialog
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
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.moudle.picture.ImageFileCompressEngine
import com.dorlatix.onSite.app.moudle.picture.util.ImageUtil
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckNatureRequest
import com.dorlatix.onSite.data.request.ECheckTypeRequest
import com.dorlatix.onSite.data.request.ProDepartmentRequest
import com.dorlatix.onSite.data.request.UpdateECheckRequest
import com.dorlatix.onSite.data.request.UploadManageCheckResultRequest
import com.dorlatix.onSite.data.request.UploadPicRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.DepartmentListResponse
import com.dorlatix.onSite.data.response.DescListResponse
import com.dorlatix.onSite.data.response.NatureListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponseItem
import com.dorlatix.onSite.data.response.UploadPicResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivityManagerExamineBinding
import com.dorlatix.onSite.ui.activity.examine.manage.ManageListActivity
import com.dorlatix.onSite.ui.activity.working.WorkTodayActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.LoadStatus
import securityutils.DesCipher
import securityutils.IdGenerator
import securityutils.LocationConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ManagerExamineActivity : BaseNewActivity<HomeViewModel, ActivityManagerExamineBinding>(),
    OnBitmapWatermarkEventListener {

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var picType = 0 //0代表检查记录，1代表检查问题
    private var itemPosition = 0
    private var secondItemPosition = 0
    private var sign = ""
    private var jsonParam = ""
    private var address = ""
    private var watermarkTime = ""
    private val deviceKey = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext),"<des-key>")
    private var recordAdapter = BindingAdapter()
    private var problemAdapter = BindingAdapter()
    private var userInfo = UserInfoResponse()
    private var quicklyAdapter = BindingAdapter()
    private var checkTypeRequest = ECheckTypeRequest()
    private var uploadPicRequest = UploadPicRequest()
    private var checkNatureRequest = CheckNatureRequest()
    private var updateCheckRequest = UpdateECheckRequest()
    private var checkId = ""
    private var recordPicList = ArrayList<LocalMedia>()
    private var problemPicList = ArrayList<LocalMedia>()
    private var departmentRequest = ProDepartmentRequest()
    private var departmentNames = ArrayList<String>()
    private var departmentIds = ArrayList<Int>()
    private var subDepartmentNames = ArrayList<String>()
    private var subDepartmentIds = ArrayList<Int>()
    private var deadlineOptions = arrayListOf("当日内", "三天内", "一周内")
    private var descQueue = ArrayList<DescListResponse>()
    private var checkResultRequest = UploadManageCheckResultRequest()
    private val tabTitles = listOf("地区项目部", "合作单位", "班组", "分公司")


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("管理检查") { finish() }
        mToolbar.initMenu("清空") {
            showDialogMessage(context = this, message = "是否确定清空填报信息?",
                title = "清空提示", positive = {
                    clearForm()
                }, showCancel = true
            )
        }
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    if (allGranted) {
                        CoroutineScope(Dispatchers.Main).launch {
                            startLocation()
                        }
                    }
                }
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    showToast("定位权限获取失败，程序无法正常工作。请授权后再次进入")
                }
            })

        initQuicklyRecycler()
        initRecordRecycler()
        initProblemRecycler()
        mBind.filterLayout.tag = false
        mmkv.decodeParcelable("userInfo",UserInfoResponse::class.java)?.let {
            userInfo = it as UserInfoResponse
        }
        checkId = IdGenerator.generateId("gljc",DesCipher.decryptDes(userInfo.userid,"<des-key>"))
        queryStationData(userInfo.userid,userInfo.station)
        loadMajorList("")
        loadCheckList()
        mBind.bjfgsName.setOnItemSelectedListener { parent, view, position, id ->
            loadSubDepartments(departmentIds[position].toString())
        }

        mBind.bjxmbName.setOnItemSelectedListener { parent, view, position, id ->
            checkResultRequest.ubjxmbbh = subDepartmentIds[position].toString()
        }

        mBind.xqzgsxTime.setItems(deadlineOptions)
        InputTextManager.with(this)
            .addView(mBind.examineRemark)
            .setAlpha(true)
            .setMain(mBind.labelText).build()
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            checkNatureResult.observe(this@ManagerExamineActivity) {
                onNatureLoaded(it)
            }
            quicklyListResult.observe(this@ManagerExamineActivity) {
                onQuicklyLoaded(it)
            }
            updateCheckItemResult.observe(this@ManagerExamineActivity) {
                onDescUploaded(it)
            }
            uploadCheckPicResult.observe(this@ManagerExamineActivity) {
                onUploadSuccess(it)
            }
            deleteCheckPicResult.observe(this@ManagerExamineActivity) {
                onDeleteSuccess(it)
            }
            departmentListResult.observe(this@ManagerExamineActivity) {
                onDepartmentsLoaded(it)
            }
            subDepartmentListResult.observe(this@ManagerExamineActivity) {
                onSubDepartmentsLoaded(it)
            }
            manageCheckResult.observe(this@ManagerExamineActivity) {
                onSubmitSuccess(it)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        showDialogMessage(context = this, message = loadStatus.message)
    }

    override fun onBindViewClick() {
        mBind.apply {
            setOnclickNoRepeat(filterLayout,labelText,rootLayout){
                when (it.id) {
                    R.id.iconImage -> {
                        toggleQuicklyPanel()
                    }
                    R.id.recordBtn -> {
                        toStartActivity(ManageListActivity::class.java)
                    }
                    R.id.submitButton -> {
                        if (mBind.bjfgsName.text.isEmpty()) {
                            showToast("请选择被检分公司")
                            return@setOnclickNoRepeat
                        }
                        if (mBind.bjxmbName.text.isEmpty()) {
                            showToast("请选择被检项目部")
                            return@setOnclickNoRepeat
                        }
                        if (mBind.xqzgsxTime.text.isEmpty()) {
                            showToast("请选择整改期限")
                            return@setOnclickNoRepeat
                        }
                        if (mBind.examineNatureDesc.text.isEmpty()) {
                            showToast("请选择检查性质")
                            return@setOnclickNoRepeat
                        }
                        if (recordAdapter.J() == 0 || problemAdapter.J() == 0) {
                            showToast("请上传检查记录、检查问题图片")
                            return@setOnclickNoRepeat
                        }
                        showInputDialog(context = this@ManagerExamineActivity,
                            message = "请输入被检查项目部经理的微令",
                            title = "提示",
                            positive = {
                                submitManageCheck(it)
                            },
                            showCancel = true)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun queryStationData(userId: String,station:String){
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        checkNatureRequest.userid = userId
        checkNatureRequest.station = station
        jsonParam = checkNatureRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.getCheckNature(sign = sign, timestamp = currentTimeStampInSeconds.toString(), param = jsonParam)
    }

    private fun loadCheckList(){
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        jsonParam = ""
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.getDepartmentList(sign = sign, timestamp = currentTimeStampInSeconds.toString())
    }

    private fun loadSubDepartments(id: String){
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        departmentRequest.parentId = id
        jsonParam = departmentRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.getSubDepartmentList(sign = sign, timestamp = currentTimeStampInSeconds.toString(), param = jsonParam)
    }

    private fun loadMajorList(major: String){
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        checkTypeRequest.checkType = "管理检查"
        checkTypeRequest.major = major
        checkTypeRequest.ID = checkId
        jsonParam = checkTypeRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.getQuicklyList(sign = sign, timestamp = currentTimeStampInSeconds.toString(), param = jsonParam)
    }

    private fun clearForm() {
        mBind.apply {
            examineRemark.setText("")
            bjfgsName.setItems(departmentNames)
            bjfgsName.setSelection("")
            bjxmbName.setItems(arrayListOf<String>())
            bjxmbName.setSelection("")
            xqzgsxTime.setSelection("")
        }
        recordAdapter.l0(arrayListOf<Any>())
        problemAdapter.l0(arrayListOf<Any>())
        recordAdapter.p(WorkTodayActivity.UnusedMarker(), animation = true)
        problemAdapter.p(WorkTodayActivity.UnusedMarker(), animation = true)
    }

    private fun startLocation() {
        try {
            locationClient = AMapLocationClient(appContext)
            locationOption = LocationConfig.getOption()
            locationClient?.setLocationOption(locationOption)
            locationClient?.setLocationListener {
                onLocationChanged(it)
            }

            locationClient?.startLocation()
        } catch (e: Exception) {
            showToast("位置信息获取失败，请重新获取")
            e.printStackTrace()
        }
    }

    private fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            address = location.address
            checkResultRequest.hlongitude = location.longitude.toString()
            checkResultRequest.ilatitude = location.latitude.toString()
            checkResultRequest.vprovince = location.province
            checkResultRequest.wcity = location.city
            checkResultRequest.xdistrict = location.district
        } else {
            showToast("定位失败")
        }
    }

    private fun initRecordRecycler() {
        mBind.firstRecyclerView.grid(3).divider {
            if (recordAdapter.J() != 0) {
                l(R.drawable.pic_divider)
            }
            orientation = DividerOrientation.GRID
            m(true)
        }.setup {
            addType<WorkTodayActivity.UnusedMarker>(R.layout.item_add_pic)
            addType<UploadPicResponse>(R.layout.item_pic_feedback)
            d0(R.id.addImage,R.id.addImageText,R.id.deleteImage) {
                when(itemViewType) {
                    R.layout.item_add_pic -> openPicker(0)
                    R.layout.item_pic_feedback -> {
                        val model = getModel<UploadPicResponse>()
                        when(it) {
                            R.id.addImage -> { openPicker(0) }
                            R.id.deleteImage -> {
                                itemPosition = modelPosition
                                deletePic(model.id, 0)
                            }
                        }
                    }
                    else -> {}
                }
            }
            Y { }
        }
        recordAdapter = mBind.firstRecyclerView.bindingAdapter
        recordAdapter.p(WorkTodayActivity.UnusedMarker(), animation = true)
    }

    private fun initQuicklyRecycler() {
        mBind.quicklyRecyclerView.linear(orientation = RecyclerView.VERTICAL,
            reverseLayout = false, stackFromEnd = false).setup {
            addType<QuicklyListResponseItem>(R.layout.item_quickly_title)
            addType<DescListResponse>(R.layout.item_quickly_child)
            Y { }
            d0(R.id.expandableTextView,R.id.checkButton){
                val child = getModel<DescListResponse>()
                val title = child.parentTitle + "|" + child.name + child.dw
                mBind.examineRemark.setText(child.name)
                when(it) {
                    R.id.expandableTextView -> updateCheckItem("0", title, child.name)
                    R.id.checkButton -> updateCheckItem("1", title, child.name)
                }
            }
            g0(R.id.titleLayout) {
                expandOrCollapse()
            }
            g0(R.id.allPassButton) {
                descQueue = ArrayList(getModel<QuicklyListResponseItem>().list)
                if (descQueue.size > 0) {
                    updateCheckItem("0", descQueue[0].parentTitle + "|" + descQueue[0].name + descQueue[0].dw)
                }
            }
        }
        quicklyAdapter = mBind.quicklyRecyclerView.bindingAdapter
    }

    private fun initProblemRecycler() {
        mBind.secondRecyclerView.grid(3).divider {
            if (problemAdapter.J() != 0) {
                l(R.drawable.pic_divider)
            }
            orientation = DividerOrientation.GRID
            m(true)
        }.setup {
            addType<WorkTodayActivity.UnusedMarker>(R.layout.item_add_pic)
            addType<UploadPicResponse>(R.layout.item_pic_feedback)
            d0(R.id.addImage,R.id.addImageText,R.id.deleteImage) {
                when(itemViewType) {
                    R.layout.item_add_pic -> openPicker(1)
                    R.layout.item_pic_feedback -> {
                        val model = getModel<UploadPicResponse>()
                        when(it) {
                            R.id.addImage -> { openPicker(1) }
                            R.id.deleteImage -> {
                                secondItemPosition = modelPosition
                                deletePic(model.id, 1)
                            }
                        }
                    }
                    else -> {}
                }
            }
            Y { }
        }
        problemAdapter = mBind.secondRecyclerView.bindingAdapter
        problemAdapter.p(WorkTodayActivity.UnusedMarker(), animation = true)
    }

    private fun openPicker(type: Int) {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isCameraForegroundService(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine(this))
            .setAddBitmapWatermarkListener(this)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.size > 0) {
                        when(type) {
                            0 -> {
                                recordPicList = result
                                uploadPicture(recordPicList[0].watermarkPath, 0)
                            }
                            else -> {
                                problemPicList = result
                                uploadPicture(problemPicList[0].watermarkPath, 1)
                            }
                        }
                    }
                }

                override fun onCancel() {
                    showToast("取消打开相册")
                }
            })
    }

    override fun onAddBitmapWatermark(context: Context, srcPath: String, mimeType: String, call: OnKeyValueResultCallbackListener?) {
        if (PictureMimeType.isHasHttp(srcPath) || PictureMimeType.isHasVideo(mimeType)) {
            call?.onCallback(srcPath, "")
            return
        }
        Glide.with(context).asBitmap()
            .sizeMultiplier(0.6f)
            .load(srcPath).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    watermarkTime = TimeUtils.millis2String(System.currentTimeMillis())
                    val text: String = watermarkTime + "\n" + address
                    val bos = ByteArrayOutputStream()
                    // 添加水印
                    val watermarkBitmap = ImageUtil.drawTextToRightBottom(
                        context, resource, text,
                        30, ContextCompat.getColor(appContext, R.color.theme_red), 40, 40
                    )
                    watermarkBitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos)
                    watermarkBitmap.recycle()
                    var out: FileOutputStream? = null
                    var result: String? = null
                    try {
                        val file = File(ImageUtil.getSandboxMarkDir(), DateUtils.getCreateFileName("Mark_") + ".jpg")
                        out = FileOutputStream(file)
                        out.write(bos.toByteArray())
                        out.flush()
                        result = file.absolutePath
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        PictureFileUtils.close(out)
                        PictureFileUtils.close(bos)
                    }
                    call?.onCallback(srcPath, result)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    call?.onCallback(srcPath, "")
                }
            })
    }

    private fun deletePic(id: String,type:Int) {
        picType = type
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        uploadPicRequest.type = "管理检查"
        uploadPicRequest.picUrl = null
        uploadPicRequest.picGPS = null
        uploadPicRequest.picTime = null
        uploadPicRequest.checkType = null
        uploadPicRequest.ID = id
        jsonParam = uploadPicRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.deleteCheckPic(sign = sign, timestamp = currentTimeStampInSeconds.toString(), param = jsonParam)
    }

    private fun uploadPicture(path: String,type: Int) {
        picType = type
        val file = File(path)
        val currentTimeStamp = System.currentTimeMillis()
        // 获取（秒级）时间戳
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        if (type == 0) {
            uploadPicRequest.type = "检查记录"
        } else {
            uploadPicRequest.type = "检查问题"
        }
        uploadPicRequest.picUrl = Base64.encodeToString(file.readBytes(), Base64.DEFAULT).replace("\n","")
        uploadPicRequest.picGPS = address
        uploadPicRequest.picTime = watermarkTime
        uploadPicRequest.ID = checkId
        uploadPicRequest.checkType = null
        jsonParam = uploadPicRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.uploadCheckPic(sign = sign, timestamp = currentTimeStampInSeconds.toString(), param = jsonParam)
    }

    /**
     * 照片上传完成更新列表
     */
    private fun onUploadSuccess(baseResponse: BaseResponse) {
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "<des-key>")
                    if (jsonStr.contains("fail")) {
                        showToast("${jsonStr.substringBefore(",")}")
                    } else {
                        showToast("上传成功")
                        val uploadPicResponse = GsonUtils.fromJson(jsonStr, UploadPicResponse::class.java)
                        if (picType == 0) {
                            recordAdapter.s(listOf(uploadPicResponse), true)
                            recordPicList.removeAt(0)
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(500)
                                if (recordPicList.size > 0) {
                                    uploadPicture(recordPicList[0].watermarkPath, 0)
                                } else {
                                    f_2.a(AppHolder.get())
                                }
                            }
                        } else {
                            problemAdapter.s(listOf(uploadPicResponse), true)
                            problemPicList.removeAt(0)
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(500)
                                if (problemPicList.size > 0) {
                                    uploadPicture(problemPicList[0].watermarkPath, 1)
                                } else {
                                    f_2.a(AppHolder.get())
                                }
                            }
                        }
                        f_2.b()
                    }
                } else {
                    showToast("数据为空")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.getErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 删除完成更新列表
     */
    private fun onDeleteSuccess(baseResponse: BaseResponse) {
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "<des-key>")
                    if (jsonStr.contains("fail")) {
                        showToast("${jsonStr.substringBefore(",")}")
                    } else {
                        if (picType == 0) {
                            recordAdapter.M().removeAt(itemPosition)
                            recordAdapter.notifyItemRemoved(itemPosition)
                        } else {
                            problemAdapter.M().removeAt(secondItemPosition)
                            problemAdapter.notifyItemRemoved(secondItemPosition)
                        }
                    }
                } else {
                    showToast("数据为空")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.getErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 部门信息
     */
    private fun onDepartmentsLoaded(baseResponse: BaseResponse) {
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "<des-key>")
                    if (jsonStr.contains("fail")) {
                        showToast("${jsonStr.substringBefore(",")}")
                    } else {
                        val listResponse = GsonUtils.fromJson(jsonStr, DepartmentListResponse::class.java)
                        departmentNames = ArrayList<String>()
                        departmentIds = ArrayList<Int>()
                        for (type in listResponse) {
                            departmentNames.add(type.name)
                            departmentIds.add(type.did)
                        }
                        mBind.bjfgsName.setItems(departmentNames)
                        mBind.bjfgsName.setSelection(departmentNames[0])
                        loadSubDepartments(listResponse[0].did.toString())
                    }
                } else {
                    showToast("暂无检查性质相关数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.getErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 下级部门信息
     */
    private fun onSubDepartmentsLoaded(baseResponse: BaseResponse) {
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "<des-key>")
                    if (jsonStr.contains("fail")) {
                        showToast("${jsonStr.substringBefore(",")}")
                        checkResultRequest.ubjxmbbh = ""
                        mBind.bjxmbName.setSelection("")
                    } else {
                        val listResponse = GsonUtils.fromJson(jsonStr, DepartmentListResponse::class.java)
                        subDepartmentIds = ArrayList<Int>()
                        subDepartmentNames = ArrayList<String>()
                        for (type in listResponse) {
                            subDepartmentNames.add(type.name)
                            subDepartmentIds.add(type.did)
                        }
                        mBind.bjxmbName.setItems(subDepartmentNames)
                        mBind.bjxmbName.setSelection(subDepartmentNames[0])
                        checkResultRequest.ubjxmbbh = subDepartmentIds[0].toString()
                    }
                } else {
                    showToast("暂无检查性质相关数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.getErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 检查性质信息
     */
    private fun onNatureLoaded(baseResponse: BaseResponse) {
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "<des-key>")
                    if (jsonStr.contains("fail")) {
                        showToast("${jsonStr.substringBefore(",")}")
                    } else {
                        val listResponse = GsonUtils.fromJson(jsonStr, NatureListResponse::class.java)
                        val natures = ArrayList<String>()
                        for (type in listResponse) {
                            natures.add(type.nature)
                        }
                        mBind.examineNatureDesc.setItems(natures)
                    }
                } else {
                    showToast("暂无检查性质相关数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.getErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 快捷填报数据
     */
    private fun onQuicklyLoaded(baseResponse: BaseResponse) {
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "<des-key>")
                    if (jsonStr.contains("fail")) {
                        showToast("${jsonStr.substringBefore(",")}")
                    } else {
                        val quickly = GsonUtils.fromJson(jsonStr, QuicklyListResponse::class.java)
                        quicklyAdapter.l0(quickly)
                        toggleQuicklyPanel()
                    }
                } else {
                    showToast("暂无快捷填报相关数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.getErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 上传完成数据
     */
    private fun onDescUploaded(baseResponse: BaseResponse) {
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "<des-key>")
                    if (jsonStr.contains("fail")) {
                        showToast("${jsonStr.substringBefore(",")}")
                    } else {
                        if (descQueue.size > 0){
                            descQueue.removeAt(0)
                        }
                        if (descQueue.size > 0) {
                            updateCheckItem("0", descQueue[0].parentTitle + "|" + descQueue[0].name + descQueue[0].dw)
                        }
                    }
                } else {
                    showToast("暂无快捷填报相关数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.getErrorMessage(message.toString()))
            }
        }
    }

    private fun updateCheckItem(status: String, title: String, wt: String = "") {
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        updateCheckRequest.type = "管理检查"
        updateCheckRequest.picUrl = "0"
        updateCheckRequest.jcjg = status
        updateCheckRequest.jcx = title
        updateCheckRequest.ID = checkId
        updateCheckRequest.wtgs = wt
        jsonParam = updateCheckRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.updateCheckItem(sign = sign, timestamp = currentTimeStampInSeconds.toString(), param = jsonParam)
    }

    /**
     * 提交检查接口
     */
    private fun submitManageCheck(verifyCode: String) {
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        checkResultRequest.aID = checkId
        checkResultRequest.bjcrgh = DesCipher.decryptDes(userInfo.userid,"<des-key>")
        checkResultRequest.fjcbz = mBind.examineRemark.textString()
        checkResultRequest.gjcrdw = address
        checkResultRequest.jzpsl = (recordAdapter.J() + problemAdapter.J()).toString()
        checkResultRequest.kjcyzm = verifyCode
        checkResultRequest.ljcxz = mBind.examineNatureDesc.text
        checkResultRequest.sbjfgs = mBind.bjfgsName.text
        checkResultRequest.tbjxmb = mBind.bjxmbName.text
        checkResultRequest.xqzgsx = mBind.xqzgsxTime.text
        jsonParam = checkResultRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.uploadManageCheckResult(sign = sign, timestamp = currentTimeStampInSeconds.toString(), param = jsonParam)
    }

    /**
     * 提交成功
     */
    private fun onSubmitSuccess(baseResponse: BaseResponse) {
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "<des-key>")
                    if (jsonStr.contains("fail")) {
                        showDialogMessage(context = this@ManagerExamineActivity,
                            message = "${jsonStr.substringBefore(",")}")
                    } else {
                        showDialogMessage(context = this@ManagerExamineActivity,
                            message = "$jsonStr", positive = {
                                finish()
                            })
                    }
                } else {
                    showToast("暂无数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.getErrorMessage(message.toString()))
            }
        }
    }

    private fun toggleQuicklyPanel() {
        val tag = mBind.filterLayout.tag as Boolean
        if (tag) {
            mBind.filterLayout.tag = false
            mBind.quicklyRecyclerView.visibleOrGone(false)
            mBind.iconImage.background = ContextCompat.getDrawable(appContext, R.drawable.ic_filter_down)
        } else {
            mBind.filterLayout.tag = true
            mBind.quicklyRecyclerView.visibleOrGone(true)
            mBind.iconImage.background = ContextCompat.getDrawable(appContext, R.drawable.ic_filter_up)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            locationClient?.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (locationClient != null) {
            locationClient?.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

}
