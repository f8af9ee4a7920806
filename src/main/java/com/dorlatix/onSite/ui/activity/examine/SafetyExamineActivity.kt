/*
 * Runs a safety-inspection form: it loads reference lists from the server, collects dispatch,
 * department, specialty and location details, uploads watermarked photos, and passes the filled
 * UploadCheckResultRequest to ExamineNextActivity. Each server call follows one pattern. A JSON
 * body is built (empty for the department list), a SHA-256 sign is computed over it together with
 * a seconds timestamp, the encrypted push registration ID and the stored companyId, and a
 * HomeViewModel method is called. The matching observer registered in onRequestSuccess decrypts
 * the reply with DesCipher and treats a "fail" prefix as an error whose text follows the first
 * comma. Some replies start further requests (foreman to dispatch list, department to project
 * department), and photo uploads form a queue that advances by one file per successful reply.
 */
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
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.afterTextChanged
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
import loadstate.LoadStatus
import securityutils.DesCipher
import securityutils.IdGenerator
import securityutils.LocationConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Besides driving the form, this class is the watermark listener passed to PictureSelector, so
 * every picked or captured image passes through onAddBitmapWatermark before its watermarkPath is
 * uploaded.
 */
class SafetyExamineActivity :
    BaseNewActivity<HomeViewModel, ActivitySafetyExamineBinding>(),
    OnBitmapWatermarkEventListener {

    /**
     * Index into photoAdapter that the deletePicResult observer removes; whatever triggers
     * requestPicInfo must set it first, because the removal happens later, when the reply arrives.
     */
    var selectedPosition = 0
    /**
     * Set by the outlineCheckResult observer from the decrypted reply; uploadPhoto and the submit
     * handler branch on it.
     */
    var failed = false

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    /**
     * sign and requestJson are scratch fields that every request method overwrites immediately
     * before its ViewModel call, so their values only mean something inside the method that just
     * set them.
     */
    private var sign = ""
    private var userId = ""
    private var station = ""

    private var requestJson = ""
    /**
     * Computed once, when the activity is constructed, by DES-encrypting the JPush registration
     * ID; the same value is used as deviceId in every sign.
     */
    private val registrationId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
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
    var photoAdapter = BindingAdapter()
    var quicklyAdapter = BindingAdapter()
    private var gpsLocation = ""
    private var photoTime = ""

    /**
     * Queue of picked photos still to upload. Index 0 is the file in flight, and the
     * uploadPicResult observer drops it before sending the next one.
     */
    private var uploadPicList = ArrayList<LocalMedia>()
    private var foremanNames = ArrayList<String>()
    /**
     * Parallel lists filled by the dispatch-list observer: the dropdown shows dispatchNums, and
     * the same position in dispatchNames supplies the label text when an item is picked.
     */
    var dispatchNums = ArrayList<String>()
    var dispatchNames = ArrayList<String>()
    private var orderId = ""
    private var paigongStatus = ""
    /**
     * Parallel lists from the department-list reply. Position n in the dropdown maps to
     * departmentIds[n], which is sent as ParentId for the project-department lookup.
     */
    private var departmentNames = ArrayList<String>()
    private var departmentIds = ArrayList<Int>()
    /**
     * Parallel lists from the project-department reply. The selected position's ID is written to
     * uploadCheckResultRequest.ubjxmbbh.
     */
    private var proDepartmentNames = ArrayList<String>()
    private var proDepartmentIds = ArrayList<Int>()

    /**
     * Sends the user ID to the outline-check endpoint; its reply only sets the failed flag.
     */
    private fun requestOutlineCheck() {
        // Unix time in whole seconds as a string, e.g. 1234567 ms becomes "1234". The same value
        // goes both into the signed text and to the server, so the two must not be computed
        // separately.
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        outlineCheckRequest.userid = userInfo.userid
        requestJson = outlineCheckRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString("companyId", "0")
            }&Slave=xcglydd"
        // Replaces the plain parameter string with its SHA-256 hex digest; the digest is what gets
        // sent as sign, while requestJson travels as paramInfo.
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.outlineCheck(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    /**
     * Builds the three lists and location permissions, restores the stored user, derives orderId,
     * fires the four start-up requests, and wires the dropdowns whose selections trigger follow-up
     * requests.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("安全检查", back = {
            finish()
        })
        mToolbar.initMenu("") {
            showDialogMessage("", "", positiveAction = {
                finish()
            }, showNegativeButton = true)
        }

        // Location is started only if both fine and coarse permissions are granted. A partial
        // grant leaves gpsLocation empty, so watermarks and upload GPS fields carry no address.
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted.
                    if (all) {
                        CoroutineScope(Dispatchers.Main).launch {
                            onGrantedStartLocation()
                        }

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    showToast("")
                }
            })

        // Three-column grid of example pictures, filled from the examplePicResult observer.
        // Tapping a picture opens a preview through ExamplePicPreviewClick.
        mBind.safteyterListView.grid(3).divider {
            setDrawable(R.drawable.ic_coccoc)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<ExamplePicInfo>(R.layout.item_photo_match)
            onBind(ExamplePicBinder)

            onClick(R.id.iv_abnormal_photo, block = ExamplePicPreviewClick(this@SafetyExamineActivity))
        }

        // Three-column grid of uploaded photos (UploadPicResponse items) with a footer row from
        // layout_picture; delete, enlarge and add taps go to SafetyItemClick.
        mBind.recyclerView.grid(3).divider {
            if (photoAdapter.modelCount != 0) {
                setDrawable(R.drawable.ic_coccoc)
            }
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<WorkTodayActivity.UnusedMarker>(R.layout.layout_picture)
            addType<UploadPicResponse>(R.layout.item_photo)

            onChecked { position, _, _ ->
                notifyItemChanged(position)
            }
            onCreate(SafetyCreateEnable(this))

            onClick(R.id.iv_delete, R.id.adapter_big_pic, R.id.add, block = SafetyItemClick(this@SafetyExamineActivity, this))

            onBind(PicItemBinder(this@SafetyExamineActivity))
        }
        // The field starts as an unattached BindingAdapter and is replaced here by the one setup
        // created, so photoAdapter must not be used for photo data before this line.
        photoAdapter = mBind.recyclerView.bindingAdapter
        // The footer is not a model, so the photo count checks in onBindViewClick count only
        // uploaded photos through modelCount.
        photoAdapter.addFooter(WorkTodayActivity.UnusedMarker(), animation = true)

        // Expandable checklist of QuicklyListResponseItem headers with DescListResponse rows; pass
        // and not-pass buttons go to QuicklyClickHandler, and header or arrow taps go to
        // QuicklyToggleExpand.
        val quicklyView = mBind.warnInfoRecycler.linear()
        quicklyView.setup {
            addType<QuicklyListResponseItem>(R.layout.item_quickly_header)
            addType<DescListResponse>(R.layout.item_quickly_notify)
            onCreate(QuicklyEditBinder(this, this@SafetyExamineActivity))

            onChecked { position, _, _ ->
                notifyItemChanged(position)
            }

            onBind {
                when (itemViewType) {
                    R.layout.item_quickly_header -> findView<TextView>(R.id.name_item).text =
                        getModel<QuicklyListResponseItem>().title

                    R.layout.item_quickly_notify -> findView<TextView>(R.id.desc_item).text =
                        getModel<DescListResponse>().Name
                }
                QuicklyItemBinder(this)
            }

            onClick(R.id.btn_pass, R.id.btn_not_pass, block = QuicklyClickHandler(this, this@SafetyExamineActivity))
            onClick(R.id.name_item, R.id.iv_trend, block = QuicklyToggleExpand)
        }
        quicklyAdapter = quicklyView.bindingAdapter

        // The tag holds the checklist's open state as a Boolean. toggleQuicklyVisibility casts it
        // with as Boolean, so it must be set before the first toggle.
        mBind.safetyType8.tag = false
        // Falls back to a default UserInfoResponse when nothing is stored, in which case userId
        // and station come from that default object.
        if (mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            userInfo = mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java)!!
        }

        userId = userInfo.userid
        station = userInfo.station
        // orderId ties together all uploads, check items and the final submission for this screen;
        // it is created once per activity instance from the decrypted user ID.
        orderId = IdGenerator.generateId("aqjc", DesCipher.decryptDes(userId, "jszyj"))

        // These four requests run in parallel; their observers fill the specialty list, the
        // inspection-nature list, the failed flag and the department list.
        requestMajorList()
        requestCheckNature(userId, station)
        requestOutlineCheck()
        requestSafetyInfo()

        // Each non-empty edit of the foreman field sends a foreman search; an emptied field sends
        // nothing, so the previous results stay.
        mBind.tvPositionPersonEdit.afterTextChanged {
            if (it.isEmpty()) {
                return@afterTextChanged
            }

            requestForemanList(it)
        }
        // Picking a foreman loads that foreman's dispatch numbers.
        mBind.projectNamePerson.setOnItemClickListener { parent, view, position, id ->
            requestDispatchList(parent.adapter.getItem(position).toString())
        }
        // Picking a specialty loads the checklist, the example pictures and the example standards.
        // requestExamplePics reads the specialty from the view rather than from the clicked item.
        mBind.tvCraftEdit.setOnItemClickListener { parent, view, position, id ->
            requestECheckType(parent.adapter.getItem(position).toString())
            requestExamplePics()
            requestExampleTexts(parent.adapter.getItem(position).toString())
        }
        // Relies on dispatchNames matching the dropdown's dispatchNums index for index, as the
        // dispatch observer builds them.
        mBind.etPositionWorkAttendance.setOnItemClickListener { parent, view, position, id ->
            mBind.tvQualificationExamine2.text = dispatchNames[position]
        }
        // InputTextManager is given the foreman and location fields and safetyType7 as the main
        // view, with setAlpha enabled.
        InputTextManager.with(this).addView(mBind.tvPositionPersonEdit).addView(mBind.tvInfo)
            .setAlpha(true).setMain(mBind.safetyType7).build()

        // The radio choice sets paigongStatus, which decides which fields are shown, which are
        // validated on submit, and which are copied into uploadCheckResultRequest. "未派工" shows
        // safetyType4/6; "已派工" shows safetyType1/2.
        mBind.safetyRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.leave_radio -> {
                    paigongStatus = "未派工"
                    mBind.safetyType1.visibleOrGone(false)
                    mBind.safetyType2.visibleOrGone(false)
                    mBind.safetyType4.visibleOrGone(true)
                    mBind.safetyType6.visibleOrGone(true)
                }

                R.id.on_work_radio -> {
                    paigongStatus = "已派工"
                    mBind.safetyType1.visibleOrGone(true)
                    mBind.safetyType2.visibleOrGone(true)
                    mBind.safetyType4.visibleOrGone(false)
                    mBind.safetyType6.visibleOrGone(false)
                }
            }
        }
        // The department's numeric ID, not its name, is the ParentId for the project-department
        // request.
        mBind.etPositionWorkInspection.setOnItemClickListener { parent, view, position, id ->
            requestDepartmentList(departmentIds[position].toString())
        }
        // Writes the ID directly into the submission object, so the project department is kept
        // even though the submit handler reads only the name.
        mBind.tvProjectNamePerson.setOnItemClickListener { parent, view, position, id ->
            uploadCheckResultRequest.ubjxmbbh = proDepartmentIds[position].toString()
        }
    }

    /**
     * Requests inspection-nature options for this user and station; the reply fills
     * tvQualificationExamine.
     */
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
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.getCheckNatureList(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    /**
     * Registers one observer per ViewModel result. Most follow the same steps: result false goes
     * to ErrorCodeUtil; an empty message is handled per call; otherwise the message is
     * DES-decrypted, and a "fail,..." reply shows the text after the comma, e.g. "fail,no data"
     * shows "no data".
     */
    override fun onRequestSuccess() {
        mViewModel.majorListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("暂无专业相关数据")
                    return@observe
                }
                // The message arrives DES-encrypted, and decryption must come before the "fail"
                // check and JSON parsing.
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringAfter(","))
                    return@observe
                }

                // Maps each specialty item to its Name for the dropdown; the chosen text later
                // becomes major, jclb and njczy.
                val list = GsonUtils.fromJson(decryptMsg, MajorInfoResponse::class.java)
                val list2 = arrayListOf<String>()
                list.forEach { item ->
                    list2.add(item.Name)
                }
                mBind.tvCraftEdit.setItems(list2)

            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }

        // Foreman search results. A "fail" reply clears the foreman field and its options instead
        // of showing a toast, so typing a name with no match leaves nothing selected.
        mViewModel.foremanListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    mBind.projectNamePerson.text = ""
                    mBind.projectNamePerson.setItems(arrayListOf())
                    return@observe
                }

                val list = GsonUtils.fromJson(decryptMsg, ForemanListResponse::class.java)
                foremanNames = arrayListOf()
                list.forEach { item ->
                    foremanNames.add(item.userId)
                }
                mBind.projectNamePerson.setItems(foremanNames)
                // Auto-selects the first match and immediately loads its dispatch list, so one
                // search can trigger a dispatch request without any tap.
                list.firstOrNull()?.let {
                    mBind.projectNamePerson.text = it.userId
                    requestDispatchList(it.userId)
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        mViewModel.foremanDispatchListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("暂无派单相关数据")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringAfter(","))
                    return@observe
                }

                // Replaces both parallel lists together so their indexes stay aligned with the
                // dropdown.
                val list = GsonUtils.fromJson(decryptMsg, ForemanDispatchList::class.java)
                dispatchNums = arrayListOf()
                dispatchNames = arrayListOf()
                list.forEach { item ->
                    dispatchNums.add(item.DispatchNum)
                    dispatchNames.add(item.DispatchName)
                }
                mBind.etPositionWorkAttendance.setItems(dispatchNums)
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        mViewModel.checkNatureListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringAfter(","))
                    return@observe
                }

                val list = GsonUtils.fromJson(decryptMsg, NatureListResponse::class.java)
                val list2 = arrayListOf<String>()
                list.forEach { item ->
                    list2.add(item.nature)
                }
                mBind.tvQualificationExamine.setItems(list2)

            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        // Checklist for the chosen specialty. The list is only shown after decryption succeeds,
        // and its models replace any earlier checklist.
        mViewModel.quicklyListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringAfter(","))
                    return@observe
                }
                // Flips the current open state rather than forcing it open, so a reply that
                // arrives while the checklist is already shown hides it.
                toggleQuicklyVisibility()

                val list = GsonUtils.fromJson(decryptMsg, QuicklyListResponse::class.java)

                quicklyAdapter.models = list
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        // Reply to submitCheckResult; on success nothing on screen changes, and only failures are
        // reported.
        mViewModel.updateQuicklyListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringAfter(","))
                    return@observe
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        // An empty reply hides the example grid, while a parsed reply shows it and replaces its
        // items.
        mViewModel.examplePicResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    mBind.safteyterListView.visibleOrGone(false)
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringAfter(","))
                    return@observe
                }

                mBind.safteyterListView.visibleOrGone(true)
                mBind.safteyterListView.bindingAdapter.models =
                    GsonUtils.fromJson(decryptMsg, ExamplePicResponse::class.java)

            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        // Advances the upload queue: the server's record is added to photoAdapter, then the head
        // of uploadPicList is dropped.
        mViewModel.uploadPicResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringAfter(","))
                    return@observe
                }
                showToast("")

                val uploadPicResponse = GsonUtils.fromJson(decryptMsg, UploadPicResponse::class.java)
                photoAdapter.addModels(listOf(uploadPicResponse), true)
                //处理完上传的照片,即可删除当前照片集合的数据
                uploadPicList.removeAt(0)
                // Waits 500 ms, then uploads the next queued file, or clears PictureSelector's
                // cache directories once the queue is empty. For three picked photos this runs
                // three uploads in sequence and clears the cache once.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(500)
                    if (uploadPicList.size > 0) {
                        uploadPhoto(uploadPicList[0].watermarkPath)
                    } else {
                        PictureCacheManager.deleteAllCacheDirFile(this@SafetyExamineActivity)
                    }
                }

            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        // Deletion reply. The row at selectedPosition is removed from the mutable model list and
        // the adapter is told which position went away.
        mViewModel.deletePicResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringAfter(","))
                    return@observe
                }
                photoAdapter.mutable.removeAt(selectedPosition)
                // 刷新数据
                photoAdapter.notifyItemRemoved(selectedPosition)
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        // Only the "fail" prefix matters here: it sets failed to true, any other decrypted text
        // sets it to false, and an empty message leaves it unchanged.
        mViewModel.outlineCheckResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                failed = decryptMsg.startsWith("fail")
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        // Top-level department list, requested by requestSafetyInfo. IDs and names are rebuilt
        // together, and the first department is auto-selected.
        mViewModel.departmentListResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringAfter(","))
                    return@observe
                }
                val list = GsonUtils.fromJson(decryptMsg, DepartmentListResponse::class.java)

                departmentNames = arrayListOf()
                departmentIds = arrayListOf()

                list.forEach { item ->
                    departmentNames.add(item.Name)
                    departmentIds.add(item.Did)
                }

                mBind.etPositionWorkInspection.setItems(departmentNames)
                // Selecting the first department immediately loads its project departments, so the
                // second dropdown fills without user action.
                list.firstOrNull()?.let {
                    mBind.etPositionWorkInspection.text = it.Name
                    requestDepartmentList(it.Did.toString())
                }
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        // A "fail" reply clears both the shown project department and ubjxmbbh, so a stale ID from
        // an earlier department is not submitted.
        mViewModel.proDepartmentResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    showToast("")
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringAfter(","))
                    uploadCheckResultRequest.ubjxmbbh = ""
                    mBind.tvProjectNamePerson.text = ""
                    return@observe
                }
                val list = GsonUtils.fromJson(decryptMsg, DepartmentListResponse::class.java)

                proDepartmentIds = arrayListOf()
                proDepartmentNames = arrayListOf()

                list.forEach { item ->
                    proDepartmentNames.add(item.Name)
                    proDepartmentIds.add(item.Did)
                }

                mBind.tvProjectNamePerson.setItems(proDepartmentNames)
                // The first project department becomes the default, and its ID goes straight into
                // the submission, matching what the item-click listener does for a manual pick.
                mBind.tvProjectNamePerson.text = proDepartmentNames[0]
                uploadCheckResultRequest.ubjxmbbh = proDepartmentIds[0].toString()
            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
        // Shows the inspection standards for the chosen specialty, or hides both views when the
        // reply is empty.
        mViewModel.exampleTextResult.observe(this) { resp ->
            if (resp.result) {
                if (resp.message.toString().isEmpty()) {
                    mBind.itemTitleText.visibleOrGone(false)
                    mBind.tvQualificationExamine3.visibleOrGone(false)
                    return@observe
                }
                val decryptMsg = DesCipher.decryptDes(resp.message.toString(), "jszyj")
                if (decryptMsg.startsWith("fail")) {
                    showToast(decryptMsg.substringAfter(","))
                    return@observe
                }

                val list = GsonUtils.fromJson(decryptMsg, ExampleTextResponse::class.java)

                // Numbers each requirement from 1, e.g. ["Helmet","Rails"] gives "1.Helmet" and
                // "2.Rails", and these are joined with no separator into "1.Helmet2.Rails".
                val pointStrings = list.mapIndexed { index, obj ->
                    "${(index + 1)}.${obj.requirement}"
                }.toTypedArray()

                mBind.itemTitleText.visibleOrGone(true)
                mBind.tvQualificationExamine3.visibleOrGone(true)
                mBind.itemTitleText.text =
                    resources.getString(R.string.safety_check_item) + mBind.tvCraftEdit.text + resources.getString(
                        R.string.check_standard_text
                    )
                mBind.tvQualificationExamine3.text = pointStrings.joinToString("")

            } else {
                showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
            }
        }
    }

    /**
     * Loads project departments under the given parent ID; the reply goes to the
     * proDepartmentResult observer.
     */
    private fun requestDepartmentList(id: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        proDepartmentRequest.ParentId = id
        requestJson = proDepartmentRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.getProDepartment(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    /**
     * Requests the text standards for a specialty (jclb); it shares exampleImgRequest with
     * requestExamplePics, and each call overwrites jclb before serializing.
     */
    private fun requestExampleTexts(jclb: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        exampleImgRequest.checkType = "安全检查"
        exampleImgRequest.jclb = jclb
        requestJson = exampleImgRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.getExampleText(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    /**
     * Flips the checklist between open and closed using the Boolean in safetyType8's tag, swapping
     * the arrow background to match.
     */
    fun toggleQuicklyVisibility() {
        if (mBind.safetyType8.tag as Boolean) {
            mBind.safetyType8.tag = false
            mBind.warnInfoRecycler.visibleOrGone(false)
            mBind.safteyterInfoView.background = ContextCompat.getDrawable(appContext, R.drawable.down)
        } else {
            mBind.safetyType8.tag = true
            mBind.warnInfoRecycler.visibleOrGone(true)
            mBind.safteyterInfoView.background = ContextCompat.getDrawable(appContext, R.drawable.up)
        }
    }

    /**
     * The foreman ID is DES-encrypted before it is placed in the request, unlike foremanName in
     * requestForemanList, which is sent as typed.
     */
    private fun requestDispatchList(foremanId: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        foremanDispatchListRequest.foremanId = DesCipher.encryptDes(foremanId, "jszyj")
        foremanDispatchListRequest.checkType = ""
        requestJson = foremanDispatchListRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.getForemanDispatchList(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    /**
     * Searches foremen by the typed name; the reply goes to the foremanListResult observer.
     */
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
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.getForemanList(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    /**
     * Requests the checklist for a specialty under this screen's orderId, so later pass or
     * not-pass submissions refer to the same order.
     */
    private fun requestECheckType(major: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        eCheckTypeRequest.checkType = "安全检查"
        eCheckTypeRequest.major = major
        eCheckTypeRequest.ID = orderId
        requestJson = eCheckTypeRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.getQuicklyList(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    /**
     * Requests the specialty list for the safety-check type, which fills tvCraftEdit.
     */
    private fun requestMajorList() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        majorListRequest.checkType = "安全检查"
        requestJson = majorListRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.getMajorList(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    /**
     * Despite its name, this calls getDepartmentList. requestJson is set to empty so the sign is
     * computed over an empty paramInfo, and no paramInfo is passed.
     */
    private fun requestSafetyInfo() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        requestJson = ""
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.getDepartmentList(sign = sign, timestamp = timestamp)
    }

    /**
     * Uses the specialty text currently shown in tvCraftEdit as jclb.
     */
    private fun requestExamplePics() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        exampleImgRequest.checkType = "安全检查"
        exampleImgRequest.jclb = mBind.tvCraftEdit.text
        requestJson = exampleImgRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.getExamplePic(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    /**
     * Sends a deletion for the given ID, clearing the upload-only fields first because
     * uploadPicRequest is shared with uploadPhoto and would otherwise still hold the last photo's
     * data.
     */
    fun requestPicInfo(orderId: String) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        uploadPicRequest.Type = ""
        uploadPicRequest.PicUrl = null
        uploadPicRequest.PicGPS = null
        uploadPicRequest.PicTime = null
        uploadPicRequest.CheckType = null
        uploadPicRequest.ID = orderId
        requestJson = uploadPicRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.deletePicInfo(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    /**
     * Reads the whole file into memory and sends it Base64-encoded with the GPS address and
     * capture time recorded at watermarking, all under orderId.
     */
    private fun uploadPhoto(url: String) {
        val file = File(url)
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        if (!failed) {
            uploadPicRequest.Type = ""
        } else {
            uploadPicRequest.Type = ""
        }
        // Base64.DEFAULT wraps lines, and the newlines are stripped so the JSON value is one
        // continuous string.
        uploadPicRequest.PicUrl = Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
            .replace("\n", "")
        uploadPicRequest.PicGPS = gpsLocation
        uploadPicRequest.PicTime = photoTime
        uploadPicRequest.ID = orderId
        uploadPicRequest.CheckType = null

        requestJson = uploadPicRequest.toJsonStr()
        //加密sign=SHA256（paramInfo=业务数据&timestamp=xxx&proType=xxx&deviceId=xxx&serveCompanyId=xxx）
        sign =
            "paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$registrationId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.uploadPicInfo(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    /**
     * Sends one checklist verdict: jcjg is the result and jcx the item. The reply is handled by
     * the updateQuicklyListResult observer.
     */
    fun submitCheckResult(jcjg: String, jcx: String) {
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
            }&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(sign)

        mViewModel.updateQuicklyList(sign = sign, timestamp = timestamp, paramInfo = requestJson)

    }

    /**
     * Multi-select from the gallery. Every picked image is watermarked, then the whole selection
     * replaces uploadPicList and uploads start from index 0.
     */
    fun pickImageFromGallery() {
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

    /**
     * Camera capture follows the same path as the gallery, but the result goes straight to
     * uploadPhoto for its first element.
     */
    fun takePhoto() {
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

    /**
     * ExamineNextActivity is started with request code 222; when it returns result code 111 with
     * the extra finish set to true, this screen closes as well.
     */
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

    /**
     * Creates the AMap client with LocationConfig's default option and sends each fix to
     * onLocationChanged. Any exception during setup is caught, so location simply stays unset.
     */
    fun startLocation() {
        try {
            locationClient = AMapLocationClient(appContext)

            locationOption = LocationConfig.defaultOption()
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

    /**
     * AMap reports success as errorCode 0; only then are the address, POI name, coordinates and
     * region copied into gpsLocation, tvInfo and uploadCheckResultRequest.
     */
    private fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null && aMapLocation.errorCode == 0) {
            gpsLocation = aMapLocation.address
            mBind.tvInfo.text = aMapLocation.poiName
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

    /**
     * Watermarks local images only. Network paths and videos return an empty watermark path
     * straight away, as do cleared or failed Glide loads.
     */
    override fun onAddBitmapWatermark(
        context: Context, srcPath: String?, mimeType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        //排除网络图片地址
        if (!PictureMimeType.isHasHttp(srcPath) && !PictureMimeType.isHasVideo(mimeType)) {
            // Decodes the image at 0.6 of its size before drawing, which also shrinks the file
            // that is later Base64-encoded.
            Glide.with(context)
                .asBitmap()
                .sizeMultiplier(0.6f)
                .load(srcPath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // photoTime is recorded here, not when the upload starts. With several
                        // photos, uploadPhoto sends whatever photoTime the last watermark wrote.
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
                        // JPEG quality 30. The bitmap is recycled right after compressing, since
                        // only the bytes in stream are used afterwards.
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
                            // On a write error, the unwatermarked source path is returned, so the
                            // upload still has a readable file.
                            watermarkPath = srcPath
                        } finally {
                            PictureFileUtils.close(fos)
                            PictureFileUtils.close(stream)
                        }
                        call?.onCallback(srcPath, watermarkPath)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        call?.onCallback(srcPath, "")
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        call?.onCallback(srcPath, "")
                    }
                })
        } else {
            call?.onCallback(srcPath, "")
        }
    }


    /**
     * safetyType7 validates the form and submits; safetyType8 toggles the checklist once a
     * specialty is chosen.
     */
    override fun onBindViewClick() {

        setOnclickNoRepeat(mBind.safetyType7, mBind.safetyType8) {
            when (it.id) {
                R.id.safety_type7 -> {
                    // Checks run in a fixed order and stop at the first failure. The dispatch
                    // number is required only for "已派工"; the department, project and remark are
                    // required only for "未派工".
                    if (paigongStatus.isEmpty()) {
                        showToast("请选择是否派工")
                        return@setOnclickNoRepeat
                    }
                    if (mBind.etPositionWorkAttendance.text.isEmpty() && paigongStatus == "已派工") {
                        showToast("请选择派工单号")
                        return@setOnclickNoRepeat
                    }
                    if (paigongStatus == "未派工") {
                        if (mBind.etPositionWorkInspection.text.isEmpty()) {
                            showToast("请选择被检分公司")
                            return@setOnclickNoRepeat
                        }
                        if (mBind.tvProjectNamePerson.text.isEmpty()) {
                            showToast("请选择被检项目部")
                            return@setOnclickNoRepeat
                        }
                    }
                    if (mBind.tvQualificationExamine.text.isEmpty()) {
                        showToast("请选择检查性质")
                        return@setOnclickNoRepeat
                    }
                    // Only the literal "0" is rejected here; any other text in etCount passes this
                    // check.
                    if (mBind.etCount.getText() == "0") {
                        showToast("请输入作业人数")
                        return@setOnclickNoRepeat
                    }
                    if (mBind.tvCraftEdit.text.isEmpty()) {
                        showToast("请选择专业")
                        return@setOnclickNoRepeat
                    }
                    if (photoAdapter.modelCount <= 0) {
                        showToast("请上传检查照片")
                        return@setOnclickNoRepeat
                    }
                    // The range 1 until 2 contains only 1, so together with the check above, at
                    // least two photos are required.
                    if (photoAdapter.modelCount in 1 until 2) {
                        showToast("至少应上传2张照片")
                        return@setOnclickNoRepeat
                    }
                    if (paigongStatus == "未派工") {
                        if (mBind.tvPositionEdit.textString().isEmpty()) {
                            showToast("检查备注不可为空")
                            return@setOnclickNoRepeat
                        }
                    }
                    // Copies the form into the shared uploadCheckResultRequest, which already
                    // holds the location fields and ubjxmbbh from earlier callbacks, and sends it
                    // as a Parcelable to the next screen.
                    val bundle = Bundle()
                    bundle.apply {
                        if (failed) {
                            uploadCheckResultRequest.mjclb = "安全检查"
                            putString("title", "安全检查")
                        } else {
                            uploadCheckResultRequest.mjclb = "安全检查"
                            putString("title", "安全检查")
                        }
                        uploadCheckResultRequest.aID = orderId
                        uploadCheckResultRequest.bjcrgh = DesCipher.decryptDes(userId, "jszyj")
                        uploadCheckResultRequest.carNo = mBind.tvCompany.textString()
                        uploadCheckResultRequest.ejcd = mBind.tvInfo.textString()
                        uploadCheckResultRequest.fjcbz = mBind.tvPositionEdit.textString()
                        uploadCheckResultRequest.jzpsl = photoAdapter.modelCount.toString()
                        uploadCheckResultRequest.ljcxz = mBind.tvQualificationExamine.text
                        uploadCheckResultRequest.njczy = mBind.tvCraftEdit.text
                        if (paigongStatus == "已派工") {
                            uploadCheckResultRequest.opgdh = mBind.etPositionWorkAttendance.text
                        }
                        uploadCheckResultRequest.pgzt = paigongStatus
                        uploadCheckResultRequest.qbzzsx = mBind.projectNamePerson.text
                        uploadCheckResultRequest.rzyrs = mBind.etCount.getText()
                        if (paigongStatus == "未派工") {
                            uploadCheckResultRequest.sbjfgs = mBind.etPositionWorkInspection.text
                            uploadCheckResultRequest.tbjxmb = mBind.tvProjectNamePerson.text
                        }
                        putParcelable("uploadCheckResultRequest", uploadCheckResultRequest)
                    }
                    // Started for a result with code 222, which onActivityResult checks.
                    toStartActivity(ExamineNextActivity::class.java, 222, bundle)
                }

                // Opening the checklist needs a specialty, because the checklist is loaded per
                // specialty.
                R.id.safety_type8 -> {
                    if (mBind.tvCraftEdit.text.isEmpty()) {
                        showToast("请选择专业")
                        return@setOnclickNoRepeat
                    }
                    toggleQuicklyVisibility()
                }
            }
        }
    }

    /**
     * Any load-status error from the base class is shown as a message dialog.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(loadStatus.errorMessage)
    }

    /**
     * Destroys the AMap client and drops both references so a later onStop finds nothing to stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.let {
            it.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    /**
     * Stops location updates whenever the screen leaves the foreground; they are not restarted in
     * this class.
     */
    override fun onStop() {
        super.onStop()
        try {
            locationClient?.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
