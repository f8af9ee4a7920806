/*
 * Shows a read-only detail screen for one self-check record passed in through the launching
 * intent, split into a ticket-data list, a grid of check photos and a grid of change photos.
 * initView reads the record, hides any section whose list is empty, and only then builds the three
 * RecyclerViews. Each builder hands its adapter whatever list the matching field holds at that
 * moment. The two photo grids bind the same item layout, load images with Glide from a fixed URL
 * prefix plus the stored file name, and open a PictureSelector preview when a cell is tapped.
 */
package com.dorlatix.onSite.ui.activity.working

import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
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
import com.dorlatix.onSite.data.response.ChangePic
import com.dorlatix.onSite.data.response.CheckData
import com.dorlatix.onSite.data.response.CheckPic
import com.dorlatix.onSite.data.response.SelfCheckDetailResponse
import com.dorlatix.onSite.databinding.ActivityPicDetailBinding

/**
 * Hosts the three lists. The activity owns no editing state; all data comes from the "detail"
 * extra.
 */
class PicDetailActivity: BaseNewActivity<WorkViewModel, ActivityPicDetailBinding>() {

    /**
     * Defaults to an empty response, so without intent extras every list below stays empty and
     * each section is hidden.
     */
    private var selfCheckDetail: SelfCheckDetailResponse = SelfCheckDetailResponse()
    /**
     * These lists start empty and are replaced by the response's own list objects only when that
     * list has items. An empty response list is never assigned, so the adapter gets the local
     * empty list instead.
     */
    private var checkDataList = arrayListOf<CheckData?>()
    private var checkPicList = arrayListOf<CheckPic?>()
    private var changePicList = arrayListOf<ChangePic?>()


    /**
     * Has to run the three visibility checks before the init calls, because each init call
     * captures the current field value as its adapter models.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("照片详情"){finish() }
        intent.extras?.let {
            // Runs only when extras exist. The `!!` then requires the "detail" key to be present,
            // and the cast requires the parcel to be a SelfCheckDetailResponse.
            selfCheckDetail = it.getParcelable<Parcelable>("detail")!! as SelfCheckDetailResponse
        }
        if (selfCheckDetail.checkData.size > 0){
            checkDataList = selfCheckDetail.checkData
        }else{
            mBind.dataRecyclerView.visibleOrGone(false)
        }
        if (selfCheckDetail.checkPic.size > 0){
            checkPicList = selfCheckDetail.checkPic
        }else{
            // An empty check-photo list hides only this info header. The grid itself is still set
            // up with an empty list.
            mBind.secondInfoLayout.visibleOrGone(false)
        }
        if (selfCheckDetail.changePic.size > 0){
            changePicList = selfCheckDetail.changePic
        }else{
            // No change photos means the grid, its header and its container are all hidden
            // together.
            mBind.changeRecyclerView.visibleOrGone(false)
            mBind.firstInfoLayout.visibleOrGone(false)
            mBind.firstContainerLayout.visibleOrGone(false)
        }
        // Each initializer is called even for hidden sections, so the adapters always exist,
        // possibly with zero items.
        initDataRecyclerView()
        initCheckPicRecyclerView()
        initChangePicRecyclerView()

    }

    /**
     * Builds a vertical list with one row type. Each CheckData fills a card of text fields, and
     * the labels are derived from fType.
     */
    private fun initDataRecyclerView(){
        mBind.dataRecyclerView.linear().divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<CheckData>(R.layout.item_check_second)
            onBind {
                // Only this one layout is registered with addType, so every bound row takes this
                // branch.
                if (itemViewType == R.layout.item_check_second) {
                    findView<AppCompatTextView>(R.id.tv_project_name).text = getModel<CheckData>().fProjectName
                    findView<AppCompatTextView>(R.id.tv_unit).text = getModel<CheckData>().fVendor
                    findView<AppCompatTextView>(R.id.tv_address).text = getModel<CheckData>().fAddress
                    findView<AppCompatTextView>(R.id.tv_start_date).text = getModel<CheckData>().fStartTime
                    findView<AppCompatTextView>(R.id.tv_end_date).text = getModel<CheckData>().fEndTime
                    findView<AppCompatTextView>(R.id.tv_site_leader).text = getModel<CheckData>().fSiteLeader
                    findView<AppCompatTextView>(R.id.tv_leader).text = getModel<CheckData>().fForeman
                    val tvType = findView<AppCompatTextView>(R.id.tv_type_second)
                    // Two ticket types share a fixed prefix. For any other type, every "票"
                    // character is removed from fType before the form-name resource is appended.
                    // For example, "割接作业票" becomes "割接作业" followed by that resource text.
                    tvType.text = if (getModel<CheckData>().fType == "临时用电作业票" || getModel<CheckData>().fType == "登高作业票") {
                        "特种作业" + tvType.resources.getString(R.string.work_sheet_application_form)
                    }else{
                        getModel<CheckData>().fType.replace("票","") +
                                tvType.resources.getString(R.string.work_sheet_application_form)
                    }
                    findView<AppCompatTextView>(R.id.tv_vice_leader).text = getModel<CheckData>().fForemanMember
                    val tvTypeFirst = findView<AppCompatTextView>(R.id.tv_type_first)
                    // Uses the same two-way split as the heading above, but appends the list-name
                    // resource instead of the form-name resource.
                    tvTypeFirst.text = if(getModel<CheckData>().fType == "临时用电作业票" || getModel<CheckData>().fType == "登高作业票"){
                        "特种作业" + tvTypeFirst.resources.getString(R.string.work_sheet_list)
                    } else {
                        getModel<CheckData>().fType.replace("票","") +
                                tvTypeFirst.resources.getString(R.string.work_sheet_list)
                    }
                    val tvCardType = findView<AppCompatTextView>(R.id.tv_created_by)
                    // Maps each of the five known fType values to its own sheet-name resource. Any
                    // other value takes no branch here.
                    when(getModel<CheckData>().fType){
                        "割接作业票" -> {
                            tvCardType.text = tvCardType.resources.getString(R.string.cutover_work_sheet)
                        }
                        "机械、穿越施工作业票" ->  {
                            tvCardType.text = tvCardType.resources.getString(R.string.transoceanic_construction_work_sheet)
                        }
                        "临时用电作业票" -> {
                            tvCardType.text = tvCardType.resources.getString(R.string.temporary_work_sheet)
                        }
                        "有限空间作业票" -> {
                            tvCardType.text = tvCardType.resources.getString(R.string.limited_space_application_form)
                        }
                        "登高作业票" -> {
                            tvCardType.text = tvCardType.resources.getString(R.string.access_application_form)
                        }
                    }

                    val tvCardResult = findView<AppCompatTextView>(R.id.tv_person)
                    // Accepts only "0" or "1" as a decided result. Any other value, including an
                    // empty string, shows the pending text.
                    tvCardResult.text = when(getModel<CheckData>().fSafetyMeasure){
                        "0" -> "不合格"
                        "1" -> "合格"
                        else -> "待审批"
                    }
                    // An empty approval string is treated as not yet approved and shows the
                    // pending text. Otherwise the stored approver text is shown as-is.
                    findView<AppCompatTextView>(R.id.tv_achieved_by).text = if (getModel<CheckData>().fProDepApproval != "") getModel<CheckData>().fProDepApproval else "待审批"
                }
            }
        }.models = checkDataList
    }

    /**
     * Lays out check photos in a three-column grid. Every cell always shows its type label.
     */
    private fun initCheckPicRecyclerView(){
        mBind.checkRecyclerView.grid(3).divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<CheckPic>(R.layout.item_first_pic)
            onBind {
                if (itemViewType == R.layout.item_first_pic) {
                    val tvState = findView<AppCompatTextView>(R.id.tv_type)
                    tvState.visibleOrGone(true)
                    tvState.text = getModel<CheckPic>().fPicType
                    //图片
                    val imageUrl = "https://images.example/wx/" + getModel<CheckPic>().fCurrentPic
                    // Glide shows the library placeholder while loading and the app's error
                    // drawable if the load fails.
                    Glide.with(itemView.context).load(imageUrl)
                        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .error(R.drawable.pic_1_error)
                        .into(findView<ImageView>(R.id.iv_icon))
                }
            }
            // layoutPosition is used both to read the tapped model and as the start index of the
            // preview. It therefore indexes the same models list that is handed to the preview.
            onClick(R.id.layout_pic) {
                // only images are previewed
                if (PictureMimeType.getMimeType(this@setup.getModel<CheckPic>(layoutPosition).mimeType) == 1) {
                    PictureSelector.create(this@PicDetailActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                        .startActivityPreview(layoutPosition, false, mBind.checkRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>)
                }
            }
        }.models = checkPicList
    }
    /**
     * Mirrors the check-photo grid, but for change photos. The label is shown only when fPicType
     * is non-empty.
     */
    private fun initChangePicRecyclerView(){
        mBind.changeRecyclerView.grid(3).divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<ChangePic>(R.layout.item_first_pic)
            onBind {
                if (itemViewType == R.layout.item_first_pic) {
                    val tvState = findView<AppCompatTextView>(R.id.tv_type)
                    // Recycled cells reuse views, so visibility is set on both branches. A cell
                    // that last showed a label is hidden again when the new item has none.
                    if (getModel<ChangePic>().fPicType.isNotEmpty()){
                        tvState.visibleOrGone(true)
                    }else{
                        tvState.visibleOrGone(false)
                    }
                    tvState.text = getModel<ChangePic>().fPicType
                    //图片
                    val imageUrl = "https://images.example/wx/" + getModel<ChangePic>().fCurrentPic
                    Glide.with(itemView.context).load(imageUrl)
                        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .error(R.drawable.pic_1_error)
                        .into(findView<ImageView>(R.id.iv_icon))
                }
            }
            // Uses the same preview flow as the check grid. The start index and the models come
            // from the change grid's own adapter.
            onClick(R.id.layout_pic) {
                // only images are previewed
                if (PictureMimeType.getMimeType(this@setup.getModel<ChangePic>(layoutPosition).mimeType) == 1) {
                    PictureSelector.create(this@PicDetailActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(SelectorProviders.getInstance().selectorConfig.selectorStyle)
                        .startActivityPreview(layoutPosition, false, mBind.changeRecyclerView.bindingAdapter.models as ArrayList<LocalMedia>)
                }
            }
        }.models = changePicList
    }





}
