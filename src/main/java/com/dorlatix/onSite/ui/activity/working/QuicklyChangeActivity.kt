/*
 * Shows a two-level expandable list of check groups and their descriptions, built from a JSON
 * string passed in the launching intent, and opens UploadPicActivity for a chosen description.
 * initView reads the extras, parses the JSON into quicklyListResponse and only then calls
 * initQuickly, because the adapter's models are taken from that field once, when the list is set
 * up. Group rows use item_quickly_group_first and child rows use item_work_group_second. The
 * toolbar shows checkType and finishes the screen on back.
 */
package com.dorlatix.onSite.ui.activity.working

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dorlatix.base_core.base.getAppContext
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.data.response.DescListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponse
import com.dorlatix.onSite.data.response.QuicklyListResponseItem
import com.dorlatix.onSite.databinding.ActivityQuicklyChangeBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel

class QuicklyChangeActivity() : BaseNewActivity<HomeViewModel, ActivityQuicklyChangeBinding>() {
    /**
     * Read from the "mID" extra and passed on unchanged under the same key when an upload screen
     * is opened.
     */
    private var mId = ""

    /**
     * Doubles as the toolbar title and as the "title" extra sent to UploadPicActivity.
     */
    private var checkType = ""
    private var quicklyListResponse = QuicklyListResponse()
    private var quicklyListJson = ""

    private fun initQuickly() {
        mBind.addPicRecycler.linear().setup {
            addType<QuicklyListResponseItem>(R.layout.item_quickly_group_first)
            addType<DescListResponse>(R.layout.item_work_group_second)
            onCreate {
                // With single-expand mode on, expanding one group collapses any other open group.
                this@setup.singleExpandMode = true
            }
            // Tapping a ticket row toggles its description list
            R.id.cl_complete_working.onClick {
                if (itemViewType == R.layout.item_quickly_group_first) {
                    expandOrCollapse(true)
                }
            }
            R.id.ivAdd.onClick {
                // Only child description rows react, and layoutPosition picks the tapped child's
                // model to read its parentTitle and Name.
                if (itemViewType == R.layout.item_work_group_second) {
                    var bundle = Bundle()
                    bundle.putString(
                        "parentTitle",
                        getModel<DescListResponse>(layoutPosition).parentTitle
                    )
                    bundle.putString("mID", mId)
                    bundle.putBoolean("outlineType", true)
                    bundle.putString(
                        "quicklyDesc",
                        getModel<DescListResponse>(layoutPosition).Name
                    )
                    bundle.putString("title", checkType)
                    toStartActivity(UploadPicActivity::class.java, bundle)
                }
            }
            onBind {
                when (itemViewType) {
                    R.layout.item_quickly_group_first -> {
                        // The arrow icon follows the group's itemExpand flag: doubt1 when
                        // expanded, doubt when collapsed.
                        if (getModel<QuicklyListResponseItem>().itemExpand) {
                            findView<AppCompatImageView>(R.id.iv_open).background =
                                ContextCompat.getDrawable(getAppContext(), R.drawable.doubt1)
                        } else {
                            findView<AppCompatImageView>(R.id.iv_open).background =
                                ContextCompat.getDrawable(getAppContext(), R.drawable.doubt)
                        }
                    }
                    R.layout.item_work_group_second -> {
                        // Descriptions whose Name contains "作业票" get no add button, so they cannot
                        // start an upload.
                        if (getModel<DescListResponse>().Name.contains("作业票")) {
                            findView<View>(R.id.ivAdd).visibleOrGone(false)
                        } else {
                            findView<View>(R.id.ivAdd).visibleOrGone(true)
                        }
                    }
                }
            }
        }.models = quicklyListResponse
    }

    override fun initView(savedInstanceState: Bundle?) {
        val params = intent.extras
        params?.let {
            // Missing keys fall back to empty strings rather than null.
            mId = it.getString("mID", "")
            checkType = it.getString("CheckType", "")
            quicklyListJson = it.getString("quicklyListInfo", "")
        }
        // Parsing runs even when no extras were supplied.
        quicklyListResponse = GsonUtils.fromJson(quicklyListJson, QuicklyListResponse::class.java)
        initQuickly()
        mToolbar.initBack(checkType) {
            finish()
        }
    }
}
