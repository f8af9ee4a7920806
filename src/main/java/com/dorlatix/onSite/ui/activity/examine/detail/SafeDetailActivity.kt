/*
 * Shows a read-only detail screen for one safety and quality inspection record that arrives as a
 * parcelable intent extra. initView loads the record into checkDetail, then handles three lists in
 * turn: check items, check photos and change photos. Each non-empty list gets a BRV-backed
 * RecyclerView, and each empty list has its section hidden. Both photo grids load images with
 * Glide from a fixed base URL plus each item's fCurrentPic, and tapping an image item opens
 * PictureSelector's preview over that grid's adapter list. All three init methods read
 * checkDetail, so it must be assigned before any of them runs.
 */
package com.dorlatix.onSite.ui.activity.examine.detail

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import android.widget.ImageView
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
import com.luck.picture.lib.entity.LocalMedia
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.moudle.picture.GlideEngine
import com.dorlatix.onSite.data.response.CheckDetailResponse
import com.dorlatix.onSite.data.response.DetailCheckData
import com.dorlatix.onSite.data.response.DetailChangePic
import com.dorlatix.onSite.data.response.DetailCheckPic
import com.dorlatix.onSite.databinding.ActivitySafeDetailBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel

class SafeDetailActivity : BaseNewActivity<HomeViewModel, ActivitySafeDetailBinding>() {
    /**
     * initView replaces this from the intent extras; when there are no extras, the
     * default-constructed instance stays and drives the size checks.
     */
    private var checkDetail = CheckDetailResponse()

    /**
     * Builds the three-column change-photo grid on recyclerOne, which is the only grid that also
     * shows a per-photo type label.
     */
    private fun initChangePic() {
        mBind.recyclerOne.grid(3).divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<DetailChangePic>(R.layout.item_pic_layout)
            onBind {
                when(itemViewType) {
                    R.layout.item_pic_layout -> {
                        var tv = findView<AppCompatTextView>(R.id.textPicType)
                        // An empty fPicType hides the label; the text is still assigned
                        // afterwards, so a hidden label just holds an empty string.
                        if ((getModel<DetailChangePic>()).fPicType.isNotEmpty()) {
                            tv.visibleOrGone(true)
                        }else{
                            tv.visibleOrGone(false)
                        }
                        tv.text = (getModel<DetailChangePic>()).fPicType
                        // The image path is the base URL with fCurrentPic appended unchanged; for
                        // example, fCurrentPic "a/b.jpg" becomes the base URL followed by
                        // "a/b.jpg".
                        val path1 = "https://images.example/wx/${(getModel<DetailChangePic>()).fCurrentPic}"

                        Glide.with(itemView.context).load(path1)
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.err_img_50)
                            .into(findView<ImageView>(R.id.imageUrl))
                    }
                }
            }
            // layoutPosition both picks the tapped model and sets the preview's start index, so
            // tapping the third photo opens the preview at index 2 over the whole recyclerOne
            // list.
            R.id.itemPicLayout.onClick {
                // 1 is the image mime type
                if (PictureMimeType.getMimeType((this@setup.getModel<DetailChangePic>(layoutPosition)).mimeType) == 1) {
                    PictureSelector.create(this@SafeDetailActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                        .startActivityPreview(layoutPosition,false, mBind.recyclerOne.bindingAdapter.mutable as ArrayList<LocalMedia>)
                }
            }


        }.models = checkDetail.changePic
    }
    /**
     * Builds a single-column list on recyclerThree, one row per check item, with jcx as the key
     * and the jcjg result as the value.
     */
    private fun initCheckData() {
        mBind.recyclerThree.linear().divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<DetailCheckData>(R.layout.item_safe_3_layout)
            onBind {
                when(itemViewType) {
                    R.layout.item_safe_3_layout -> {
                        (findView<AppCompatTextView>(R.id.textKey)).text = (getModel<DetailCheckData>()).jcx
                        var k = (getModel<DetailCheckData>()).jcjg
                        // The result code maps as follows: "0" shows "合格" (qualified), "1" shows
                        // "不合格" (unqualified), and any other value is shown as it is, so "2"
                        // displays "2".
                        if (k == "0"){
                            findView<AppCompatTextView>(R.id.textV).text = "合格"
                        }else if (k == "1"){
                            findView<AppCompatTextView>(R.id.textV).text = "不合格"
                        }else{
                            findView<AppCompatTextView>(R.id.textV).text = (getModel<DetailCheckData>()).jcjg
                        }


                    }
                }
            }



        }.models = checkDetail.checkData
    }
    /**
     * Builds the three-column check-photo grid on recyclerTwo; it matches the change-photo grid
     * except that it has no type label.
     */
    private fun initCheckPic() {
        mBind.recyclerTwo.grid(3).divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<DetailCheckPic>(R.layout.item_pic_layout)
            onBind {
                when(itemViewType) {
                    R.layout.item_pic_layout -> {
                        val path1 = "https://images.example/wx/${(getModel<DetailCheckPic>()).fCurrentPic}"

                        Glide.with(itemView.context).load(path1)
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(R.drawable.err_img_50)
                            .into(findView<ImageView>(R.id.imageUrl))
                    }
                }
            }
            // Opens the preview in the same way, at the tapped position over recyclerTwo's adapter
            // list.
            R.id.itemPicLayout.onClick {
                // 1 is the image mime type
                if (PictureMimeType.getMimeType((this@setup.getModel<DetailCheckPic>(layoutPosition)).mimeType) == 1) {
                    PictureSelector.create(this@SafeDetailActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                        .startActivityPreview(layoutPosition,false, mBind.recyclerTwo.bindingAdapter.mutable as ArrayList<LocalMedia>)
                }
            }

        }.models = checkDetail.checkPic
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The title reads "Safety quality detail", and the back action closes the activity.
        mToolbar.initBack("安全质量详情"){
            finish()
        }
        val bundle = intent.extras
        if (bundle != null){
            // When extras exist, the "detailInfo" entry must be present, because the non-null
            // assertion throws a NullPointerException if it is missing.
            checkDetail = bundle.getParcelable("detailInfo")!!
        }
        // Each section is wired up only after checkDetail is set. An empty check-item list hides
        // layoutOne instead of setting up an adapter.
        if (checkDetail.checkData.size>0){
            initCheckData()
        }else{
            mBind.layoutOne.visibleOrGone(false)
        }

        // An empty check-photo list hides layoutThree.
        if (checkDetail.checkPic.size>0){
            initCheckPic()
        }else{
            mBind.layoutThree.visibleOrGone(false)
        }
        // An empty change-photo list hides three views: recyclerOne itself plus the layoutTwo and
        // relativeTwo containers.
        if (checkDetail.changePic.size>0){
            initChangePic()
        }else{
            mBind.recyclerOne.visibleOrGone(false)
            mBind.layoutTwo.visibleOrGone(false)
            mBind.relativeTwo.visibleOrGone(false)
        }
    }
}
