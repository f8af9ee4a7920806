package com.dorlatix.onSite.ui.activity.examine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.EncryptUtils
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
import com.dorlatix.base_core.ext.afterTextChanged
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
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.moudle.picture.ImageFileCompressEngine
import com.dorlatix.onSite.app.moudle.picture.util.ImageUtil
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckNatureRequest
import com.dorlatix.onSite.data.request.ECheckTypeRequest
import com.dorlatix.onSite.data.request.ExampleImgRequest
import com.dorlatix.onSite.data.request.ForemanDispatchListRequest
import com.dorlatix.onSite.data.request.ForemanListRequest
import com.dorlatix.onSite.data.request.MajorListRequest
import com.dorlatix.onSite.data.request.OutlineCheckRequest
import com.dorlatix.onSite.data.request.ProDepartmentRequest
import com.dorlatix.onSite.data.request.UpdateECheckRequest
import com.dorlatix.onSite.data.request.UploadCheckResultRequest
import com.dorlatix.onSite.data.request.UploadPicRequest
import com.dorlatix.onSite.data.response.DepartmentListResponse
import com.dorlatix.onSite.data.response.DescListResponse
import com.dorlatix.onSite.data.response.ExamplePicInfo
import com.dorlatix.onSite.data.response.ExamplePicResponse
import com.dorlatix.onSite.data.response.ExampleTextResponse
import com.dorlatix.onSite.data.response.ForemanDispatchList
import com.dorlatix.onSite.data.response.ForemanListResponse
import com.dorlatix.onSite.data.response.MajorInfoResponse
import com.dorlatix.onSite.data.response.NatureListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponseItem
import com.dorlatix.onSite.data.response.UploadPicResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivitySafetyExamineBinding
import com.dorlatix.onSite.ui.activity.working.WorkTodayActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import manager.AppManager
import state.LoadStatus
import securityutils.DesCipher
import securityutils.IdGenerator
import util.LocationHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SafetyExamineActivity :
    BaseNewActivity<HomeViewModel, ActivitySafetyExamineBinding>(),
    OnBitmapWatermarkEventListener {

    private var selectedPosition = 0
    private var failed = false

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    private var sign = ""
    private var userId = ""
    private var station = ""

    private var requestJson = ""
    private val registrationId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "")
    private var majorListRequest = MajorListRequest()
    private var userInfo = UserInfoResponse()
    private var eCheckTypeRequest = ECheckTypeRequest()
    private var foremanListRequest = ForemanListRequest()
    private var exampleImgRequest = ExampleImgRequest()
    private var uploadPicRequest = UploadPicRequest()
    private var checkNatureRequest = CheckNatureRequest()
    private var outlineCheckRequest = OutlineCheckRequest()
    private var updateECheckRequest = UpdateECheckRequest()
    private var foremanDispatchListRequest = ForemanDispatchListRequest()
    private var uploadCheckResultRequest = UploadCheckResultRequest()
    private var proDepartmentRequest = ProDepartmentRequest()
    private var photoAdapter = BindingAdapter()
    private var quicklyAdapter = BindingAdapter()
    private var gpsLocation = ""
    private var photoTime = ""

    private var uploadPicList = ArrayList<LocalMedia>()
    private var foremanNames = ArrayList<String>()
    private var dispatchNums = ArrayList<String>()
    private var dispatchNames = ArrayList<String>()
    private var orderId = ""
    private var paigongStatus = ""
    private var departmentNames = ArrayList<String>()
    private var departmentIds = ArrayList<Int>()
    private var proDepartmentNames = ArrayList<String>()
    private var proDepartmentIds = ArrayList<Int>()

    private fun requestOutlineCheck() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        outlineCheckRequest.userid = userInfo.userid
        requestJson = outlineCheckRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString("companyId", "0")
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().outlineCheck(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("", onClickBack = {
            finish()
        })
        mToolbar.initMenu("") {
            showDialogMessage("", "", onPositive = {
                finish()
            }, showCancel = true)
        }

        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        CoroutineScope(Dispatchers.IO).launch {
                            startLocation()
                        }

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    showToast("")
                }
            })

        mBind.examplePicRecyclerView.grid(3).divider {
            setDrawable(R.drawable.ic_coccoc)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<ExamplePicInfo>(R.layout.item_example_pic)
            onBind {
                Glide.with(this@SafetyExamineActivity).load(getModel<ExamplePicInfo>().picUrl)
                    .into(findView<ImageView>(R.id.example_image))
            }

            onClick(R.id.example_image) {
                PictureSelector.create(this@SafetyExamineActivity).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(
                        0, false,
                        arrayListOf(LocalMedia.generateHttpAsLocalMedia(getModel<ExamplePicInfo>().picUrl))
                    )
            }
        }

        mBind.safetyRecyclerView.grid(3).divider {
            if (photoAdapter.modelCount != 0) {
                setDrawable(R.drawable.ic_coccoc)
            }
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<WorkTodayActivity.UnusedMarker>(R.layout.layout_picture)
            addType<UploadPicResponse>(R.layout.item_example_pic)

            onChecked { position, _, _ ->
                notifyItemChanged(position)
            }

            onClick(R.id.root_layout, R.id.item_image, R.id.example_image) {
                when (itemViewType) {
                    R.layout.layout_picture -> {
                        AlertDialog.Builder(this@SafetyExamineActivity)
                            .setItems(arrayOf("直接拍照", "相册选择")) { _, which ->
                                if (which == 0) {
                                    takePhoto()
                                } else {
                                    pickImageFromGallery()
                                }
                            }
                            .show()
                    }

                    else -> {
                        AlertDialog.Builder(this@SafetyExamineActivity)
                            .setMessage("是否确定删除当前照片")
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                selectedPosition = modelPosition
                                requestPicInfo(getModel<UploadPicResponse>().id)
                            }
                            .setNegativeButton(android.R.string.cancel, null)
                            .show()
                    }
                }
            }

            onBind {
                if (itemViewType == R.layout.item_example_pic) {
                    Glide.with(this@SafetyExamineActivity).load(getModel<UploadPicResponse>().picUrl)
                        .into(findView<ImageView>(R.id.example_image))
                }
            }
        }
        photoAdapter = mBind.safetyRecyclerView.bindingAdapter
        photoAdapter.addFooter(WorkTodayActivity.UnusedMarker(), animation = true)

        val quicklyView = mBind.quicklyRecyclerView.linear()
        quicklyView.setup {
            addType<QuicklyListResponseItem>(R.layout.item_name_list)
            addType<DescListResponse>(R.layout.item_desc_list)

            onChecked { position, _, _ ->
                notifyItemChanged(position)
            }

            onBind {
                when (itemViewType) {
                    R.layout.item_name_list -> findView<TextView>(R.id.name_item).text =
                        getModel<QuicklyListResponseItem>().customComment

                    R.layout.item_desc_list -> findView<TextView>(R.id.desc_item).text =
                        getModel<DescListResponse>().description
                }
            }

            onClick(R.id.root_item, R.id.name_item) {
                when (itemViewType) {
                    R.layout.item_name_list -> {
                        submitCheckResult("Y", getModel<QuicklyListResponseItem>().customComment)
                    }

                    R.layout.item_desc_list -> {
                        submitCheckResult("N", getModel<DescListResponse>().description)
                    }
                }
            }
            onClick(R.id.expand_icon) {
                expandOrCollapse()
            }
        }
        quicklyAdapter = quicklyView.bindingAdapter

        mBind.imageTab.tag = false
        if (mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            userInfo = mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java)!!
        }

        userId = userInfo.userid
        station = userInfo.station
        orderId = IdGenerator.generateId("", DesCipher.decryptDes(userId, ""))

        requestMajorList()
        requestCheckNature(userId, station)
        requestOutlineCheck()
        requestSafetyInfo()

        mBind.tvForemanName.afterTextChanged {
            if (it.isEmpty()) {
                return@afterTextChanged
            }

            requestForemanList(it)
        }
        mBind.esForemanName.setOnItemClickListener { parent, view, position, id ->
            requestDispatchList(parent.adapter.getItem(position).toString())
        }
        mBind.tvMajorName.setOnItemClickListener { parent, view, position, id ->
            requestECheckType(parent.adapter.getItem(position).toString())
            requestExamplePics()
            requestExampleTexts(parent.adapter.getItem(position).toString())
        }
        mBind.tvPaigongCode.setOnItemClickListener { parent, view, position, id ->
            mBind.tvPaigongName.text = dispatchNames[position]
        }
        InputTextManager.with(this).addView(mBind.tvForemanName).addView(mBind.tvWorkSiteLocation)
            .setAlpha(true).setMain(mBind.submitButton).build()

        mBind.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_second -> {
                    paigongStatus = ""
                    mBind.paigongCodeLayout.visibleOrGone(false)
                    mBind.paigongNameLayout.visibleOrGone(false)
                    mBind.bjbmLayout.visibleOrGone(true)
                    mBind.bjxmbLayout.visibleOrGone(true)
                }

                R.id.radio_first -> {
                    paigongStatus = ""
                    mBind.paigongCodeLayout.visibleOrGone(true)
                    mBind.paigongNameLayout.visibleOrGone(true)
                    mBind.bjbmLayout.visibleOrGone(false)
                    mBind.bjxmbLayout.visibleOrGone(false)
                }
            }
        }
        mBind.bjbmName.setOnItemClickListener { parent, view, position, id ->
            requestDepartmentList(departmentIds[position].toString())
        }
        mBind.bjxmbName.setOnItemClickListener { parent, view, position, id ->
            uploadCheckResultRequest.ubjxmbbh = proDepartmentIds[position].toString()
        }
    }

    private fun requestCheckNature(userId: String, station: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        checkNatureRequest.userid = userId
        checkNatureRequest.station = station
        requestJson = checkNatureRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().getCheckNatureList(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    override fun onRequestSuccess() {
        viewModel().getNatureListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("暂无专业相关数据")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringBefore(","))
                    return@observe
                }

                val list = GsonUtils.fromJson(decryptMsg, MajorInfoResponse::class.java)
                val list2 = arrayListOf<String>()
                list.forEach { item ->
                    list2.add(item.name)
                }
                mBind.tvMajorName.setItems(list2)

            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }

        viewModel().getForemanListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    mBind.esForemanName.text = ""
                    mBind.esForemanName.setItems(arrayListOf())
                    return@observe
                }

                val list = GsonUtils.fromJson(decryptMsg, ForemanListResponse::class.java)
                foremanNames = arrayListOf()
                list.forEach { item ->
                    foremanNames.add(item.userId)
                }
                mBind.esForemanName.setItems(foremanNames)
                mBind.esForemanName.text = list[0].userId
                requestDispatchList(list[0].userId)
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        viewModel().getDispatchListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("暂无派单相关数据")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringBefore(","))
                    return@observe
                }

                val list = GsonUtils.fromJson(decryptMsg, ForemanDispatchList::class.java)
                dispatchNums = arrayListOf()
                dispatchNames = arrayListOf()
                list.forEach { item ->
                    dispatchNums.add(item.dispatchNum)
                    dispatchNames.add(item.dispatchName)
                }
                mBind.tvPaigongCode.setItems(dispatchNums)
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        viewModel().getCheckNatureListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringBefore(","))
                    return@observe
                }

                val list = GsonUtils.fromJson(decryptMsg, NatureListResponse::class.java)
                val list2 = arrayListOf<String>()
                list.forEach { item ->
                    list2.add(item.nature)
                }
                mBind.tvExamineNatureDesc.setItems(list2)

            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        viewModel().getQuicklyListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringBefore(","))
                    return@observe
                }
                toggleQuicklyVisibility()

                val list = GsonUtils.fromJson(decryptMsg, QuicklyListResponse::class.java)

                quicklyAdapter.models = list
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        viewModel().uploadEndingResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringBefore(","))
                    return@observe
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        viewModel().getExamplePicResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    mBind.examplePicRecyclerView.visibleOrGone(false)
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringBefore(","))
                    return@observe
                }

                mBind.examplePicRecyclerView.visibleOrGone(true)
                mBind.examplePicRecyclerView.bindingAdapter.models =
                    GsonUtils.fromJson(decryptMsg, ExamplePicResponse::class.java)

            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        viewModel().uploadPicResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringBefore(","))
                    return@observe
                }
                showToast("")

                val uploadPicResponse = GsonUtils.fromJson(decryptMsg, UploadPicResponse::class.java)
                photoAdapter.addModels(listOf(uploadPicResponse), true)
                //处理完上传的照片,即可删除当前照片集合的数据
                uploadPicList.removeAt(0)
                CoroutineScope(Dispatchers.IO).launch {
                    delay(500)
                    if (uploadPicList.size > 0) {
                        uploadPhoto(uploadPicList[0].watermarkPath)
                    } else {
                        f_2.a(AppManager.current())
                    }
                }
                f_2.b()

            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        viewModel().deletePicResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringBefore(","))
                    return@observe
                }
                photoAdapter.mutable.removeAt(selectedPosition)
                // 刷新数据
                photoAdapter.notifyItemRemoved(selectedPosition)
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        viewModel().checkFailedResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                failed = decryptMsg.startsWith("fail")
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        viewModel().getDepartmentResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringBefore(","))
                    return@observe
                }
                val list = GsonUtils.fromJson(decryptMsg, DepartmentListResponse::class.java)

                departmentNames = arrayListOf()
                departmentIds = arrayListOf()

                list.forEach { item ->
                    departmentNames.add(item.name)
                    departmentIds.add(item.did)
                }

                mBind.bjbmName.setItems(departmentNames)
                mBind.bjbmName.text = departmentNames[0]
                requestDepartmentList(list[0].did.toString())
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        viewModel().getProDepartmentResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringBefore(","))
                    uploadCheckResultRequest.ubjxmbbh = ""
                    mBind.bjxmbName.text = ""
                    return@observe
                }
                val list = GsonUtils.fromJson(decryptMsg, DepartmentListResponse::class.java)

                proDepartmentIds = arrayListOf()
                proDepartmentNames = arrayListOf()

                list.forEach { item ->
                    proDepartmentNames.add(item.name)
                    proDepartmentIds.add(item.did)
                }

                mBind.bjxmbName.setItems(proDepartmentNames)
                mBind.bjxmbName.text = proDepartmentNames[0]
                uploadCheckResultRequest.ubjxmbbh = proDepartmentIds[0].toString()
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        viewModel().getExampleTextResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    mBind.tvStandardTitle.visibleOrGone(false)
                    mBind.tvStandardContent.visibleOrGone(false)
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringBefore(","))
                    return@observe
                }

                val list = GsonUtils.fromJson(decryptMsg, ExampleTextResponse::class.java)

                val pointStrings = list.mapIndexed { index, obj ->
                    "${(index + 1)}.${obj.requirement}"
                }.toTypedArray()

                mBind.tvStandardTitle.visibleOrGone(true)
                mBind.tvStandardContent.visibleOrGone(true)
                mBind.tvStandardTitle.text =
                    resources.getString(R.string.safety_check_item) + mBind.tvMajorName.text + resources.getString(
                        R.string.check_standard_text
                    )
                mBind.tvStandardContent.text = pointStrings.joinToString("")

            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
    }

    private fun requestDepartmentList(id: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        proDepartmentRequest.parentId = id
        requestJson = proDepartmentRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().getDepartmentList(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    private fun requestExampleTexts(jclb: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        exampleImgRequest.checkType = ""
        exampleImgRequest.jclb = jclb
        requestJson = exampleImgRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().getExampleText(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    private fun toggleQuicklyVisibility() {
        if (mBind.imageTab.tag as Boolean) {
            mBind.imageTab.tag = false
            mBind.quicklyRecyclerView.visibleOrGone(false)
            mBind.imageView.background = ContextCompat.getDrawable(appContext, R.drawable.down)
        } else {
            mBind.imageTab.tag = true
            mBind.quicklyRecyclerView.visibleOrGone(true)
            mBind.imageView.background = ContextCompat.getDrawable(appContext, R.drawable.up)
        }
    }

    private fun requestDispatchList(foremanId: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        foremanDispatchListRequest.foremanId = DesCipher.encryptDes(foremanId, "")
        foremanDispatchListRequest.checkType = ""
        requestJson = foremanDispatchListRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().getDispatchList(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    private fun requestForemanList(foremanName: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        foremanListRequest.foremanName = foremanName
        requestJson = foremanListRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().getForemanInfo(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    private fun requestECheckType(major: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        eCheckTypeRequest.checkType = ""
        eCheckTypeRequest.major = major
        eCheckTypeRequest.ID = orderId
        requestJson = eCheckTypeRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().getSelfChangeInfo(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    private fun requestMajorList() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        majorListRequest.checkType = ""
        requestJson = majorListRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().getMajorList(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    private fun requestSafetyInfo() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        requestJson = ""
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().getCheckInfo(sign = sign, timestamp = timestamp)
    }

    private fun requestExamplePics() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        exampleImgRequest.checkType = ""
        exampleImgRequest.jclb = mBind.tvMajorName.text
        requestJson = exampleImgRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().getExamplePic(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    private fun requestPicInfo(orderId: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        uploadPicRequest.type = ""
        uploadPicRequest.picUrl = null
        uploadPicRequest.picGPS = null
        uploadPicRequest.picTime = null
        uploadPicRequest.checkType = null
        uploadPicRequest.ID = orderId
        requestJson = uploadPicRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().deletePicInfo(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    private fun uploadPhoto(url: String) {
        val file = File(url)
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        if (!failed) {
            uploadPicRequest.type = ""
        } else {
            uploadPicRequest.type = ""
        }
        uploadPicRequest.picUrl = Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
            .replace("\n", "")
        uploadPicRequest.picGPS = gpsLocation
        uploadPicRequest.picTime = photoTime
        uploadPicRequest.ID = orderId
        uploadPicRequest.checkType = null

        requestJson = uploadPicRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().uploadChangePic(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    private fun submitCheckResult(jcjg: String, jcx: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        updateECheckRequest.type = ""
        updateECheckRequest.picUrl = "0"
        updateECheckRequest.jcjg = jcjg
        updateECheckRequest.jcx = jcx
        updateECheckRequest.ID = orderId

        requestJson = updateECheckRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        viewModel().uploadCheckChange(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    private fun pickImageFromGallery() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()).isCameraForegroundService(true)
            .setCompressEngine(ImageFileCompressEngine(this))
            .setAddBitmapWatermarkListener(this)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        uploadPicList = it
                    }
                    if (uploadPicList.size > 0) {
                        uploadPhoto(uploadPicList[0].watermarkPath)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun takePhoto() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .isCameraForegroundService(true)
            .setCompressEngine(ImageFileCompressEngine(this))
            .setAddBitmapWatermarkListener(this)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        uploadPicList = it
                        uploadPhoto(it[0].watermarkPath)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 222 && resultCode == 111) {
            data?.let {
                if (it.getBooleanExtra("finish", false)) {
                    finish()
                }
            }
        }
    }

    private fun startLocation() {
        try {
            locationClient = AMapLocationClient(appContext)

            locationOption = LocationHelper.defaultOption()
            locationClient?.setLocationOption(locationOption)
            locationClient?.setLocationListener {
                onLocationChanged(it)
            }

            // 启动定位
            locationClient?.startLocation()
        } catch (e: Exception) {
            showToast("")
            e.printStackTrace()
        }
    }

    private fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            gpsLocation = aMapLocation.address
            mBind.tvWorkSiteLocation.text = aMapLocation.poiName
            uploadCheckResultRequest.gjcrdw = aMapLocation.address
            uploadCheckResultRequest.hlongitude = aMapLocation.longitude.toString()
            uploadCheckResultRequest.ilatitude = aMapLocation.latitude.toString()
            uploadCheckResultRequest.vprovince = aMapLocation.province
            uploadCheckResultRequest.wcity = aMapLocation.city
            uploadCheckResultRequest.xdistrict = aMapLocation.district
        } else {
            showToast("")
        }
    }

    override fun onAddBitmapWatermark(
        context: Context, srcPath: String?, mimeType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        //排除网络图片地址
        if (!PictureMimeType.isHasHttp(srcPath) && !PictureMimeType.isHasVideo(mimeType)) {
            Glide.with(context)
                .asBitmap()
                .sizeMultiplier(0.6f)
                .load(srcPath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        photoTime = TimeUtils.millis2String(System.currentTimeMillis())
                        val dateTime: String = photoTime + "\n" + gpsLocation
                        val stream: ByteArrayOutputStream = ByteArrayOutputStream()
                        val bitmap = ImageUtil.drawTextToRightBottom(
                            context,
                            resource,
                            dateTime,
                            30,
                            ContextCompat.getColor(appContext, R.color.white),
                            40,
                            40
                        )
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream)
                        bitmap.recycle()

                        var fos: FileOutputStream? = null
                        var watermarkPath: String? = null
                        try {
                            val watermarkFile = File(
                                ImageUtil.getSandboxMarkDir(),
                                DateUtils.getCreateFileName("Mark_") + ".jpg"
                            )
                            fos = FileOutputStream(watermarkFile)
                            fos.write(stream.toByteArray())
                            fos.flush()
                            watermarkPath = watermarkFile.absolutePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            PictureFileUtils.close(fos)
                            PictureFileUtils.close(stream)
                        }
                        call?.onCallback(srcPath, watermarkPath)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        call?.onCallback(srcPath, "")
                    }
                })
        } else {
            call?.onCallback(srcPath, "")
        }
    }


    override fun onBindViewClick() {

        setOnclickNoRepeat(mBind.submitButton, mBind.imageTab) {
            when (it.id) {
                R.id.submit_button -> {
                    if (paigongStatus.isEmpty()) {
                        showToast("")
                        return@setOnclickNoRepeat
                    }
                    if (mBind.tvPaigongCode.text.isEmpty() && paigongStatus == "") {
                        showToast("")
                        return@setOnclickNoRepeat
                    }
                    if (paigongStatus == "") {
                        if (mBind.bjbmName.text.isEmpty()) {
                            showToast("")
                            return@setOnclickNoRepeat
                        }
                        if (mBind.bjxmbName.text.isEmpty()) {
                            showToast("")
                            return@setOnclickNoRepeat
                        }
                    }
                    if (mBind.tvExamineNatureDesc.text.isEmpty()) {
                        showToast("")
                        return@setOnclickNoRepeat
                    }
                    if (mBind.tvWorkerCount.text == "0") {
                        showToast("请输入作业人数")
                        return@setOnclickNoRepeat
                    }
                    if (mBind.tvMajorName.text.isEmpty()) {
                        showToast("")
                        return@setOnclickNoRepeat
                    }
                    if (photoAdapter.modelCount <= 0) {
                        showToast("")
                        return@setOnclickNoRepeat
                    }
                    if (photoAdapter.modelCount in 1 until 2) {
                        showToast("至少应上传2张照片")
                        return@setOnclickNoRepeat
                    }
                    if (paigongStatus == "") {
                        if (mBind.tvExamineRemarkInput.textString().isEmpty()) {
                            showToast("检查备注不可为空")
                            return@setOnclickNoRepeat
                        }
                    }
                    val bundle = Bundle()
                    bundle.apply {
                        if (failed) {
                            uploadCheckResultRequest.mjclb = ""
                            putString("title", "")
                        } else {
                            uploadCheckResultRequest.mjclb = ""
                            putString("title", "")
                        }
                        uploadCheckResultRequest.aID = orderId
                        uploadCheckResultRequest.bjcrgh = DesCipher.decryptDes(userId, "")
                        uploadCheckResultRequest.carNo = mBind.tvCarNumber.textString()
                        uploadCheckResultRequest.ejcd = mBind.tvWorkSiteLocation.textString()
                        uploadCheckResultRequest.fjcbz = mBind.tvExamineRemarkInput.textString()
                        uploadCheckResultRequest.jzpsl = photoAdapter.modelCount.toString()
                        uploadCheckResultRequest.ljcxz = mBind.tvExamineNatureDesc.text
                        uploadCheckResultRequest.njczy = mBind.tvMajorName.text
                        if (paigongStatus == "") {
                            uploadCheckResultRequest.opgdh = mBind.tvPaigongCode.text
                        }
                        uploadCheckResultRequest.pgzt = paigongStatus
                        uploadCheckResultRequest.qbzzsx = mBind.esForemanName.text
                        uploadCheckResultRequest.rzyrs = mBind.tvWorkerCount.text
                        if (paigongStatus == "") {
                            uploadCheckResultRequest.sbjfgs = mBind.bjbmName.text
                            uploadCheckResultRequest.tbjxmb = mBind.bjxmbName.text
                        }
                        putParcelable("uploadCheckResultRequest", uploadCheckResultRequest)
                    }
                    toStartActivity(ExamineNextActivity::class.java, 222, bundle)
                }

                R.id.image_tab -> {
                    if (mBind.tvMajorName.text.isEmpty()) {
                        showToast("")
                        return@setOnclickNoRepeat
                    }
                    toggleQuicklyVisibility()
                }
            }
        }
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(loadStatus.message)
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient?.let {
            it.onDestroy()
            locationClient = null
            locationOption = null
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
}
