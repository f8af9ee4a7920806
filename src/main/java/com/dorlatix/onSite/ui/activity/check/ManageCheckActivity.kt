/*
 * Loads one management check by ID, shows its results and on-site photos, and lets the user move
 * on to the rectification upload screen. initView reads the check ID from the intent and calls
 * loadData, which builds a signed request and asks HomeViewModel for the detail. observeViewModel
 * decrypts the reply, parses it into ManageCheckResponse, keeps it in checkResponse and renders it
 * through showCheckData. The confirm button later reads checkResponse, so the ID it forwards comes
 * from the last parsed response.
 */
package com.dorlatix.onSite.ui.activity.check

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.dorlatix.base_core.base.appContext
import com.drake.brv.utils.grid
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckDetailRequest
import com.dorlatix.onSite.data.response.ManageCheckDetail
import com.dorlatix.onSite.data.response.ManageCheckPic
import com.dorlatix.onSite.data.response.ManageCheckResponse
import com.dorlatix.onSite.databinding.ActivityManageCheckBinding
import com.dorlatix.onSite.ui.activity.check.uploadpic.ManageCheckUploadPicActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import loadstate.LoadStatus
import securityutils.DesCipher

class ManageCheckActivity : BaseNewActivity<HomeViewModel, ActivityManageCheckBinding>() {

    /**
     * ID of the check to show, taken from the "mID" extra; while it stays empty, loadData is never
     * called and an error dialog closes the screen.
     */
    private var checkId = ""
    /**
     * sign and requestJson are rebuilt on every loadData call from the current request and
     * timestamp.
     */
    private var sign: String = ""
    private var requestJson = ""
    /**
     * Device identifier used in the signature string: the JPush registration ID encrypted with
     * DesCipher, computed once when the activity instance is created.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")

    /**
     * Reused request object; only its ID is set before each serialization.
     */
    private var request = CheckDetailRequest()

    /**
     * Last successfully parsed response; onBindViewClick reads its checkData.ID when the user
     * proceeds.
     */
    private var checkResponse = ManageCheckResponse()

    private fun showCheckData(response: ManageCheckResponse){
        // The sign status chooses the header: the two closed states show a message and hide
        // rectifyLayout, and any other value hides the message and shows rectifyLayout.
        when(response.checkData.sign){
            "整改完成" -> {
                mBind.tipTv.text = "该项检查已闭环！"
                mBind.rectifyLayout.visibleOrGone(false)
            }
            "已整改待审批" -> {
                mBind.tipTv.text = "您已提交过整改，请等待审批完成！"
                mBind.rectifyLayout.visibleOrGone(false)
            }
            else -> {
                mBind.tipTv.visibleOrGone(false)
                mBind.rectifyLayout.visibleOrGone(true)
            }
        }
        with(mBind){
            checkerTv.text = response.checkData.jcr
            // The check time arrives with a "T" between date and time, so a value shaped like
            // yyyy-MM-ddTHH:mm:ss is shown as yyyy-MM-dd HH:mm:ss.
            checkTimeTv.text = "${response.checkData.jcsj.replace("T"," ")}"

            projectTv.text = response.checkData.bjxmb
            projectManagerTv.text = response.checkData.bjxmbjl

            checkUnitTv.text = response.checkData.jcrdw
            checkNatureTv.text = response.checkData.jcxz

            // List of checked items, one row per ManageCheckDetail, showing the item name, its
            // result and the problem description.
            noPassRecyclerView.linear().divider {
                includeVisible = true
                orientation = DividerOrientation.GRID
            }.setup {
                addType<ManageCheckDetail>(R.layout.manage_check_detail_item)
                onBind {
                    if (itemViewType == R.layout.manage_check_detail_item) {
                        findView<AppCompatTextView>(R.id.fileNameTv).text = getModel<ManageCheckDetail>().jcx
                        // Result codes "0" and "1" map to pass and fail labels; any other value is
                        // shown unchanged.
                        when (getModel<ManageCheckDetail>().jcjg) {
                            "0" -> {
                                findView<AppCompatTextView>(R.id.jgTv).text = "合格"
                            }
                            "1" -> {
                                findView<AppCompatTextView>(R.id.jgTv).text = "不合格"
                            }
                            else -> {
                                findView<AppCompatTextView>(R.id.jgTv).text = getModel<ManageCheckDetail>().jcjg
                            }
                        }
                        findView<AppCompatTextView>(R.id.wtTv).text = getModel<ManageCheckDetail>().wtgs
                    }
                }
            }.models = response.checkDetail

            // Photo grid with three cells per row, filled from response.checkPic.
            onsiteRecyclerView.grid(3).divider {
                includeVisible = true
                orientation = DividerOrientation.GRID
            }.setup {
                addType<ManageCheckPic>(R.layout.item_pic)
                onBind {
                    if (itemViewType == R.layout.item_pic) {
                        // The photo type label is shown only when fPicType is non-empty; otherwise
                        // that view is hidden.
                        if ((getModel<ManageCheckPic>().fPicType.length) > 0) {
                            findView<AppCompatTextView>(R.id.lets_upload).visibleOrGone(true)
                            findView<AppCompatTextView>(R.id.lets_upload).text = getModel<ManageCheckPic>().fPicType
                        } else {
                            findView<AppCompatTextView>(R.id.lets_upload).visibleOrGone(false)
                        }
                        // The image address is a fixed base joined with fCurrentPic; Glide shows a
                        // placeholder while loading and an error drawable if loading fails.
                        val requestUrl = "https://media.example/wx/" + getModel<ManageCheckPic>().fCurrentPic
                        Glide.with(itemView.context)
                            .load(requestUrl)
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.selector_error_pic)
                            .into(findView<ImageView>(R.id.pic_view))
                    }
                }
                // Tapping a cell opens the PictureSelector preview at that cell's position over
                // the grid's models.
                onClick(R.id.item_image) {
                    // only images are previewed
                    if (PictureMimeType.getMimeType(getModel<ManageCheckPic>(layoutPosition).mimeType) == SelectMimeType.TYPE_IMAGE) {
                        PictureSelector.create(this@ManageCheckActivity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                            .startActivityPreview(layoutPosition,false,mBind.onsiteRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>?)
                    }
                }
            }.models = response.checkPic

        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.initBack("管理检查整改") { finish() }

        // When extras are missing, checkId stays empty, which leads to the error dialog below.
        this@ManageCheckActivity.intent.extras?.let {
            checkId = it.getString("mID", "")
        }

        if (checkId.isNotEmpty()){
            loadData()
        }else{
            showDialogMessage(message = "检查ID信息不正确", positiveAction = {
                finish()
            })
        }

    }

    override fun loadData() {
        // Timestamp in whole seconds, e.g. 1700000123456 ms becomes "1700000123".
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        request.ID = checkId
        requestJson = request.toJsonStr()
        // The signature is the SHA-256 hex string of a query string in a fixed order: JSON
        // payload, timestamp, device ID, the stored companyId ("0" when unset) and constant
        // fields. The same timestamp and JSON go to the view model, so they must match what was
        // hashed.
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$requestJson&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${getMmkv().getString("companyId", "0")}&Slave=xcglydd")
        mViewModel.getManageCheckDetail(sign = sign, timestamp = timestamp, paramInfo = requestJson)
    }

    override fun observeViewModel() {
        // A false result is mapped through ErrorCodeUtil; an empty message only shows a toast;
        // otherwise the message is DES-decrypted before use.
        mViewModel.manageCheckDetailResult.observe(this) { response ->
            if (response.result) {
                if (response.message.toString().isEmpty()) {
                    "返回数据为空".showToast()
                } else {
                    val desMsg = DesCipher.decryptDes(response.message.toString(),"jszyj")
                    // Decrypted text starting with "fail" carries its error text after the first
                    // comma, e.g. "fail,reason" shows the toast "reason".
                    if (desMsg.startsWith("fail")){
                        desMsg.substringAfter(",").showToast()
                    }else{
                        // A parsed response is stored first, so the confirm button can use it, and
                        // then rendered.
                        GsonUtils.fromJson(desMsg, ManageCheckResponse::class.java).apply {
                            checkResponse = this
                            showCheckData(this)
                        }
                    }
                }
            } else {
                ErrorCodeUtil.toErrorMessage(response.message.toString()).showToast()
            }
        }
    }

    override fun onBindViewClick() {
        // Confirm passes the loaded check ID and a type marker to the upload screen, then finishes
        // this activity so going back does not return here.
        setOnclickNoRepeat(mBind.confirmBt) {
            when(it.id){
                R.id.confirmBt ->{
                    val bundle = Bundle()
                    bundle.putString("mID", checkResponse.checkData.ID)
                    bundle.putString("mType", "检查整改")
                    toStartActivity(ManageCheckUploadPicActivity::class.java, bundle)
                    finish()
                }
            }
        }
    }

    /**
     * Any load status reported through the base class is shown as a dialog with its error message.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(message = loadStatus.errorMessage)
    }

}
