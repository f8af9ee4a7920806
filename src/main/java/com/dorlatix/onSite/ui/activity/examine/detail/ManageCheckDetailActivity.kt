/*
 * Shows the detail of one management check, with its failed items, check photos, change photos and
 * remark. initView reads the check ID from the intent and calls loadData, which builds a signed
 * request and asks the shared HomeViewModel to fetch the detail. The reply comes back through the
 * observed manageCheckDetailResult LiveData. It is DES-decrypted, parsed into a
 * ManageCheckResponse and passed to showCheckData. The signature, paramJson and request fields are
 * rewritten on each loadData call, so loadData only makes sense once initView has set checkId.
 */
package com.dorlatix.onSite.ui.activity.examine.detail

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import loadstate.LoadStatus

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckDetailRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.ManageChangePic
import com.dorlatix.onSite.data.response.ManageCheckDetail
import com.dorlatix.onSite.data.response.ManageCheckPic
import com.dorlatix.onSite.data.response.ManageCheckResponse
import com.dorlatix.onSite.databinding.ActivityManageCheckDetailBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

import securityutils.DesCipher

class ManageCheckDetailActivity : BaseNewActivity<HomeViewModel, ActivityManageCheckDetailBinding>() {

    //构建通用参数
    private var signature = ""
    private var paramJson = ""
    /**
     * Computed once, when the activity is constructed, from the push registration ID and encrypted
     * with the same DES key that later decrypts replies. It only feeds the signature string and is
     * not put into the request body.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext),"jszyj")
    private var checkId = ""
    private var request = CheckDetailRequest()


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("管理检查整改详情"){
            finish()
        }
        // If the intent has no extras or no "mID" string, checkId stays empty. The screen then
        // shows a dialog whose confirm action closes the activity, and nothing is loaded.
        val extras =intent.extras
        if (null !=extras){
            checkId=extras.getString("mID","") //接收checkId
        }
        if (checkId.isNotEmpty()){
            loadData()
        }else{
            showDialogMessage("检查ID信息不正确", positiveAction = {
                finish()
            })
        }

    }

    override fun loadData() {
        // Whole seconds as a string, e.g. 1700000000123 ms becomes "1700000000". The same value
        // goes into both the signature and the call, so the two must come from this one variable.
        val time=(System.currentTimeMillis()/1000).toString()
        request.ID=checkId
        paramJson=request.toJsonStr()
        // SHA-256 hex over the JSON body, the timestamp, fixed project and slave tags, the
        // encrypted device ID and the company ID stored in MMKV, which falls back to "0" when none
        // is stored. The order of the parts inside the string matters, because any change gives a
        // different hash.
        signature=EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson&timestamp=$time&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${getMmkv().getString("companyId","0")}&Slave=xcglydd")
        mViewModel.getManageCheckDetail(sign = signature,timestamp = time, paramInfo = paramJson)
    }



    override fun observeViewModel() {
        // The observer is tied to this activity's lifecycle, and every emitted response is routed
        // through handleDetailResponse.
        mViewModel.manageCheckDetailResult.observe(this){
            handleDetailResponse(this@ManageCheckDetailActivity,it)
        }
    }


    /**
     * If result is false, the message is mapped by ErrorCodeUtil and shown as a toast. An empty
     * message gives a toast. Decrypted text starting with "fail" shows only what follows the first
     * comma, e.g. "fail,no record" shows "no record". Anything else is parsed and displayed. The
     * only caller passes this activity as act.
     */
    private fun handleDetailResponse(
        act: ManageCheckDetailActivity,
        response: BaseResponse<Any>
    ) {
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("返回数据为空")
            } else {
                val baseData=DesCipher.decryptDes(response.message.toString(),"jszyj")
                if (baseData.startsWith("fail")){
                    showToast(baseData.substringAfter(","))
                }else {
                    val result= GsonUtils.fromJson(
                        baseData,
                        ManageCheckResponse::class.java
                    )
                    act.showCheckData(result)
                }
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * Each of the three photo and item sections gets an adapter only when its list has at least
     * one entry. Otherwise its container is hidden and no adapter is attached. The remark is set
     * in every case.
     */
    private fun showCheckData(response: ManageCheckResponse) {
        //不合格项
        if (response.checkDetail.size > 0) {
            // Vertical list with a divider on all sides. The existing comment notes that the grid
            // orientation only works when includeVisible is on.
            mBind.noPassRecyclerView.linear().divider {
                includeVisible = true  //开启间距
                orientation =
                    DividerOrientation.GRID //设置方向为四周,一定开启间距不然无法生效 orientation方向会无效。
            }.setup {
                addType<ManageCheckDetail>(R.layout.list_item_no_pass) //设置数据和布局 一对一的数据和布局可以使用如下语法糖
                onBind {
                    if (itemViewType == R.layout.list_item_no_pass) {
                        findView<AppCompatTextView>(R.id.check_item_title).text =
                            getModel<ManageCheckDetail>().jcx
                        findView<AppCompatTextView>(R.id.check_no_pass_opinion).text =
                            getModel<ManageCheckDetail>().wtgs


                        // "0" shows the pass text and "1" the fail text. For any other value the
                        // result text is not assigned in this bind.
                        when (getModel<ManageCheckDetail>().jcjg) {
                            "0" -> {
                                findView<AppCompatTextView>(R.id.check_result_text).text =
                                    "合格"
                            }
                            "1" -> {
                                findView<AppCompatTextView>(R.id.check_result_text).text =
                                    "不合格"
                            }
                        }


                    }
                }
            }.models = response.checkDetail
        } else {
            mBind.noPassLayout.visibleOrGone(false)
        }
        //检查图片
        if (response.checkPic.size > 0) {
            // Three-column grid of check photos, using the same all-sides divider setup as the
            // item list.
            mBind.checkRecyclerView.grid(3).divider {
                includeVisible = true  //开启间距
                orientation =
                    DividerOrientation.GRID //设置方向为四周,一定开启间距不然无法生效 orientation方向会无效。
            }.setup {
                addType<ManageCheckPic>(R.layout.list_item_pic_detail) //设置数据和布局 一对一的数据和布局可以使用如下语法糖
                onBind {
                    if (itemViewType == R.layout.list_item_pic_detail) {
                        //图片列表适配器绑定数据
                        if (getModel<ManageCheckPic>().fPicType.isNotEmpty()) {
                            findView<AppCompatTextView>(R.id.fPicType_text).apply {
                                visibleOrGone(true)
                                text = getModel<ManageCheckPic>().fPicType
                            }
                        } else {
                            findView<AppCompatTextView>(R.id.fPicType_text).visibleOrGone(false)
                        }
                        // The image address is the fixed base path plus fCurrentPic. Glide shows
                        // the picture library's placeholder while loading and pic_error if the
                        // load fails.
                        val url =
                            "https://files.example/wx/${getModel<ManageCheckPic>().fCurrentPic}"
                        Glide.with(itemView.context).load(url).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.pic_error).into(findView<ImageView>(R.id.detail_pic))

                    }
                }
                // A tap opens the preview only when PictureMimeType maps the item's mimeType to 1,
                // which the code's own comment marks as image. The preview starts at the tapped
                // layoutPosition over this adapter's model list.
                onClick(R.id.detail_pic_layout) {//绑定图片预览点击事件
                    // 1 = image
                    val fType = PictureMimeType.getMimeType(this@setup.getModel<ManageCheckPic>(layoutPosition).mimeType)
                    if (fType == 1) {
                        PictureSelector.create(this@ManageCheckDetailActivity)
                            .openPreview().setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle).startActivityPreview(layoutPosition,false,mBind.checkRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>)
                    }
                }
            }.models = response.checkPic
        } else {
            mBind.checkPicLayout.visibleOrGone(false)
        }

        //更改图片
        if (response.changePic.size > 0) {
            // Same three-column grid and divider as the check photos, bound to the change photos.
            mBind.changeRecyclerView.grid(3).divider {
                includeVisible = true  //开启间距
                orientation = DividerOrientation.GRID //设置方向为四周,一定开启间距不然无法生效 orientation方向会无效。
            }.setup {
                addType<ManageChangePic>(R.layout.list_item_pic_detail) //设置数据和布局 一对一的数据和布局可以使用如下语法糖
                onBind {
                    if (itemViewType == R.layout.list_item_pic_detail) {
                        //图片列表适配器绑定数据
                        //item list title
                        val listTitle=findView<AppCompatTextView>(R.id.fPicType_text)
                        // Visibility follows fPicType, but the text is assigned on the next line
                        // whether the caption is shown or hidden.
                        if(getModel<ManageChangePic>().fPicType.isNotEmpty()){
                            listTitle.visibleOrGone(true)
                        }else{
                            listTitle.visibleOrGone(false)
                        }
                        listTitle.text = getModel<ManageChangePic>().fPicType
                        val url =
                            "https://files.example/wx/${getModel<ManageChangePic>().fCurrentPic}"
                        Glide.with(itemView.context).load(url).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.pic_error).into(findView<ImageView>(R.id.detail_pic))

                    }
                }
                // Same preview rule as the check photos: only mime type 1 opens, starting at the
                // tapped position over the change list's models.
                onClick(R.id.detail_pic_layout) {//绑定图片预览点击事件
                    // 1 = image
                    val fType = PictureMimeType.getMimeType(this@setup.getModel<ManageChangePic>(layoutPosition).mimeType)
                    if (fType == 1) {
                        PictureSelector.create(this@ManageCheckDetailActivity)
                            .openPreview().setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                            .startActivityPreview(layoutPosition, false, mBind.changeRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>)
                    }
                }
            }.models = response.changePic
        } else {
            // With no change photos, the list, its title and its surrounding layout are all
            // hidden.
            mBind.changeRecyclerView.visibleOrGone(false)
            mBind.changeTitle.visibleOrGone(false)
            mBind.changeLayout.visibleOrGone(false)
        }


        //备注
        mBind.remarkText.text = response.remark
    }

    /**
     * Every load status reported by the base class is shown as a dialog carrying its error
     * message.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        showDialogMessage(loadStatus.errorMessage)
    }
}
