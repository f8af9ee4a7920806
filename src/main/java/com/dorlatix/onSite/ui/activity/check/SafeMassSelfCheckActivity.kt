/*
 * Shows one self-check record, chosen by an id passed in the launching intent, and lets the user
 * go on to submit rectification photos. initView reads the id and calls loadData. loadData signs
 * the JSON request with SHA-256 and asks HomeViewModel for the record. observeViewModel
 * DES-decrypts the reply and either shows the failure text or parses the reply into checkResponse.
 * renderCheckData then fills the text fields and a three-column photo grid. The submit click later
 * reads checkResponse, so it acts on whatever the last successful load stored there.
 */
package com.dorlatix.onSite.ui.activity.check

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.dorlatix.base_core.base.appContext
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckDetailRequest
import com.dorlatix.onSite.data.response.SelfCheckChangeResponse
import com.dorlatix.onSite.data.response.SelfCheckPic
import com.dorlatix.onSite.databinding.ActivitySafeMassSelfCheckBinding
import com.dorlatix.onSite.ui.activity.check.uploadpic.CheckUploadPicActivity
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import securityutils.DesCipher
import loadstate.LoadStatus

class SafeMassSelfCheckActivity : BaseNewActivity<HomeViewModel, ActivitySafeMassSelfCheckBinding>() {

    /**
     * An empty id means no usable record; initView then shows an error dialog instead of loading.
     */
    private var checkId: String = ""
    private var checkResponse: SelfCheckChangeResponse = SelfCheckChangeResponse()
    private var checkDetailRequest: CheckDetailRequest = CheckDetailRequest()
    private var signature: String = ""
    /**
     * Computed once when the activity is built. It takes the push registration id and encrypts it
     * with the same key string that observeViewModel uses to decrypt replies, and the result is
     * only used inside the signature.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
    /**
     * Kept in a field so the JSON that is hashed is exactly the string sent as paramInfo.
     */
    private var paramInfoJson: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("自查整改") {
            finish()
        }
        // Missing extras leave checkId empty, which leads to the dialog branch below.
        val bundle = this.intent.extras
        if (bundle != null) {
            checkId = bundle.getString("mID", "")
        }
        if (checkId.isNotEmpty()) {
            loadData()
        } else {
            showDialogMessage(
                "检查ID信息不正确",
                positiveAction = {
                    finish()
                }
            )
        }

    }


    override fun loadData() {
        // Whole seconds, so 12345678 ms becomes "12345". The same string is both hashed and sent.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        checkDetailRequest.ID = checkId
        paramInfoJson = toJsonStr(checkDetailRequest)
        // The key=value pairs are joined in a fixed order, and companyId falls back to "0" when
        // nothing is stored. Any change to order or values changes the hash, so sign, timestamp
        // and paramInfo must stay in step with the call below.
        signature = EncryptUtils.encryptSHA256ToString("paramInfo=$paramInfoJson&timestamp=$timeStamp&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${mmkv.getString("companyId", "0")}&Slave=xcglydd")
        mViewModel.getSelfCheckChangeInfo(sign = signature, timestamp = timeStamp, paramInfo = paramInfoJson)
    }

    override fun observeViewModel() {
        mViewModel.selfCheckChangeInfoResult.observe(this) { result ->
            if (result.result) {
                // A success flag with an empty message is treated as no data, and nothing is
                // rendered.
                if (result.message.toString().isEmpty()) {
                    showToast("返回数据为空")
                } else {
                    val decrypted = DesCipher.decryptDes(result.message.toString(), "jszyj")
                    // A failure reply carries its reason after the first comma, so "fail,abc"
                    // shows "abc". If there is no comma, substringAfter returns the whole text.
                    // Confirming the dialog closes the screen.
                    if (decrypted.startsWith("fail")) {
                        val message = decrypted.substringAfter(",")
                        showDialogMessage(
                            message,
                            positiveAction = { finish()}
                        )
                    } else {
                        // Overwrites the default empty response; the submit click reads this field
                        // for its extras.
                        checkResponse = GsonUtils.fromJson(
                            decrypted,
                            SelfCheckChangeResponse::class.java
                        )
                        renderCheckData(checkResponse)
                    }
                }
            } else {
                // On failure the message is treated as an error code and turned into text by
                // ErrorCodeUtil.
                showToast(
                    ErrorCodeUtil.toErrorMessage(
                        result.message.toString()
                    )
                )
            }
        }
    }

    private fun renderCheckData(checkData: SelfCheckChangeResponse) {
        val status = checkData.checkData.sign
        // The two listed statuses replace the advice with a fixed notice and hide llBottom. Any
        // other status, including an empty one, shows adviseRemark and the bar.
        when (status) {
            "整改完成" -> {
                mBind.tvAdviseRemark.text = "该项自查已闭环！"
                mBind.llBottom.visibleOrGone(false)
            }

            "已整改待审批" -> {
                mBind.tvAdviseRemark.text ="您已提交过整改，请等待审批完成！"
                mBind.llBottom.visibleOrGone(false)
            }

            else -> {
                mBind.tvAdviseRemark.text = checkData.checkData.adviseRemark
                mBind.llBottom.visibleOrGone(true)

            }
        }
        mBind.tvZcbzz.text = checkData.checkData.zcbzz
        // Replaces every "T" with a space, so a value shaped like dateTtime shows as "date time".
        mBind.tvJcrq.text = checkData.checkData.jcrq.replace("T", " ")
        mBind.tvZydd.text = checkData.checkData.zydd
        mBind.tvBjfgs.text = checkData.checkData.bjfgs
        mBind.tvBjxmb.text = checkData.checkData.bjxmb
        mBind.tvPgzt.text = checkData.checkData.pgzt
        mBind.tvPgdh.text = checkData.checkData.pgdh
        mBind.tvPgdmc.text = checkData.checkData.pgdmc
        mBind.tvJcrdw.text = checkData.checkData.jcrdw
        mBind.tvJclb.text = checkData.checkData.jclb
        mBind.tvDangerLevel.text = checkData.checkData.dangerLevel
        // The grid is only set up when there are pictures; otherwise the whole picture section is
        // hidden.
        if (checkData.checkPic.size > 0) {
            mBind.onsiteRecyclerView.grid(3).divider {
                includeVisible = true
                orientation = DividerOrientation.GRID
            }.setup {
                addType<SelfCheckPic>(R.layout.item_self_check_pic)
                onBind {
                    if (itemViewType == R.layout.item_self_check_pic) {
                        // Rows are recycled, so the caption must be explicitly hidden when
                        // fPicType is empty. Otherwise a reused row could keep an earlier caption.
                        if (getModel<SelfCheckPic>().fPicType.isNotEmpty()) {
                            val txtTitle = findView<AppCompatTextView>(R.id.txt_item_self)
                            txtTitle.visibleOrGone(true)
                            txtTitle.text = getModel<SelfCheckPic>().fPicType
                        } else {
                            findView<View>(R.id.txt_item_self)
                                .visibleOrGone(false)

                        }
                        // The image address is a fixed base followed by the item's fCurrentPic
                        // path.
                        var fullUrl =
                            "https://files.example/wx/" + getModel<SelfCheckPic>().fCurrentPic
                        Glide.with(itemView.context).load(
                            fullUrl
                        ).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(
                            findView<ImageView>(R.id.iv_item_self)
                        )
                    }

                }
                onClick(R.id.item_self_root) {
                    // Opens a preview only when PictureMimeType.getMimeType returns 1 for the
                    // tapped item's mimeType; other items ignore the tap.
                    if (PictureMimeType.getMimeType(
                            this@setup.getModel<SelfCheckPic>(layoutPosition).mimeType
                        ) == 1
                    ) {
                        // Previews all grid models starting at the tapped position, so swiping
                        // moves between the record's pictures.
                        PictureSelector.create(this@SafeMassSelfCheckActivity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                            .startActivityPreview(
                                layoutPosition,
                                false,
                                mBind.onsiteRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>
                            )
                    }

                }

            }.models = checkData.checkPic
        } else {
            mBind.llPic.visibleOrGone(false)
        }

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.sbmvBot
        ) {
            when (it.id) {
                R.id.sbmv_bot -> {
                    // Passes the record id, the fixed type label, the count, the advice remark and
                    // the check category to the upload screen. The screen then finishes, so
                    // backing out of the upload screen skips this one.
                    val bundle = Bundle()
                    bundle.putString("mID", checkResponse.checkData.ID)
                    bundle.putString("mType", "自查")
                    bundle.putString("mCount", checkResponse.count)
                    bundle.putString("adviseRemark", checkResponse.checkData.adviseRemark)
                    bundle.putString("checkSort", checkResponse.checkData.jclb)
                    toStartActivity(CheckUploadPicActivity::class.java, bundle)
                    finish()
                }

                else ->{}
            }
        }
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Every load status is shown to the user as a dialog carrying its error message.
        showDialogMessage(loadStatus.errorMessage)
    }
}
