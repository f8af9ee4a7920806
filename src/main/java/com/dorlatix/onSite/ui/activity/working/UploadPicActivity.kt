/*
 * Lets a user attach photos to one checklist item: it shows sample images for the item's category,
 * picks or shoots new photos, stamps each one with capture time and current address, uploads them
 * one by one and deletes uploaded ones on request. Every server call serializes a request object
 * to JSON and signs it with SHA-256 over a fixed query-style string that holds the JSON, a seconds
 * timestamp, the encrypted device id and the stored company id, then hands both to HomeViewModel.
 * The three LiveData results come back through observeViewModel into handlers that DES-decrypt the
 * response message before using it. An AMap location client fills `address`, which the watermark
 * listener and the upload request both read. uploadPicList works as a queue: its head is uploaded,
 * and each successful response removes the head and sends the next one.
 */
package com.dorlatix.onSite.ui.activity.working

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.moudle.picture.ImageFileCompressEngine
import com.dorlatix.onSite.app.moudle.picture.util.ImageUtil
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.ExampleImgRequest
import com.dorlatix.onSite.data.request.UploadPicRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.ExamplePicInfo
import com.dorlatix.onSite.data.response.ExamplePicResponse
import com.dorlatix.onSite.data.response.UploadPicResponse
import com.dorlatix.onSite.databinding.ActivityUploadPicBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import com.dorlatix.base_core.base.AppContextHolder
import securityutils.DesCipher
import securityutils.LocationConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the picker's watermark listener itself, so the picker calls onAddBitmapWatermark for
 * each chosen image before results reach the onResult callbacks below.
 */
class UploadPicActivity : BaseNewActivity<HomeViewModel, ActivityUploadPicBinding>(),
    OnBitmapWatermarkEventListener {

    /**
     * Holds the adapter position of the row whose delete icon was tapped; onDeleteResult removes
     * the row at this index, so it must still point at the same row when the response arrives.
     */
    private var selectedPosition: Int = 0//选中的位置
    /**
     * Computed once per activity instance from the push registration id, DES-encrypted with a
     * fixed key, and placed in every signature string.
     */
    private val deviceId: String = DesCipher.encryptDes(
        JPushInterface.getRegistrationID(
            appContext
        ), "jszyj"
    )                //设备号
    /**
     * Shared by upload and delete: fetchPicInfo nulls the picture fields and uploadPic fills them
     * again, so each caller must set every field it needs before serializing.
     */
    private var uploadRequest: UploadPicRequest = UploadPicRequest()                    //上传请求参数
    private var exampleRequest: ExampleImgRequest = ExampleImgRequest()                 //示例图片请求
    /**
     * Stays empty until the first successful location fix, so photos handled earlier get a
     * watermark and PicGPS without an address.
     */
    private var address: String = ""                                                    //当前定位的地址
    /**
     * Written by the watermark callback and read by uploadPic; in a batch every image is
     * watermarked before the result arrives, so all uploads of that batch send the value of the
     * watermark that ran last.
     */
    private var picTime: String = ""                                                    //拍照时间

    private var picId: String = ""                                                      //图片id
    private var parentTitle: String = ""                                                //大类名称
    private var quicklyDesc: String = ""                                                //小类名称
    private var title: String = ""                                                      //标题
    /**
     * True opens the camera, false opens the gallery, in both the granted and the just-requested
     * permission paths.
     */
    private var outlineType: Boolean = false                                            //是否是外业（外业拍照，否则从相册选择）

    /**
     * Queue of picked photos; the head is the one currently being uploaded.
     */
    private var uploadPicList: ArrayList<LocalMedia> = arrayListOf()        //待上传图片集合

    /**
     * Reads the launch extras; with no extras the safe call yields null and Kotlin's toString
     * turns it into the text "null", not an empty string.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val extras = intent.extras
        picId = extras?.getString("mID", "").toString()
        quicklyDesc = extras?.getString("quicklyDesc", "").toString()
        parentTitle = extras?.getString("parentTitle", "").toString()
        outlineType = extras?.getBoolean("outlineType", false) ?: false
        title = extras?.getString("title", "").toString()
        mToolbar.initBack("$title-拍照") {
            finish()
        }

        // The permission request is asynchronous, so the list setup and the sample request below
        // run without waiting; location starts only when every requested permission is granted.
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    if (all) {
                        CoroutineScope(Dispatchers.Main).launch {
                            //开始定位
                            startLocation()
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    showToast("定位权限获取失败，程序无法正常工作。请授权后再次进入")
                }
            })
        //初始化示例相册
        initExamplePicRv()
        //初始化上传相册
        initUploadPicRv()
        //示例图片list
        requestExampleList()
        // Builds the hint as prefix string, category name, suffix string, subcategory name.
        mBind.textView.text =
            resources.getString(R.string.picTip_prev) + parentTitle + resources.getString(R.string.picTip_last) + quicklyDesc
    }

    /**
     * Routes each of the ViewModel's three results to its handler; observers are bound to this
     * activity's lifecycle.
     */
    override fun observeViewModel() {
        mViewModel.run {

            //示例图片结果
            examplePicResult.observe(this@UploadPicActivity) { it ->
                onExampleListLoaded(it)
            }

            //上传结果
            uploadPicResult.observe(this@UploadPicActivity) { it ->
                onUploadResult(it)
            }

            //删除
            deletePicResult.observe(this@UploadPicActivity) { it ->
                onDeleteResult(it)
            }
        }
    }

    /**
     * 初始化示例图片view
     */
    private fun initExamplePicRv() {
        // Three-column grid of sample images with grid dividers that include the outer edges.
        mBind.examplePicRecyclerView.grid(3).divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            //注册item布局
            addType<ExamplePicInfo>(R.layout.item_take_pic)

            //绑定示例图片
            onBind {
                // Sample tiles show the tip label and hide the delete icon; the image path has its
                // "../../" segment stripped before a fixed file host is prefixed to it.
                if (itemViewType == R.layout.item_take_pic) {
                    findView<View>(R.id.tv_tip).visibleOrGone(true)
                    findView<View>(R.id.iv_delete).visibleOrGone(false)
                    Glide.with(itemView.context).load("https://files.example/wx/" + getModel<ExamplePicInfo>().picUrl.replace(
                        "../../",
                        ""
                    ))
                        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .error(R.drawable.ic_load_error)
                        .into(findView<ImageView>(R.id.iv_bg))

                }
            }


            //图片预览
            onClick(R.id.iv_cover) {
                // Opens the preview at the tapped position over the sample list.
                PictureSelector.create(this@UploadPicActivity).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                    .startActivityPreview(
                        layoutPosition,
                        false,
                        mBind.examplePicRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>?
                    )

            }
        }
    }


    /**
     * 初始化上传图片view
     */
    private fun initUploadPicRv() {
        // Three-column grid of uploaded photos, followed by an add tile registered as a footer
        // below.
        mBind.uploadPicRecyclerView.grid(3).divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            //注册item布局
            addType<WorkTodayActivity.UnusedMarker>(R.layout.item_add_pic)
            // Uploaded photos reuse the sample tile layout but show the delete icon instead of the
            // tip.
            addType<UploadPicResponse>(R.layout.item_take_pic)

            //绑定已上传图片
            onBind {
                if (itemViewType == R.layout.item_take_pic) {
                    findView<View>(R.id.tv_tip).visibleOrGone(false)
                    findView<View>(R.id.iv_delete).visibleOrGone(true)
                    Glide.with(itemView.context)
                        .load("https://files.example/wx/" + getModel<UploadPicResponse>().fCurrentPic)
                        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .error(R.drawable.ic_load_error)
                        .into(findView<ImageView>(R.id.iv_bg))

                }
            }

            //添加、删除和预览图片
            onClick(
                R.id.iv_add_pic,
                R.id.iv_delete,
                R.id.iv_cover
            ) {
                // One handler serves the add, delete and cover views, chosen by the clicked view
                // id.
                when (it) {
                    R.id.iv_delete -> {

                        // Position is saved before the request because the delete response is
                        // matched back to a row only through selectedPosition.
                        selectedPosition = layoutPosition
                        val model = this@setup.getModel<UploadPicResponse>(layoutPosition)
                        // Sends the model's fPicName as the ID of the picture to delete.
                        fetchPicInfo(model.fPicName)
                    }

                    R.id.iv_add_pic -> {
                        // Without MANAGE_EXTERNAL_STORAGE it asks for the storage group plus
                        // location, and opens a picker only when all of them are granted.
                        if (PermissionUtils.isGranted(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                            if (!outlineType) {
                                //打开相册选择
                                openGalleryPicker()
                            } else {
                                //外业
                                openCameraPicker()
                            }
                        } else {
                            XXPermissions.with(this@UploadPicActivity)
                                .permission(Permission.Group.STORAGE)
                                .permission(Permission.ACCESS_FINE_LOCATION)
                                .permission(Permission.ACCESS_COARSE_LOCATION)
                                .request { _, all ->
                                    if (all) {
                                        if (!outlineType) {
                                            //打开相册选择
                                            openGalleryPicker()
                                        } else {
                                            //外业
                                            openCameraPicker()
                                        }
                                    } else {
                                        showToast("获取权限失败，请手动授予权限")
                                    }
                                }
                        }
                    }

                    R.id.iv_cover -> {
                        //预览
                        val model = mBind.uploadPicRecyclerView.bindingAdapter.getModel<UploadPicResponse>(layoutPosition)
                        // Preview opens only when the row's mime type resolves to an image.
                        if (PictureMimeType.getMimeType(model.mimeType) == SelectMimeType.TYPE_IMAGE) {
                            //查看图片
                            PictureSelector.create(this@UploadPicActivity).openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                                .startActivityPreview(
                                    layoutPosition,
                                    false,
                                    mBind.uploadPicRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>?
                                )
                        }
                    }
                }
            }
        }
        //添加图片按钮
        mBind.uploadPicRecyclerView.bindingAdapter.addFooter(WorkTodayActivity.UnusedMarker(), animation = true)
    }

    /**
     * 请求示例照片
     */
    private fun requestExampleList() {

        // Seconds since the epoch as text, for example 12345678 ms gives "12345".
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        // The sample lookup is keyed by the item title and the category name.
        exampleRequest.checkType = title
        exampleRequest.jclb = parentTitle
        paramJson = toJsonStr(exampleRequest)
        // Signature input is
        // "paramInfo=<json>&timestamp=<ts>&proType=jiangsu&deviceId=<id>&serveCompanyId=<company>&Slave=xcglydd";
        // the company id falls back to "0" when it is missing from storage.
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=$paramJson&timestamp=$timeStamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${
                getMmkv().getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        )
        // paramJson and sign are fields, so the values sent here are the ones just computed; the
        // next request overwrites them.
        mViewModel.getExamplePic(sign = sign, timestamp = timeStamp, paramInfo = paramJson)
    }

    /**
     * 删除图片
     */
    private fun fetchPicInfo(mID: String) {
        // Builds a delete request: ID is the picture name and Type is the item title, while the
        // picture, location, time and check-type fields are cleared so they drop out of or are
        // null in the JSON.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        uploadRequest.ID = mID
        uploadRequest.Type = title
        uploadRequest.PicUrl = null
        uploadRequest.PicGPS = null
        uploadRequest.PicTime = null
        uploadRequest.CheckType = null
        paramJson = toJsonStr(uploadRequest)
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=$paramJson&timestamp=$timeStamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${
                getMmkv().getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        )
        mViewModel.deletePicInfo(sign = sign, timestamp = timeStamp, paramInfo = paramJson)
    }

    /**
     * 上传图片
     */
    private fun uploadPic(picPath: String) {

        // Reads the whole file into memory for Base64 encoding.
        val newFile = File(picPath)
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        // Type carries the category name here, while CheckType carries the item title.
        uploadRequest.Type = parentTitle
        // Base64.DEFAULT inserts line breaks, and removing them keeps the encoded picture on one
        // line inside the JSON.
        uploadRequest.PicUrl =
            Base64.encodeToString(newFile.readBytes(), Base64.DEFAULT).replace("\n", "")
        // Location and time come from fields set by the location listener and the watermark
        // callback.
        uploadRequest.PicGPS = address
        uploadRequest.PicTime = picTime
        // ID is the checklist item id from the launch extras, not a picture id.
        uploadRequest.ID = picId
        uploadRequest.CheckType = title
        paramJson = toJsonStr(uploadRequest)
        sign = EncryptUtils.encryptSHA256ToString(
            "paramInfo=$paramJson&timestamp=$timeStamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${
                getMmkv().getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"
        )
        // The result arrives through uploadPicResult and onUploadResult, which continues with the
        // rest of the queue.
        mViewModel.uploadPicInfo(sign = sign, timestamp = timeStamp, paramInfo = paramJson)
    }


    /**
     * Releases the location client once and clears both references, so a second call does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (locationClient != null) {
            locationClient?.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    /**
     * Stops location updates when the screen is hidden; a failure here is only logged.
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
     * Created in startLocation and released in onDestroy.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    /**
     * 定位
     */
    private fun startLocation() {

        // Any failure while creating or starting the client is reported with a toast and the
        // activity goes on without an address.
        try {
            locationClient = AMapLocationClient(appContext)
            locationOption = LocationConfig.defaultOption()
            locationClient?.setLocationOption(locationOption)
            // 设置定位监听
            locationClient?.setLocationListener { location ->
                onLocationChanged(location)
            }
            locationClient?.startLocation()
        } catch (e: Exception) {
            showToast("位置信息获取失败，请重新获取")
            e.printStackTrace()
        }
    }

    /**
     * 定位结果回掉
     */
    private fun onLocationChanged(results: AMapLocation?) {
        // Error code 0 marks a valid fix; each later fix replaces the stored address.
        if (results != null && results.errorCode == 0) {
            address = results.address
        } else {
            showToast("定位失败")
        }
    }

    /**
     * Hold the last signature and JSON built by whichever request ran most recently.
     */
    private var sign: String = ""
    private var paramJson: String = ""

    /**
     * For local images it loads a bitmap scaled by 0.6, draws "time newline address" at the bottom
     * right in white, compresses it to JPEG at quality 60 and writes it to the sandbox mark
     * directory; the callback receives the source path and the new file path.
     */
    override fun onAddBitmapWatermark(
        context: Context, srcPath: String?, mimeType: String?,
        callback: OnKeyValueResultCallbackListener?
    ) {
        // Network paths and videos skip the watermark and report an empty result at the end of the
        // method.
        val isHasVideo = PictureMimeType.isHasVideo(mimeType)
        // 只有本地图片才能合成水印，过滤一些网络图片
        if (!PictureMimeType.isHasHttp(srcPath) && !isHasVideo) {
            Glide.with(context)
                .asBitmap().sizeMultiplier(0.6f)
                .load(srcPath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Capture time is taken when the bitmap is ready, not when the photo was
                        // shot, and is also stored for the upload request.
                        picTime = TimeUtils.millis2String(System.currentTimeMillis())

                        val watermarkText = "$picTime\n$address"
                        val outputStream = ByteArrayOutputStream()

                        // 在右下角绘制时间和地址水印
                        val srcImg = ImageUtil.drawTextToRightBottom(
                            context,
                            resource, watermarkText, 30,
                            ContextCompat.getColor(appContext, R.color.white),
                            40,
                            40
                        )
                        // 创建水印后的图片流
                        srcImg.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                        // 回收
                        srcImg.recycle()

                        // 保存到文件中
                        var fos: FileOutputStream? = null
                        // Defaults to the source path when writing fails, so the picker still gets
                        // a usable path for that image.
                        var result: String? = null
                        try {
                            val dir = ImageUtil.getSandboxMarkDir()
                            val file =
                                File(dir, DateUtils.getCreateFileName("Mark_") + ".jpg")
                            // A unique "Mark_" file name keeps several watermarked images of one
                            // batch from overwriting each other.
                            fos = FileOutputStream(file)
                            fos.write(outputStream.toByteArray())
                            fos.flush()
                            result = file.absolutePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                            result = srcPath
                        } finally {
                            // Both streams are closed on success and on failure.
                            PictureFileUtils.close(fos)
                            PictureFileUtils.close(outputStream)
                        }
                        if (callback != null) {
                            callback.onCallback(srcPath, result)
                        }
                    }

                    // A cleared or failed load reports an empty result for that source path.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (callback != null) {
                            callback.onCallback(srcPath, "")
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback?.onCallback(srcPath, "")
                    }
                })
            return
        }
        callback?.onCallback(srcPath, "")
    }


    /**
     * 打开相册
     */
    private fun openGalleryPicker() {
        // Gallery limited to images, with compression and the watermark listener attached.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) // 在这里明确指定只能选择照片类型
            .setImageEngine(GlideEngine.createGlideEngine())
            .isCameraForegroundService(true)
            .setSelectorUIStyle(PictureSelectorStyle())
            .setCompressEngine(ImageFileCompressEngine(this))
            .setAddBitmapWatermarkListener(this@UploadPicActivity)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A non-null result replaces the queue, and only its head is uploaded here; the
                // rest follow from onUploadResult.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        uploadPicList = it
                    }
                    if (uploadPicList.size > 0) {
                        // watermarkPath is the path this activity returned from
                        // onAddBitmapWatermark.
                        uploadPic(uploadPicList[0].watermarkPath)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 打开相机
     */
    private fun openCameraPicker() {
        // Camera capture with the same compression and watermark steps as the gallery.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .isCameraForegroundService(true)
            .setCompressEngine(ImageFileCompressEngine(this))
            .setAddBitmapWatermarkListener(this@UploadPicActivity)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The upload is started before the queue is assigned, and the response that later
                // removes the head reaches onUploadResult through LiveData.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    //上传照片
                    uploadPic(result[0].watermarkPath)
                    uploadPicList = result
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 示例照片返回
     */
    private fun onExampleListLoaded(result: BaseResponse<Any>) {
        // result.result false shows a mapped error; an empty message hides the sample grid;
        // otherwise the decrypted text is either an error or JSON.
        if (result.result) {
            if (result.message.toString().isEmpty()) {
                mBind.examplePicRecyclerView.visibleOrGone(false)
            } else {
                val list = DesCipher.decryptDes(result.message.toString(), "jszyj")
                // Errors come as "fail,<text>" and only the part after the first comma is shown,
                // for example "fail,abc" shows "abc".
                if (list.startsWith("fail")) {
                    showToast(list.substringAfter(","))
                } else {
                    // The parsed sample response replaces the list's models wholesale.
                    mBind.examplePicRecyclerView.bindingAdapter.models =
                        GsonUtils.fromJson(
                            list,
                            ExamplePicResponse::class.java
                        )
                }

            }

        } else {
            // Maps the raw message to a readable error text.
            showToast(ErrorCodeUtil.toErrorMessage(result.message.toString()))
        }
    }

    /**
     * 上传返回
     */
    private fun onUploadResult(result: BaseResponse<Any>) {
        // On success it appends the returned picture at the end with animation, drops the queue
        // head and, after 500 ms, uploads the next head; with three photos picked that makes three
        // uploads, and after the third the picker cache is cleared.
        if (result.result) {
            if (result.message.toString().isEmpty()) {
                showToast("数据为空")
            } else {
                val list = DesCipher.decryptDes(result.message.toString(), "jszyj")
                if (list.startsWith("fail")) {
                    showToast(list.substringAfter(","))
                } else {
                    showToast("上传成功")
                    val picResponse = GsonUtils.fromJson(
                        list,
                        UploadPicResponse::class.java
                    )
                    mBind.uploadPicRecyclerView.addModels(
                        listOf(picResponse),
                        true
                    )
                    // The head is removed only on success, so a failed upload leaves it in the
                    // queue and nothing here sends it again.
                    uploadPicList.removeAt(0)
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(500)
                        if (uploadPicList.size > 0) {
                            uploadPic(uploadPicList[0].watermarkPath)
                        } else {
                            // Clearing runs only after the queue is empty, so no pending watermark
                            // file is deleted before it is read.
                            PictureCacheManager.deleteAllCacheDirFile(AppContextHolder.app)
                        }
                    }
                }
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(result.message.toString()))
        }
    }

    /**
     * 删除返回
     */
    private fun onDeleteResult(result: BaseResponse<Any>) {
        // On success it removes the row at selectedPosition from the mutable model list and
        // notifies the adapter for that same index.
        if (result.result) {
            if (result.message.toString().isEmpty()) {
                showToast("数据为空")
            } else {
                val list = DesCipher.decryptDes(result.message.toString(), "jszyj")
                if (list.startsWith("fail")) {
                    showToast(list.substringAfter(","))
                } else {
                    // Index taken from the click; other list changes between the tap and this
                    // response would shift which row it names.
                    mBind.uploadPicRecyclerView.bindingAdapter.mutable.removeAt(selectedPosition)
                    mBind.uploadPicRecyclerView.bindingAdapter.notifyItemRemoved(
                        selectedPosition
                    )
                }
            }
        } else {
            // Failed deletions leave the list untouched and show the mapped error.
            showToast(ErrorCodeUtil.toErrorMessage(result.message.toString()))
        }
    }

}
