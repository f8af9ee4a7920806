/*
 * Runs a management-inspection screen: it gets a location fix, loads pickers for branch, project
 * department, deadline and inspection nature, shows a quick-check list with pass and fail marks,
 * and uploads watermarked record and problem photos one at a time before a final submit behind a
 * token prompt. Each server call follows one pattern: fill a request object, turn it into JSON in
 * jsonParam, hash it with a seconds timestamp, the device key and the company id into sign, then
 * call a HomeViewModel method. Each reply comes back through LiveData observed in
 * onRequestSuccess. Each handler DES-decrypts the message and treats a "fail" prefix as an error.
 * checkId, address, picType and the two photo queues are shared by these steps, so checkId must
 * exist before any upload and a location fix must arrive before photos carry an address.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.EncryptUtils.encryptSHA256ToString
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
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
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.utils.PictureFileUtils
import com.dorlatix.base_core.base.appContext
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
import loadstate.LoadStatus
import securityutils.DesCipher
import securityutils.IdGenerator
import securityutils.LocationConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Implements OnBitmapWatermarkEventListener so that openPicker can register this activity, and the
 * picture selector then calls onAddBitmapWatermark for each chosen image.
 */
class ManagerExamineActivity : BaseNewActivity<HomeViewModel, ActivityManagerExamineBinding>(),
    OnBitmapWatermarkEventListener {

    /**
     * Created in startLocation, stopped in onStop and released and set to null in onDestroy.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Set by uploadPicture and deletePic and read by the next onUploadSuccess or onDeleteSuccess
     * to choose the list to update, so it always reflects the most recent call.
     */
    private var picType = 0 //0代表检查记录，1代表检查问题
    /**
     * Adapter position that onDeleteSuccess removes from recordAdapter; this class only reads it,
     * so it must hold the tapped row's position before deletePic(id, 0) is called.
     */
    var itemPosition = 0
    /**
     * Same role as itemPosition, but for problemAdapter and deletePic(id, 1).
     */
    var secondItemPosition = 0
    /**
     * Overwritten by every request builder just before its ViewModel call, so it only ever holds
     * the latest request's hash.
     */
    private var sign = ""
    private var jsonParam = ""
    /**
     * Street address from the latest successful fix, and empty until one arrives; it goes into the
     * photo watermark, PicGPS and the submitted gjcrdw.
     */
    private var address = ""
    /**
     * Set each time a watermark is drawn and sent as PicTime by the next uploadPicture, so it
     * carries the latest watermark time rather than one stored per photo.
     */
    private var watermarkTime = ""
    /**
     * The JPush registration ID encrypted with DesCipher once, when the activity is constructed;
     * it is part of every sign string.
     */
    private val deviceKey = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext),"jszyj")
    /**
     * Placeholder until initRecordRecycler replaces it with the adapter that setup created on
     * firstRecyclerView.
     */
    var recordAdapter = BindingAdapter()
    var problemAdapter = BindingAdapter()
    private var userInfo = UserInfoResponse()
    private var quicklyAdapter = BindingAdapter()
    private var checkTypeRequest = ECheckTypeRequest()
    private var uploadPicRequest = UploadPicRequest()
    private var checkNatureRequest = CheckNatureRequest()
    private var updateCheckRequest = UpdateECheckRequest()
    private var checkId = ""
    /**
     * Queue of picked record photos: the head is uploaded, and onUploadSuccess removes it and then
     * starts the next one.
     */
    var recordPicList = ArrayList<LocalMedia>()
    var problemPicList = ArrayList<LocalMedia>()
    private var departmentRequest = ProDepartmentRequest()
    /**
     * departmentNames and departmentIds are parallel lists, so a spinner position indexes both;
     * onDepartmentsLoaded rebuilds them together.
     */
    private var departmentNames = ArrayList<String>()
    private var departmentIds = ArrayList<Int>()
    /**
     * Parallel to subDepartmentIds in the same way, rebuilt by onSubDepartmentsLoaded.
     */
    private var subDepartmentNames = ArrayList<String>()
    private var subDepartmentIds = ArrayList<Int>()
    private var deadlineOptions = arrayListOf("当日内", "三天内", "一周内")
    /**
     * Queue of quick-list items waiting to be sent; onDescUploaded drops the head after each
     * accepted reply and sends the next one through updateCheckItem.
     */
    var descQueue = ArrayList<DescListResponse>()
    /**
     * Collects the whole submission as the screen runs: the location fields come from
     * onLocationChanged, ubjxmbbh from the sub-department choice, and the rest is filled in
     * submitManageCheck.
     */
    private var checkResultRequest = UploadManageCheckResultRequest()
    val tabTitles = listOf("地区项目部", "合作单位", "班组", "分公司")


    /**
     * Sets up the toolbar, asks for location permission, builds the three lists, restores the
     * saved user, then starts the nature, quick-list and department requests. userInfo has to be
     * loaded before checkId and queryStationData use its fields; without a saved user the default
     * UserInfoResponse values are used.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("管理检查") { finish() }
        mToolbar.initMenu("清空") {
            showDialogMessage(message = "是否确定清空填报信息?",
                title = "清空提示", positiveAction = ResetFiltersAction(this),
                showNegativeButton = true
            )
        }
        // The callback runs onGrantedLoad only when both location permissions are granted; a
        // partial grant does nothing, and a denial only shows a toast.
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    if (allGranted) {
                        CoroutineScope(Dispatchers.Main).launch {
                            onGrantedLoad(this@ManagerExamineActivity)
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
        // The tag holds the quick panel's open state; toggleQuicklyPanel casts it to Boolean, so
        // it must be set before the first toggle, and false means closed.
        mBind.filterLayout.tag = false
        mmkv.decodeParcelable("userInfo",UserInfoResponse::class.java)?.let {
            userInfo = it as UserInfoResponse
        }
        // One ID built from the decrypted user id ties together the quick-list checks, photo
        // uploads and the final submission, so it must be set before loadMajorList and any upload.
        checkId = IdGenerator.generateId("gljc",DesCipher.decryptDes(userInfo.userid,"jszyj"))
        queryStationData(userInfo.userid,userInfo.station)
        loadMajorList("")
        loadCheckList()
        // The list position indexes departmentIds, so choosing a branch loads its sub-departments;
        // the reply then resets the second spinner.
        mBind.firstSpinner.setOnItemClickListener { parent, view, position, id ->
            loadSubDepartments(departmentIds[position].toString())
        }

        // Picking a project department stores its ID straight into the submission request.
        mBind.secondSpinner.setOnItemClickListener { parent, view, position, id ->
            checkResultRequest.ubjxmbbh = subDepartmentIds[position].toString()
        }

        mBind.thirdSpinner.setItems(deadlineOptions)
        InputTextManager.with(this)
            .addView(mBind.searchEditText)
            .setAlpha(true)
            .setMain(mBind.labelText).build()
    }

    /**
     * Connects each ViewModel result to its handler; each handler decrypts the reply and updates
     * this screen.
     */
    override fun onRequestSuccess() {
        mViewModel.apply {
            checkNatureListResult.observe(this@ManagerExamineActivity) {
                onNatureLoaded(it)
            }
            quicklyListResult.observe(this@ManagerExamineActivity) {
                onQuicklyLoaded(it)
            }
            updateQuicklyListResult.observe(this@ManagerExamineActivity) {
                onDescUploaded(it)
            }
            uploadManagePicResult.observe(this@ManagerExamineActivity) {
                onUploadSuccess(it)
            }
            deletePicResult.observe(this@ManagerExamineActivity) {
                onDeleteSuccess(it)
            }
            departmentListResult.observe(this@ManagerExamineActivity) {
                onDepartmentsLoaded(it)
            }
            proDepartmentResult.observe(this@ManagerExamineActivity) {
                onSubDepartmentsLoaded(it)
            }
            manageCheckResult.observe(this@ManagerExamineActivity) {
                onSubmitSuccess(it)
            }
        }
    }

    /**
     * Any load error is shown as a dialog with the status's error message.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(message = loadStatus.errorMessage)
    }

    /**
     * filterLayout opens or closes the quick panel, firstTitleText opens ManageListActivity, and
     * labelText starts the submission. Submission checks the four spinners in order, then both
     * photo lists, and stops at the first gap with a toast. The take-photo footer is not a model,
     * so modelCount counts only uploaded pictures. Only when every check passes does the token
     * dialog open, and its SubmitTokenAction receives the entered value.
     */
    override fun onBindViewClick() {
        mBind.apply {
            setOnclickNoRepeat(filterLayout,labelText,firstTitleText){
                when (it.id) {
                    R.id.filter_layout -> {
                        toggleQuicklyPanel()
                    }
                    R.id.firstTitleText -> {
                        toStartActivity(ManageListActivity::class.java)
                    }
                    R.id.labelText -> {
                        if (mBind.firstSpinner.text.isEmpty()) {
                            showToast("请选择被检分公司")
                            return@setOnclickNoRepeat
                        }
                        if (mBind.secondSpinner.text.isEmpty()) {
                            showToast("请选择被检项目部")
                            return@setOnclickNoRepeat
                        }
                        if (mBind.thirdSpinner.text.isEmpty()) {
                            showToast("请选择整改期限")
                            return@setOnclickNoRepeat
                        }
                        if (mBind.fourthSpinner.text.isEmpty()) {
                            showToast("请选择检查性质")
                            return@setOnclickNoRepeat
                        }
                        if (recordAdapter.modelCount == 0 || problemAdapter.modelCount == 0) {
                            showToast("请上传检查记录、检查问题图片")
                            return@setOnclickNoRepeat
                        }
                        showInputDialog(
                            message = "请输入被检查项目部经理的微令",
                            title = "提示",
                            positiveAction = SubmitTokenAction(this@ManagerExamineActivity),
                            showNegativeButton = true)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Requests the inspection-nature list for the user and station. The sign is the SHA-256 string
     * of
     * "paramInfo=<json>&timestamp=<seconds>&proType=…&deviceId=<deviceKey>&serveCompanyId=<stored
     * companyId, default "0">&Slave=…", for example 12_345_678 ms giving a timestamp of 12345. The
     * same seconds value is sent alongside, so the server can rebuild the string.
     */
    private fun queryStationData(userId: String,station:String){
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        checkNatureRequest.userid = userId
        checkNatureRequest.station = station
        jsonParam = checkNatureRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.getCheckNatureList(sign = sign, timestamp = currentTimeStampInSeconds.toString(), paramInfo = jsonParam)
    }

    /**
     * Department request with no parameters: jsonParam is cleared first so that the signed text
     * starts with "paramInfo=&timestamp=", and no paramInfo is passed to getDepartmentList.
     */
    private fun loadCheckList(){
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        jsonParam = ""
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.getDepartmentList(sign = sign, timestamp = currentTimeStampInSeconds.toString())
    }

    /**
     * Loads the children of the department with this ID; the reply goes to onSubDepartmentsLoaded.
     */
    private fun loadSubDepartments(id: String){
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        departmentRequest.ParentId = id
        jsonParam = departmentRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.getProDepartment(sign = sign, timestamp = currentTimeStampInSeconds.toString(), paramInfo = jsonParam)
    }

    /**
     * Requests the quick-check list for this inspection kind and major, filtered by checkId, so
     * checkId must already be set; initView passes an empty major.
     */
    fun loadMajorList(major: String){
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        checkTypeRequest.checkType = "管理检查"
        checkTypeRequest.major = major
        checkTypeRequest.ID = checkId
        jsonParam = checkTypeRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.getQuicklyList(sign = sign, timestamp = currentTimeStampInSeconds.toString(), paramInfo = jsonParam)
    }

    /**
     * Builds an AMap client with LocationConfig's default option and sends each fix to
     * onLocationChanged. If the client cannot be built or started, the exception is caught and
     * only a toast is shown.
     */
    fun startLocation() {
        try {
            locationClient = AMapLocationClient(appContext)
            locationOption = LocationConfig.defaultOption()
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

    /**
     * An AMap errorCode of 0 means a valid fix; only then are the address and the coordinate and
     * region fields copied, otherwise the previous values stay.
     */
    private fun onLocationChanged(location: AMapLocation?) {
        if (location != null && location.errorCode == 0) {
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

    /**
     * A three-column grid for record photos: an UnusedMarker row draws the take-photo cell and
     * each UploadPicResponse draws an uploaded picture. The divider drawable is set only if the
     * adapter already has models when the divider is built.
     */
    private fun initRecordRecycler() {
        mBind.firstRecyclerView.grid(3).divider {
            if (recordAdapter.modelCount != 0) {
                setDrawable(R.drawable.pic_divider)
            }
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<WorkTodayActivity.UnusedMarker>(R.layout.layout_take_pic)
            addType<UploadPicResponse>(R.layout.layout_record_pic)
            onClick(R.id.layout_take, R.id.img_pic, R.id.img_video_play, block = OnePicClickHandler(this@ManagerExamineActivity, this))
            onBind(OnePicBindHandler)
        }
        // Swaps the placeholder field for the adapter that setup attached, so later addModels and
        // removals reach the list on screen.
        recordAdapter = mBind.firstRecyclerView.bindingAdapter
        // The footer keeps the take-photo cell after every uploaded picture, and it stays outside
        // modelCount.
        recordAdapter.addFooter(WorkTodayActivity.UnusedMarker(), animation = true)
    }

    /**
     * A vertical list that mixes group rows (QuicklyListResponseItem) with item rows
     * (DescListResponse). Pass and fail checkbox clicks, group-title taps and the fill-all button
     * are each given to their own handler objects.
     */
    private fun initQuicklyRecycler() {
        mBind.thirdRecyclerView.linear(orientation = RecyclerView.VERTICAL,
            reverseLayout = false, stackFromEnd = false).setup {
            addType<QuicklyListResponseItem>(R.layout.layout_quickly_one)
            addType<DescListResponse>(R.layout.layout_quickly_two)
            onBind {
                QuicklyBindHandler(this)
                showQuicklyItem(this)
            }
            onClick(R.id.chb_pass, R.id.chb_noPass, block = QuicklyClickHandler(this, this@ManagerExamineActivity))
            onFastClick(R.id.titleLayout, block = QuicklyFastClickHandler)
            onFastClick(R.id.allPassButton, block = QuicklyFillHandler(this@ManagerExamineActivity, this))
        }
        quicklyAdapter = mBind.thirdRecyclerView.bindingAdapter
    }

    /**
     * Shows a quick-list row's model: a group's title; an item's name, unit and marks (a mark made
     * can't be made again). A mark changed on an item redraws its row.
     */
    private fun showQuicklyItem(holder: BindingAdapter.BindingViewHolder) {
        // A row that is already marked is shown checked and disabled, so a pass or fail mark
        // cannot be toggled back from the row.
        when (val model = holder.getModel<Any>()) {
            is QuicklyListResponseItem -> holder.findView<AppCompatTextView>(R.id.title_name).text = model.title
            is DescListResponse -> {
                holder.findView<AppCompatTextView>(R.id.tv_quickly_desc).text = model.Name
                holder.findView<AppCompatTextView>(R.id.tv_dw).text = model.Dw
                holder.findView<AppCompatCheckBox>(R.id.chb_pass).apply { isChecked = model.isCheck; isEnabled = !model.isCheck }
                holder.findView<AppCompatCheckBox>(R.id.chb_noPass).apply { isChecked = model.isCheckNoPass; isEnabled = !model.isCheckNoPass }
                // Every item row registers the same callback object, so a property change on any
                // item reaches itemChanged.
                model.addOnPropertyChangedCallback(itemChanged)
            }
        }
    }

    /**
     * Maps a changed item back to its row by identity (===), so an equal but different object is
     * not matched. When the item is no longer in the list, indexOfFirst gives -1 and nothing is
     * redrawn.
     */
    private val itemChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val position = quicklyAdapter.mutable.indexOfFirst { it === sender }
            if (position >= 0) quicklyAdapter.notifyItemChanged(position)
        }
    }

    /**
     * The same grid setup as the record list, but for problem photos, with its own layouts and
     * click and bind handlers.
     */
    private fun initProblemRecycler() {
        mBind.secondRecyclerView.grid(3).divider {
            if (problemAdapter.modelCount != 0) {
                setDrawable(R.drawable.pic_divider)
            }
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<WorkTodayActivity.UnusedMarker>(R.layout.layout_add_pic)
            addType<UploadPicResponse>(R.layout.item_pic)
            onClick(R.id.add_pic, R.id.preview_pic_iv, R.id.item_image, block = SecPicItemClick(this@ManagerExamineActivity, this))
            onBind(SecPicBindItemView)
        }
        // Replaces the placeholder problemAdapter so that onUploadSuccess and onDeleteSuccess act
        // on the list on screen.
        problemAdapter = mBind.secondRecyclerView.bindingAdapter
        problemAdapter.addFooter(WorkTodayActivity.UnusedMarker(), animation = true)
    }

    /**
     * Opens the image-only gallery with Glide loading, compression and this activity as the
     * watermark listener; type 0 (record) or 1 (problem) is passed to the result listener so the
     * picks go to the right list.
     */
    fun openPicker(type: Int) {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isCameraForegroundService(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine(this))
            .setAddBitmapWatermarkListener(this)
            .forResult(PictureResultListener(type, this))
    }

    /**
     * Gives the selector a watermarked copy of each local image; http paths and videos are passed
     * back with an empty result. The image is loaded at 0.6 scale, and the current time plus
     * address is drawn at the bottom right. It is saved as a JPEG at quality 30 in the sandbox
     * mark folder, and that file's path is returned. If writing fails the source path is returned,
     * and a cleared or failed load returns an empty result.
     */
    override fun onAddBitmapWatermark(context: Context, srcPath: String, mimeType: String, call: OnKeyValueResultCallbackListener?) {
        if (PictureMimeType.isHasHttp(srcPath) || PictureMimeType.isHasVideo(mimeType)) {
            call?.onCallback(srcPath, "")
            return
        }
        Glide.with(context).asBitmap()
            .sizeMultiplier(0.6f)
            .load(srcPath).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Taken at the moment the watermark is drawn and stored in the field, so the
                    // next uploadPicture sends this time as PicTime.
                    watermarkTime = TimeUtils.millis2String(System.currentTimeMillis())
                    val text: String = watermarkTime + "\n" + address
                    val bos = ByteArrayOutputStream()
                    // 添加水印
                    val watermarkBitmap = ImageUtil.drawTextToRightBottom(
                        context, resource, text,
                        30, ContextCompat.getColor(appContext, R.color.theme_red), 40, 40
                    )
                    watermarkBitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos)
                    // Recycling is safe here because compress has already copied the JPEG bytes
                    // into bos.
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
                        result = srcPath
                    } finally {
                        // Both streams are closed whether or not the write succeeded.
                        PictureFileUtils.close(out)
                        PictureFileUtils.close(bos)
                    }
                    call?.onCallback(srcPath, result)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    call?.onCallback(srcPath, "")
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    call?.onCallback(srcPath, "")
                }
            })
    }

    /**
     * Deletes an uploaded picture by its ID. The picture fields are cleared first because
     * uploadPicRequest is reused from the uploads, and leaving them would resend the old image
     * data. The stored picType tells onDeleteSuccess which list to change.
     */
    fun deletePic(id: String,type:Int) {
        picType = type
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        uploadPicRequest.Type = "管理检查"
        uploadPicRequest.PicUrl = null
        uploadPicRequest.PicGPS = null
        uploadPicRequest.PicTime = null
        uploadPicRequest.CheckType = null
        uploadPicRequest.ID = id
        jsonParam = uploadPicRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.deletePicInfo(sign = sign, timestamp = currentTimeStampInSeconds.toString(), paramInfo = jsonParam)
    }

    /**
     * Uploads one photo. It reads the whole file into memory and sends it as Base64 with the
     * newlines removed, because Base64.DEFAULT wraps its output into lines. The type labels the
     * photo as record (0) or problem (1) and is saved in picType for the reply. The address and
     * the latest watermark time go with it under checkId.
     */
    fun uploadPicture(path: String,type: Int) {
        picType = type
        val file = File(path)
        val currentTimeStamp = System.currentTimeMillis()
        // 获取（秒级）时间戳
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        if (type == 0) {
            uploadPicRequest.Type = "检查记录"
        } else {
            uploadPicRequest.Type = "检查问题"
        }
        uploadPicRequest.PicUrl = Base64.encodeToString(file.readBytes(), Base64.DEFAULT).replace("\n","")
        uploadPicRequest.PicGPS = address
        uploadPicRequest.PicTime = watermarkTime
        uploadPicRequest.ID = checkId
        uploadPicRequest.CheckType = null
        jsonParam = uploadPicRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.uploadManagePicInfo(sign = sign, timestamp = currentTimeStampInSeconds.toString(), paramInfo = jsonParam)
    }

    /**
     * 照片上传完成更新列表
     */
    private fun onUploadSuccess(baseResponse: BaseResponse<Any>) {
        // Each step of the upload chain: an accepted reply appends the returned picture to the
        // list picType names, drops the head of that queue and, after 500 ms, uploads the next
        // head's watermarkPath. Once the queue is empty it clears PictureSelector's cache folders.
        // A failed or "fail"-prefixed reply leaves the head in place and starts no further upload.
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "jszyj")
                    if (jsonStr.startsWith("fail")) {
                        // A decrypted text such as "fail,reason" shows "reason"; with no comma,
                        // substringAfter returns the whole text.
                        showToast("${jsonStr.substringAfter(",")}")
                    } else {
                        showToast("上传成功")
                        val uploadPicResponse = GsonUtils.fromJson(jsonStr, UploadPicResponse::class.java)
                        if (picType == 0) {
                            recordAdapter.addModels(listOf(uploadPicResponse), true)
                            recordPicList.removeAt(0)
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(500)
                                if (recordPicList.size > 0) {
                                    uploadPicture(recordPicList[0].watermarkPath, 0)
                                } else {
                                    PictureCacheManager.deleteAllCacheDirFile(appContext)
                                }
                            }
                        } else {
                            problemAdapter.addModels(listOf(uploadPicResponse), true)
                            problemPicList.removeAt(0)
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(500)
                                if (problemPicList.size > 0) {
                                    uploadPicture(problemPicList[0].watermarkPath, 1)
                                } else {
                                    PictureCacheManager.deleteAllCacheDirFile(appContext)
                                }
                            }
                        }
                    }
                } else {
                    showToast("数据为空")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 删除完成更新列表
     */
    private fun onDeleteSuccess(baseResponse: BaseResponse<Any>) {
        // An accepted delete removes the row at itemPosition or secondItemPosition, as picType
        // selects, and animates the removal.
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "jszyj")
                    if (jsonStr.startsWith("fail")) {
                        showToast("${jsonStr.substringAfter(",")}")
                    } else {
                        if (picType == 0) {
                            recordAdapter.mutable.removeAt(itemPosition)
                            recordAdapter.notifyItemRemoved(itemPosition)
                        } else {
                            problemAdapter.mutable.removeAt(secondItemPosition)
                            problemAdapter.notifyItemRemoved(secondItemPosition)
                        }
                    }
                } else {
                    showToast("数据为空")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 部门信息
     */
    private fun onDepartmentsLoaded(baseResponse: BaseResponse<Any>) {
        // Rebuilds the parallel branch lists, fills the first spinner and preselects the first
        // entry, then loads that branch's sub-departments. An empty list leaves the spinner blank
        // and loads nothing further.
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "jszyj")
                    if (jsonStr.startsWith("fail")) {
                        showToast("${jsonStr.substringAfter(",")}")
                    } else {
                        val listResponse = GsonUtils.fromJson(jsonStr, DepartmentListResponse::class.java)
                        departmentNames = ArrayList<String>()
                        departmentIds = ArrayList<Int>()
                        for (type in listResponse) {
                            departmentNames.add(type.Name)
                            departmentIds.add(type.Did)
                        }
                        mBind.firstSpinner.setItems(departmentNames)
                        listResponse.firstOrNull()?.let {
                            mBind.firstSpinner.setText(it.Name)
                            loadSubDepartments(it.Did.toString())
                        }
                    }
                } else {
                    showToast("暂无检查性质相关数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 下级部门信息
     */
    private fun onSubDepartmentsLoaded(baseResponse: BaseResponse<Any>) {
        // A "fail" reply clears both the chosen project department and its stored ID, so a stale
        // choice from an earlier branch is not submitted. A list reply fills the second spinner
        // and preselects its first entry and ID.
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "jszyj")
                    if (jsonStr.startsWith("fail")) {
                        showToast("${jsonStr.substringAfter(",")}")
                        checkResultRequest.ubjxmbbh = ""
                        mBind.secondSpinner.setText("")
                    } else {
                        val listResponse = GsonUtils.fromJson(jsonStr, DepartmentListResponse::class.java)
                        subDepartmentIds = ArrayList<Int>()
                        subDepartmentNames = ArrayList<String>()
                        for (type in listResponse) {
                            subDepartmentNames.add(type.Name)
                            subDepartmentIds.add(type.Did)
                        }
                        mBind.secondSpinner.setItems(subDepartmentNames)
                        mBind.secondSpinner.setText(subDepartmentNames[0])
                        checkResultRequest.ubjxmbbh = subDepartmentIds[0].toString()
                    }
                } else {
                    showToast("暂无检查性质相关数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 检查性质信息
     */
    private fun onNatureLoaded(baseResponse: BaseResponse<Any>) {
        // Fills the nature spinner with each entry's nature text; nothing is preselected, so the
        // submit check requires a manual choice.
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "jszyj")
                    if (jsonStr.startsWith("fail")) {
                        showToast("${jsonStr.substringAfter(",")}")
                    } else {
                        val listResponse = GsonUtils.fromJson(jsonStr, NatureListResponse::class.java)
                        val natures = ArrayList<String>()
                        for (type in listResponse) {
                            natures.add(type.nature)
                        }
                        mBind.fourthSpinner.setItems(natures)
                    }
                } else {
                    showToast("暂无检查性质相关数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 快捷填报数据
     */
    private fun onQuicklyLoaded(baseResponse: BaseResponse<Any>) {
        // Replaces all quick-list rows and flips the panel; from the initial closed state this
        // opens it, while a second load would close it again.
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "jszyj")
                    if (jsonStr.startsWith("fail")) {
                        showToast("${jsonStr.substringAfter(",")}")
                    } else {
                        val quickly = GsonUtils.fromJson(jsonStr, QuicklyListResponse::class.java)
                        quicklyAdapter.models = quickly
                        toggleQuicklyPanel()
                    }
                } else {
                    showToast("暂无快捷填报相关数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(message.toString()))
            }
        }
    }

    /**
     * 上传完成数据
     */
    private fun onDescUploaded(baseResponse: BaseResponse<Any>) {
        // Continues the descQueue chain: each accepted reply drops the head and sends the next
        // item with status "0". Its title is parentTitle, "|" and then Name followed directly by
        // Dw, so "A", "B" and "C" give "A|BC". A "fail" reply stops the chain with the head kept.
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "jszyj")
                    if (jsonStr.startsWith("fail")) {
                        showToast("${jsonStr.substringAfter(",")}")
                    } else {
                        if (descQueue.size > 0){
                            descQueue.removeAt(0)
                        }
                        if (descQueue.size > 0) {
                            updateCheckItem("0", descQueue[0].parentTitle + "|" + descQueue[0].Name + descQueue[0].Dw)
                        }
                    }
                } else {
                    showToast("暂无快捷填报相关数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(message.toString()))
            }
        }
    }

    /**
     * Sends one quick-check result under checkId; picUrl is always "0", and wt defaults to an
     * empty string.
     */
    fun updateCheckItem(status: String, title: String, wt: String = "") {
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
        mViewModel.updateQuicklyList(sign = sign, timestamp = currentTimeStampInSeconds.toString(), paramInfo = jsonParam)
    }

    /**
     * 提交检查接口
     */
    fun submitManageCheck(verifyCode: String) {
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimeStampInSeconds = currentTimeStamp / 1000
        checkResultRequest.aID = checkId
        checkResultRequest.bjcrgh = DesCipher.decryptDes(userInfo.userid,"jszyj")
        checkResultRequest.fjcbz = mBind.searchEditText.textString()
        checkResultRequest.gjcrdw = address
        checkResultRequest.jzpsl = (recordAdapter.modelCount + problemAdapter.modelCount).toString()
        checkResultRequest.kjcyzm = verifyCode
        checkResultRequest.ljcxz = mBind.fourthSpinner.text
        checkResultRequest.sbjfgs = mBind.firstSpinner.text
        checkResultRequest.tbjxmb = mBind.secondSpinner.text
        checkResultRequest.xqzgsx = mBind.thirdSpinner.text
        jsonParam = checkResultRequest.toJsonStr()
        sign = encryptSHA256ToString("paramInfo=${jsonParam}&timestamp=${currentTimeStampInSeconds}" +
                "&proType=jiangsu&deviceId=${deviceKey}&serveCompanyId=${mmkv.getString("companyId", "0")}" +
                "&Slave=xcglydd")
        mViewModel.uploadManageCheckResult(sign = sign, timestamp = currentTimeStampInSeconds.toString(), paramInfo = jsonParam)
    }

    /**
     * 提交成功
     */
    private fun onSubmitSuccess(baseResponse: BaseResponse<Any>) {
        // On success the decrypted text is shown as a dialog whose confirm button closes the
        // screen; a "fail" reply shows only the reason and keeps the form.
        baseResponse.run {
            if (result) {
                if (!message.toString().isNullOrEmpty()) {
                    val jsonStr = DesCipher.decryptDes(message.toString(), "jszyj")
                    if (jsonStr.startsWith("fail")) {
                        showDialogMessage(message = "${jsonStr.substringAfter(",")}")
                    } else {
                        showDialogMessage(
                            message = "$jsonStr", positiveAction = {
                                finish()
                            })
                    }
                } else {
                    showToast("暂无数据")
                    return@run
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(message.toString()))
            }
        }
    }

    /**
     * Flips the tag and shows or hides the quick list together with the up or down arrow; the
     * initial false tag means the first call opens the panel.
     */
    private fun toggleQuicklyPanel() {
        val tag = mBind.filterLayout.tag as Boolean
        if (tag) {
            mBind.filterLayout.tag = false
            mBind.thirdRecyclerView.visibleOrGone(false)
            mBind.iconImage.background = ContextCompat.getDrawable(appContext, R.drawable.ic_filter_down)
        } else {
            mBind.filterLayout.tag = true
            mBind.thirdRecyclerView.visibleOrGone(true)
            mBind.iconImage.background = ContextCompat.getDrawable(appContext, R.drawable.ic_filter_up)
        }
    }

    /**
     * Stops location updates whenever the screen leaves view; the client is kept, and this class
     * does not restart it.
     */
    override fun onStop() {
        super.onStop()
        try {
            locationClient?.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the AMap client once and nulls both fields, so a later onStop finds no client and
     * skips stopping.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (locationClient != null) {
            locationClient?.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

}
