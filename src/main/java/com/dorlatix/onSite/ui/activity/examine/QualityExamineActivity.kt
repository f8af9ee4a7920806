/*
 * Runs a quality inspection form whose choices come from a chain of signed requests. Startup loads
 * majors, natures, the outline-check state and departments; a major loads its quick-check items
 * and standard text, and a typed foreman name loads foremen, then the first foreman's dispatch
 * orders. Every request goes through request(), and each reply returns as HomeViewModel LiveData
 * that observeViewModel handles, mostly via onPlain. Photos are watermarked, uploaded one at a
 * time and shown in a grid, while location fixes and selections accumulate in checkRequest, which
 * the submit click completes and hands to ExamineNextActivity.
 */
package com.dorlatix.onSite.ui.activity.examine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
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
import com.dorlatix.onSite.app.ext.initBack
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
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.DepartmentListResponse
import com.dorlatix.onSite.data.response.DescListResponse
import com.dorlatix.onSite.data.response.ExampleTextResponse
import com.dorlatix.onSite.data.response.ForemanDispatchList
import com.dorlatix.onSite.data.response.ForemanListResponse
import com.dorlatix.onSite.data.response.MajorInfoResponse
import com.dorlatix.onSite.data.response.NatureListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponseItem
import com.dorlatix.onSite.data.response.UploadPicResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivityQualityEaxmineBinding
import com.dorlatix.onSite.ui.activity.working.WorkTodayActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import loadstate.LoadStatus
import securityutils.DesCipher
import securityutils.IdGenerator
import securityutils.LocationConfig
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 质量检查: the quality twin of SafetyExamineActivity. Pick the major (quick-check list and standard
 * text load), the foreman and his dispatch order or the inspected department, the nature; add photos,
 * mark the quick-check items, then sign and submit with the project manager's 微令 (ExamineNextActivity).
 */
class QualityExamineActivity :
    BaseNewActivity<HomeViewModel, ActivityQualityEaxmineBinding>(),
    OnBitmapWatermarkEventListener {

    /**
     * Replaced in initView by the adapter that the grid setup creates. It is kept as a field so
     * the observers and callbacks can add and remove pictures.
     */
    var picAdapter = BindingAdapter()
    var quicklyAdapter = BindingAdapter()
    /**
     * The index that the delete reply removes. It must point at the picture whose name was passed
     * to requestCheckTask.
     */
    var selectedPosition = 0
    /**
     * Set only from the outline-check reply. It stays false when that reply has result false or
     * never arrives.
     */
    private var failed = false

    private val checkType = "质量检查"
    /**
     * The push registration id, encrypted once. It is part of every signature this screen sends.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
    private var userInfo = UserInfoResponse()
    /**
     * Generated once in initView. Uploaded pictures, quick-check marks and the final result all
     * carry it, which ties them to one inspection.
     */
    private var orderId = ""
    /**
     * Empty until a radio button is chosen, and submit refuses an empty value.
     */
    private var paigongStatus = ""
    private var locationClient: AMapLocationClient? = null
    /**
     * Written by the location listener and stamped into watermarks and uploads. It is empty until
     * the first successful fix.
     */
    private var address = ""
    /**
     * Each watermark overwrites this value, and uploadPhoto sends whatever it holds when the
     * request is built.
     */
    private var photoTime = ""
    /**
     * Queue of picked photos. The head is uploaded, and it is removed only after a successful
     * reply.
     */
    private var uploadPicList = ArrayList<LocalMedia>()
    /**
     * Parallel to the third spinner's items, so index i in each refers to the same dispatch order.
     */
    private var dispatchNames = ArrayList<String>()
    /**
     * Parallel to the fourth spinner's items and replaced together with them.
     */
    private var departmentIds = ArrayList<Int>()
    /**
     * Parallel to the fifth spinner's items and replaced together with them.
     */
    private var proDepartmentIds = ArrayList<Int>()
    /**
     * A single object for the whole screen. Location, sub-department and submit fields accumulate
     * in it, and it is passed on as a Parcelable.
     */
    private val checkRequest = UploadCheckResultRequest()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(checkType) { finish() }
        mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java)?.let { userInfo = it }
        orderId = IdGenerator.generateId("zljc", DesCipher.decryptDes(userInfo.userid, "jszyj"))

        // Location starts only when both permissions are granted. Otherwise address stays empty.
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .request { _, all -> if (all) startLocationOnGranted(this) }

        // Three-column grid. Uploaded pictures use layout_pic_item, and the add button is an
        // UnusedMarker row.
        mBind.firstRecyclerView.grid(3).setup {
            addType<WorkTodayActivity.UnusedMarker>(R.layout.layout_quality_add_pic)
            addType<UploadPicResponse>(R.layout.layout_pic_item)
            onCreate(PicAdapterCreateCallback(this))
            onClick(R.id.add_pic, R.id.item_pic, R.id.iv_delete, block = PicAdapterClickCallback(this@QualityExamineActivity, this))
            onBind(PicAdapterBindCallback)
        }
        picAdapter = mBind.firstRecyclerView.bindingAdapter
        // As a footer, the add button stays last and sits outside the models. That is why
        // modelCount in the submit check counts uploaded pictures only.
        picAdapter.addFooter(WorkTodayActivity.UnusedMarker())

        mBind.secondRecyclerView.linear().setup {
            addType<QuicklyListResponseItem>(R.layout.quickly_item_1)
            addType<DescListResponse>(R.layout.quickly_item_2)
            onCreate(QuicklyCreateCallback(this, this@QualityExamineActivity))
            // Fills the title or the description according to row type. QualityExamineActivity's
            // QuicklyBindCallback then runs for rows of both types.
            onBind {
                when (itemViewType) {
                    R.layout.quickly_item_1 -> findView<TextView>(R.id.name_item).text = getModel<QuicklyListResponseItem>().title
                    R.layout.quickly_item_2 -> findView<TextView>(R.id.desc_item).text = getModel<DescListResponse>().Name
                }
                QuicklyBindCallback(this)
            }
            onClick(R.id.rb_pass, R.id.rb_not_pass, block = QuicklyClickCallback(this, this@QualityExamineActivity))
            onClick(R.id.name_item, R.id.iv_arrow_toggle, block = QuicklyToggleCallback)
        }
        quicklyAdapter = mBind.secondRecyclerView.bindingAdapter
        // The tag holds the open state of the quick-check panel. It must already be a Boolean
        // before toggleQuicklyTask or the quick-list observer casts it.
        mBind.imageView.tag = false

        // The four startup requests are independent. getDepartmentList takes no parameters, so
        // request() signs an empty paramInfo for it.
        request(MajorListRequest(checkType)) { s, t, p -> mViewModel.getMajorList(sign = s, timestamp = t, paramInfo = p) }
        request(CheckNatureRequest(userInfo.userid, userInfo.station)) { s, t, p -> mViewModel.getCheckNatureList(sign = s, timestamp = t, paramInfo = p) }
        request(OutlineCheckRequest(userInfo.userid)) { s, t, p -> mViewModel.outlineCheck(sign = s, timestamp = t, paramInfo = p) }
        request(null) { s, t, _ -> mViewModel.getDepartmentList(sign = s, timestamp = t) }

        // Picking a major reloads both its quick-check items and its standard text.
        mBind.firstSpinner.setOnItemClickListener { parent, _, position, _ ->
            val major = parent.adapter.getItem(position).toString()
            request(ECheckTypeRequest(checkType, major, orderId)) { s, t, p -> mViewModel.getQuicklyList(sign = s, timestamp = t, paramInfo = p) }
            request(ExampleImgRequest(checkType, major)) { s, t, p -> mViewModel.getExampleText(sign = s, timestamp = t, paramInfo = p) }
        }
        mBind.firstEditText.afterTextChanged {
            // Fires on every change while the text is non-empty, so each keystroke sends a new
            // foreman search.
            if (it.isNotEmpty()) request(ForemanListRequest(it)) { s, t, p -> mViewModel.getForemanList(sign = s, timestamp = t, paramInfo = p) }
        }
        mBind.secondSpinner.setOnItemClickListener { parent, _, position, _ -> requestDispatchList(parent.adapter.getItem(position).toString()) }
        // Reads the dispatch name at the same index as the chosen dispatch number.
        mBind.thirdSpinner.setOnItemClickListener { _, _, position, _ -> mBind.ninthLabel.text = dispatchNames[position] }
        mBind.fourthSpinner.setOnItemClickListener { _, _, position, _ -> requestProDepartment(departmentIds[position]) }
        // Stores the id of the sub-department the user picked. The reply observer does the same
        // for the first entry by default.
        mBind.fifthSpinner.setOnItemClickListener { _, _, position, _ -> checkRequest.ubjxmbbh = proDepartmentIds[position].toString() }
        // The first radio button gives "已派工" and shows the dispatch layouts. Any other id gives
        // "未派工" and shows the department layouts.
        mBind.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            paigongStatus = if (checkedId == R.id.first_radio_button) "已派工" else "未派工"
            mBind.firstLayout.visibleOrGone(paigongStatus == "已派工")
            mBind.secondLayout.visibleOrGone(paigongStatus == "已派工")
            mBind.thirdLayout.visibleOrGone(paigongStatus == "未派工")
            mBind.fourthLayout.visibleOrGone(paigongStatus == "未派工")
        }
    }

    /** Signs [param] (none for getDepartmentList) as the service asks and hands sign, timestamp and paramInfo to [call]. */
    private fun request(param: Any?, call: (String, String, String) -> Unit) {
        // The timestamp is in seconds: for example, 1234567890123 ms becomes "1234567890".
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val paramInfo = param?.toJsonStr() ?: ""
        // The parameter order inside the signed string is fixed. companyId falls back to "0" when
        // it is missing from MMKV.
        call(EncryptUtils.encryptSHA256ToString("paramInfo=$paramInfo&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=" +
            mmkv.getString("companyId", "0") + "&Slave=xcglydd"), timestamp, paramInfo)
    }

    /** The plain text of a successful reply; a "fail,reason" reply shows its reason instead. */
    private fun MutableLiveData<BaseResponse<Any>>.onPlain(block: (String) -> Unit) = observe(this@QualityExamineActivity) { resp ->
        if (!resp.result) {
            // When result is false, the raw message is turned into text by ErrorCodeUtil and no
            // decryption happens. A true result with an empty message does nothing.
            showToast(ErrorCodeUtil.toErrorMessage(resp.message.toString()))
        } else if (resp.message.toString().isNotEmpty()) {
            val plain = DesCipher.decryptDes(resp.message.toString(), "jszyj")
            // "fail,reason" shows "reason". A bare "fail" has no comma, so substringAfter returns
            // the whole text and "fail" itself is shown.
            if (plain.startsWith("fail")) showToast(plain.substringAfter(",")) else block(plain)
        }
    }

    override fun observeViewModel() {
        // Only fills the spinner. A choice is left to the user, and it triggers the listener set
        // in initView.
        mViewModel.majorListResult.onPlain { plain ->
            mBind.firstSpinner.setItems(GsonUtils.fromJson(plain, MajorInfoResponse::class.java).map { it.Name })
        }
        mViewModel.checkNatureListResult.onPlain { plain ->
            mBind.sixthSpinner.setItems(GsonUtils.fromJson(plain, NatureListResponse::class.java).map { it.nature })
        }
        mViewModel.outlineCheckResult.observe(this) {
            // A false result leaves failed as it was.
            if (it.result) failed = DesCipher.decryptDes(it.message.toString(), "jszyj").startsWith("fail")
        }
        // The ids and the spinner items are replaced together, which keeps their indexes aligned.
        // The first department is selected automatically and its sub-departments are requested,
        // and that reply reaches proDepartmentResult.
        mViewModel.departmentListResult.onPlain { plain ->
            val list = GsonUtils.fromJson(plain, DepartmentListResponse::class.java)
            departmentIds = ArrayList(list.map { it.Did })
            mBind.fourthSpinner.setItems(list.map { it.Name })
            list.firstOrNull()?.let {
                mBind.fourthSpinner.setText(it.Name)
                requestProDepartment(it.Did)
            }
        }
        // Same pattern one level down. The first sub-department's id goes straight into ubjxmbbh,
        // so a value is set even if the fifth spinner is never opened.
        mViewModel.proDepartmentResult.onPlain { plain ->
            val list = GsonUtils.fromJson(plain, DepartmentListResponse::class.java)
            proDepartmentIds = ArrayList(list.map { it.Did })
            mBind.fifthSpinner.setItems(list.map { it.Name })
            list.firstOrNull()?.let {
                mBind.fifthSpinner.setText(it.Name)
                checkRequest.ubjxmbbh = it.Did.toString()
            }
        }
        mViewModel.foremanListResult.onPlain { plain ->
            val list = GsonUtils.fromJson(plain, ForemanListResponse::class.java)
            // The spinner lists userIds. The first one is selected automatically and its dispatch
            // orders are requested.
            mBind.secondSpinner.setItems(list.map { it.userId })
            list.firstOrNull()?.let {
                mBind.secondSpinner.setText(it.userId)
                requestDispatchList(it.userId)
            }
        }
        mViewModel.foremanDispatchListResult.onPlain { plain ->
            val list = GsonUtils.fromJson(plain, ForemanDispatchList::class.java)
            dispatchNames = ArrayList(list.map { it.DispatchName })
            // The spinner shows DispatchNum, and picking one puts the DispatchName at the same
            // index into ninthLabel.
            mBind.thirdSpinner.setItems(list.map { it.DispatchNum })
        }
        mViewModel.quicklyListResult.onPlain { plain ->
            quicklyAdapter.models = GsonUtils.fromJson(plain, QuicklyListResponse::class.java)
            // Opens the panel when items arrive while it is closed. A panel that is already open
            // stays open.
            if (!(mBind.imageView.tag as Boolean)) toggleQuicklyTask()
        }
        mViewModel.exampleTextResult.observe(this) {
            // Any failed reply or empty message becomes "fail", which hides the label.
            val plain = if (it.result && it.message.toString().isNotEmpty()) DesCipher.decryptDes(it.message.toString(), "jszyj") else "fail"
            mBind.eleventhLabel.visibleOrGone(!plain.startsWith("fail"))
            // Numbers each requirement on its own line: for example, "A" and "B" render as "1.A"
            // and "2.B".
            if (!plain.startsWith("fail")) mBind.eleventhLabel.text = GsonUtils.fromJson(plain, ExampleTextResponse::class.java)
                .mapIndexed { index, item -> "${index + 1}.${item.requirement}" }.joinToString("\n")
        }
        // Only the error toasts of onPlain apply here. A successful mark changes nothing on
        // screen.
        mViewModel.updateQuicklyListResult.onPlain { }
        mViewModel.uploadPicResult.onPlain { plain ->
            picAdapter.addModels(listOf(GsonUtils.fromJson(plain, UploadPicResponse::class.java)))
            uploadPicList.removeAt(0)
            if (uploadPicList.isNotEmpty()) uploadPhoto(uploadPicList[0].watermarkPath) else PictureCacheManager.deleteAllCacheDirFile(this)
        }
        mViewModel.deletePicResult.onPlain {
            // Removes the model at selectedPosition and notifies only that position.
            picAdapter.mutable.removeAt(selectedPosition)
            picAdapter.notifyItemRemoved(selectedPosition)
        }
    }

    /**
     * The foreman id is encrypted before it goes into the request.
     */
    private fun requestDispatchList(foremanId: String) =
        request(ForemanDispatchListRequest(DesCipher.encryptDes(foremanId, "jszyj"), checkType)) { s, t, p ->
            mViewModel.getForemanDispatchList(sign = s, timestamp = t, paramInfo = p)
        }

    private fun requestProDepartment(parentId: Int) =
        request(ProDepartmentRequest(parentId.toString())) { s, t, p -> mViewModel.getProDepartment(sign = s, timestamp = t, paramInfo = p) }

    /** true: only live photos count (the user may not check offline), so the camera opens; else the gallery. */
    fun isOnline() = failed

    /**
     * Both pickers use the same compress engine and this activity as the watermark listener, and
     * both deliver their result to picked.
     */
    fun openCameraTask() = PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
        .setCompressEngine(ImageFileCompressEngine(this))
        .setAddBitmapWatermarkListener(this)
        .forResult(picked)

    fun openGalleryTask() = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideEngine.createGlideEngine())
        .setCompressEngine(ImageFileCompressEngine(this))
        .setAddBitmapWatermarkListener(this)
        .forResult(picked)

    private val picked = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null result empties the queue; otherwise uploading starts with the first photo.
            // Cancelling leaves the queue untouched.
            uploadPicList = result ?: arrayListOf()
            if (uploadPicList.isNotEmpty()) uploadPhoto(uploadPicList[0].watermarkPath)
        }

        override fun onCancel() {}
    }

    private fun uploadPhoto(path: String) {
        // Reads the whole file into memory. Base64.DEFAULT inserts line breaks, which are stripped
        // to leave one continuous string.
        val picUrl = Base64.encodeToString(File(path).readBytes(), Base64.DEFAULT).replace("\n", "")
        // Sends the current address and photoTime, that is, the values from the last fix and the
        // last watermark.
        request(UploadPicRequest(orderId, picUrl, checkType, address, photoTime, null)) { s, t, p ->
            mViewModel.uploadPicInfo(sign = s, timestamp = t, paramInfo = p)
        }
    }

    /** Deletes the uploaded picture [fPicName]. */
    fun requestCheckTask(fPicName: String) = request(UploadPicRequest(ID = fPicName, Type = checkType, PicUrl = null, PicGPS = null, PicTime = null, CheckType = null)) { s, t, p ->
        mViewModel.deletePicInfo(sign = s, timestamp = t, paramInfo = p)
    }

    /** Marks quick-check item [did]: "0" passed, "1" failed, or the head count of a "（人）" item. */
    fun requestUpdateTask(jcjg: String, did: String) = request(UpdateECheckRequest(orderId, did, jcjg, "0", checkType, "")) { s, t, p ->
        mViewModel.updateQuicklyList(sign = s, timestamp = t, paramInfo = p)
    }

    fun startLocationTask() {
        locationClient = AMapLocationClient(appContext).apply {
            setLocationOption(LocationConfig.defaultOption())
            setLocationListener { location ->
                if (location.errorCode != 0) return@setLocationListener
                address = location.address
                // The label shows the POI name, while the full address is what gets stored and
                // stamped.
                mBind.marqueeText.text = location.poiName
                checkRequest.gjcrdw = location.address
                checkRequest.hlongitude = location.longitude.toString()
                checkRequest.ilatitude = location.latitude.toString()
                checkRequest.vprovince = location.province
                checkRequest.wcity = location.city
                checkRequest.xdistrict = location.district
            }
            startLocation()
        }
    }

    fun toggleQuicklyTask() {
        // Flips the Boolean in the tag. Going from closed to open shows the list and switches to
        // the up icon.
        val open = !(mBind.imageView.tag as Boolean)
        mBind.imageView.tag = open
        mBind.secondRecyclerView.visibleOrGone(open)
        mBind.imageView.background = ContextCompat.getDrawable(appContext, if (open) R.drawable.up else R.drawable.down)
    }

    override fun onAddBitmapWatermark(context: Context, srcPath: String?, mimeType: String?, call: OnKeyValueResultCallbackListener?) {
        // Network images and videos get no watermark, and an empty second value reports that.
        if (PictureMimeType.isHasHttp(srcPath) || PictureMimeType.isHasVideo(mimeType)) {
            call?.onCallback(srcPath, "")
            return
        }
        Glide.with(context).asBitmap().sizeMultiplier(0.6f).load(srcPath).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The time is taken when the bitmap is ready, and uploadPhoto later sends it with
                // the picture.
                photoTime = TimeUtils.millis2String(System.currentTimeMillis())
                val bitmap = ImageUtil.drawTextToRightBottom(context, resource, photoTime + "\n" + address, 30,
                    ContextCompat.getColor(appContext, R.color.white), 40, 40)
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream)
                val file = File(ImageUtil.getSandboxMarkDir(), DateUtils.getCreateFileName("Mark_") + ".jpg")
                // If writing the marked file fails, the source path is returned, so the photo is
                // still used without the mark.
                val result = runCatching { file.writeBytes(stream.toByteArray()); file.absolutePath }.getOrDefault(srcPath)
                call?.onCallback(srcPath, result)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // A cleared or failed load reports an empty marked path.
                call?.onCallback(srcPath, "")
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                call?.onCallback(srcPath, "")
            }
        })
    }

    override fun onBindViewClick() {
        // The tenth label only opens or closes the quick-check panel, and only after a major has
        // been chosen.
        setOnclickNoRepeat(mBind.labelText, mBind.tenthLabel) {
            if (it.id == R.id.tenth_label) {
                if (mBind.firstSpinner.text.isEmpty()) showToast("请选择专业") else toggleQuicklyTask()
                return@setOnclickNoRepeat
            }
            // Checks run top to bottom and only the first missing item is reported. For example,
            // with a major chosen but no dispatch choice made, the toast asks about dispatch.
            val missing = when {
                mBind.firstSpinner.text.isEmpty() -> "请选择专业"
                paigongStatus.isEmpty() -> "请选择是否派工"
                paigongStatus == "已派工" && mBind.thirdSpinner.text.isEmpty() -> "请选择派工单号"
                paigongStatus == "未派工" && mBind.fourthSpinner.text.isEmpty() -> "请选择被检分公司"
                paigongStatus == "未派工" && mBind.fifthSpinner.text.isEmpty() -> "请选择被检项目部"
                mBind.sixthSpinner.text.isEmpty() -> "请选择检查性质"
                // Fewer than two uploaded pictures blocks submission.
                picAdapter.modelCount < 2 -> "至少应上传2张照片"
                paigongStatus == "未派工" && mBind.secondEditText.textString().isEmpty() -> "检查备注不可为空"
                else -> null
            }
            if (missing != null) return@setOnclickNoRepeat showToast(missing)
            // Location fields and ubjxmbbh are not set here; they already hold what the listeners
            // stored.
            checkRequest.apply {
                aID = orderId
                bjcrgh = DesCipher.decryptDes(userInfo.userid, "jszyj")
                carNo = mBind.thirdEditText.textString()
                ejcd = mBind.marqueeText.text.toString()
                fjcbz = mBind.secondEditText.textString()
                jzpsl = picAdapter.modelCount.toString()
                ljcxz = mBind.sixthSpinner.text
                mjclb = checkType
                njczy = mBind.firstSpinner.text
                // The dispatch order and the department names are exclusive: whichever side does
                // not match paigongStatus is sent empty.
                opgdh = if (paigongStatus == "已派工") mBind.thirdSpinner.text else ""
                pgzt = paigongStatus
                qbzzsx = mBind.secondSpinner.text
                sbjfgs = if (paigongStatus == "未派工") mBind.fourthSpinner.text else ""
                tbjxmb = if (paigongStatus == "未派工") mBind.fifthSpinner.text else ""
            }
            // Request code 222 is the one that onActivityResult checks.
            toStartActivity(ExamineNextActivity::class.java, 222, Bundle().apply {
                putString("title", checkType)
                putParcelable("uploadCheckResultRequest", checkRequest)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The form closes only for request 222 with result code 111 and a true "finish" extra. Any
        // other return keeps the form open for editing.
        if (requestCode == 222 && resultCode == 111 && data?.getBooleanExtra("finish", false) == true) finish()
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(loadStatus.errorMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates and drops the client, so no fix can arrive after the screen is
        // gone.
        locationClient?.onDestroy()
        locationClient = null
    }
}
