/*
 * Shows the details of one management check, whose ID arrives in the launching intent. The ID is
 * wrapped in a request, its JSON is signed with a SHA-256 hash, and the request is sent through
 * the shared view model. The observed result is DES-decrypted, parsed into a detail response and
 * handed to initData, which fills three lists with the BRV adapter DSL. initView must run first,
 * since it sets manageId before loadData reads it. request, requestJson and sign are reused and
 * overwritten on each load.
 */
package com.dorlatix.onSite.ui.activity.examine.manage

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.ManageCheckDetailRequest
import com.dorlatix.onSite.data.response.ManageCheckDetailResponse
import com.dorlatix.onSite.data.response.ManageDetailChangePic
import com.dorlatix.onSite.data.response.ManageDetailCheckData
import com.dorlatix.onSite.data.response.ManageDetailCheckPic
import com.dorlatix.onSite.databinding.ActivityManageCheckParticularsBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import loadstate.LoadStatus
import securityutils.DesCipher

class ManageCheckParticularsActivity : BaseNewActivity<HomeViewModel, ActivityManageCheckParticularsBinding>() {

    /**
     * An empty value means no ID was passed, so initView shows a dialog instead of loading.
     */
    private var manageId = ""
    private var request = ManageCheckDetailRequest()
    private var sign = ""
    /**
     * Holds the same JSON text that is hashed into sign and sent as paramInfo, so both always come
     * from one serialization.
     */
    private var requestJson = ""
    //设备id
    private val deviceId: String =
        DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")


    /**
     * Reads "mID" from the extras. A missing bundle or key leaves manageId empty, and confirming
     * the dialog then closes the screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("管理检查详情") {
            this.finish()
        }

        intent.extras?.let {
            manageId = it.getString("mID", "")
        }

        if (manageId.isNotEmpty()) {
            loadData()
        } else {
            showDialogMessage("检查ID不正确", positiveAction = {
                finish()
            })
        }
    }

    override fun loadData() {
        // Seconds since the epoch as text; for example, 12345678 ms gives "12345". The same value
        // goes into the hashed string and into the call as timestamp.
        val time = (System.currentTimeMillis() / 1000).toString()

        request.ID = manageId
        requestJson = request.toJsonStr()
        // The hash covers paramInfo, timestamp, proType, deviceId, serveCompanyId and Slave in
        // this fixed order, so changing any value or the order changes the hex digest. companyId
        // falls back to "0" when mmkv has none stored.
        val signStr = EncryptUtils.encryptSHA256ToString("paramInfo=${requestJson}&timestamp=${time}&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${mmkv.getString("companyId", "0")}&Slave=xcglydd")
        sign = signStr

        // Only sign, timestamp and paramInfo are passed here; the outcome arrives later through
        // manageCheckInfoResult.
        mViewModel.getManageCheckInfo(
            sign = sign,
            timestamp = time,
            paramInfo = requestJson
        )
    }

    override fun observeViewModel() {
        mViewModel.manageCheckInfoResult.observe(this, Observer {
            if (it.result) {
                // An empty body is reported with a toast, and nothing is decrypted or parsed.
                if (it.message.toString().isEmpty()) {
                    "返回数据为空".showToast()
                    return@Observer
                }
                //解密数据
                val json = DesCipher.decryptDes(it.message.toString(), "jszyj")
                // Decrypted text starting with "fail" carries its message after the first comma,
                // so "fail,no record" shows "no record". Without a comma, substringAfter returns
                // the whole text.
                if (json.startsWith("fail")) {
                    json.substringAfter(",").showToast()
                } else {
                    // Only a successful, non-empty and non-"fail" payload reaches parsing and
                    // binding.
                    val manageCheckInfo = GsonUtils.fromJson(json, ManageCheckDetailResponse::class.java)
                    initData(manageCheckInfo)
                }
            } else {
                // A false result carries an error code in message, which ErrorCodeUtil turns into
                // readable text.
                ErrorCodeUtil.toErrorMessage(it.message.toString()).showToast()
            }
        })
    }

    /**
     * Every load status reported here shows its errorMessage and closes the screen once confirmed.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(loadStatus.errorMessage, positiveAction = {
            finish()
        })
    }

    /**
     * 展示检查详情
     */
    private fun initData(it: ManageCheckDetailResponse) {
        // Each of the three sections is bound only when its list has items; otherwise its views
        // are hidden and no adapter is set up.
        if (it.checkData.size > 0) {
            //检查情况
            mBind.dataRecyclerView.linear().divider {
                includeVisible = true
                orientation = DividerOrientation.GRID
            }.setup {
                addType<ManageDetailCheckData>(R.layout.item_manage_detil_check_info)

                onBind {
                    if (itemViewType == R.layout.item_manage_detil_check_info) {
                        findView<AppCompatTextView>(R.id.jcx).text = getModel<ManageDetailCheckData>().jcx
                        findView<AppCompatTextView>(R.id.wtgs).text = getModel<ManageDetailCheckData>().wtgs
                        val jcjg = getModel<ManageDetailCheckData>().jcjg
                        // The jcjg codes "0" and "1" map to the pass and fail labels, and any
                        // other value is shown exactly as received.
                        if (jcjg == "0") {
                            findView<AppCompatTextView>(R.id.jcjg).text = "合格"
                        } else if (jcjg == "1") {
                            findView<AppCompatTextView>(R.id.jcjg).text = "不合格"
                        } else {
                            findView<AppCompatTextView>(R.id.jcjg).text = getModel<ManageDetailCheckData>().jcjg
                        }
                    }
                }
            }.models = it.checkData
        } else {
            mBind.llCheckData.visibleOrGone(false)
        }

        if (it.checkPic.size > 0) {
            // Pictures are laid out in a grid of three columns.
            mBind.checkRecyclerView.grid(3).divider {
                orientation = DividerOrientation.GRID
                includeVisible = true
            }.setup {
                addType<ManageDetailCheckPic>(R.layout.item_manage_detail_image)

                onBind {
                    if (itemViewType == R.layout.item_manage_detail_image) {
                        // The type label is shown only when fPicType is non-empty. The else branch
                        // hides it again because a recycled item view can keep the visibility set
                        // for an earlier row.
                        if (getModel<ManageDetailCheckPic>().fPicType.isNotEmpty()) {
                            val tvType = findView<AppCompatTextView>(R.id.tv_pic_type)
                            tvType.visibleOrGone(true)
                            val picType = getModel<ManageDetailCheckPic>().fPicType
                            tvType.text = picType
                        } else {
                            findView<AppCompatTextView>(R.id.tv_pic_type).visibleOrGone(false)
                        }

                        // The image address is a fixed base plus the stored file name in
                        // fCurrentPic. The placeholder shows while loading and pic_load_error
                        // shows if loading fails.
                        val imgPath = "https://files.example/wx/" + getModel<ManageDetailCheckPic>().fCurrentPic
                        Glide.with(itemView.context).load(imgPath)
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.pic_load_error)
                            .into(findView<ImageView>(R.id.img_pic))
                    }
                }

                // The tapped row's model is read at layoutPosition. The preview opens only when
                // its mimeType maps to the image type, and it starts at that same position in the
                // adapter's list.
                onClick(R.id.iv_image) {
                    val media = this@setup.getModel<ManageDetailCheckPic>(layoutPosition)
                    if (PictureMimeType.getMimeType(media.mimeType) == SelectMimeType.TYPE_IMAGE) {
                        PictureSelector.create(this@ManageCheckParticularsActivity).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                            .startActivityPreview(layoutPosition, false, mBind.checkRecyclerView.bindingAdapter.mutable as ArrayList<LocalMedia>)
                    }
                }
            }.models = it.checkPic
        } else {
            mBind.llCheckPic.visibleOrGone(false)
        }

        if (it.changePic.size > 0) {
            mBind.changeRecyclerView.grid(3).divider {
                orientation = DividerOrientation.GRID
                includeVisible = true
            }.setup {
                addType<ManageDetailChangePic>(R.layout.item_manage_detail_image)

                onBind {
                    if (itemViewType == R.layout.item_manage_detail_image) {
                        val type = findView<TextView>(R.id.tv_pic_type)
                        // The same label logic as the check pictures, but the text is always
                        // assigned, so a hidden label is left blank.
                        val typeName = getModel<ManageDetailChangePic>().fPicType
                        if (typeName.isNotEmpty()) {
                            type.visibleOrGone(true)
                        } else {
                            type.visibleOrGone(false)
                        }
                        type.text = typeName
                        val imgPath = "https://files.example/wx/" + getModel<ManageDetailChangePic>().fCurrentPic
                        Glide.with(itemView.context).load(imgPath)
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.pic_load_error)
                            .into(findView<ImageView>(R.id.img_pic))
                    }
                }

                onClick(R.id.iv_image) {
                    val media = this@setup.getModel<ManageDetailChangePic>(layoutPosition)
                    if (PictureMimeType.getMimeType(media.mimeType) == SelectMimeType.TYPE_IMAGE) {
                        PictureSelector.create(this@ManageCheckParticularsActivity).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                            .startActivityPreview(layoutPosition, false, mBind.changeRecyclerView.bindingAdapter.mutable as ArrayList<LocalMedia>)
                    }
                }
            }.models = it.changePic
        } else {
            // Only the list and its title are hidden here, while the other two sections hide their
            // whole container.
            mBind.changeRecyclerView.visibleOrGone(false)
            mBind.tvChangeImageTitle.visibleOrGone(false)
        }
        // The change remark is set whether or not any change pictures exist.
        mBind.tvChangeDes.text = it.changeRemark
    }
}
