/*
 * Builds a home screen with a banner carousel, an auto-scrolling list of push messages and a set
 * of entry views that each open an activity. Some entries are hidden unless the stored menu codes
 * allow them. On setup it reads the menu codes and user info from mmkv, then sends two signed
 * requests through the view model: a version check and a message fetch. Both requests reuse the
 * signature and paramInfo fields, and each call rebuilds them before hashing. Replies arrive
 * through LiveData observers, which decrypt the message, treat a "fail" prefix as an error and
 * otherwise parse JSON to fill the list or raise an update dialog.
 */
package com.dorlatix.onSite.ui.fragment.home

import loadstate.LoadStatus
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager2.widget.MarginPageTransformer
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.PageRefreshLayout
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.finishActivity
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewFragment
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.PushMessageScrollRequest
import com.dorlatix.onSite.data.response.HomeBannerBean
import com.dorlatix.onSite.data.response.PushMessageListResponse
import com.dorlatix.onSite.data.response.UpdateInfoResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.FragmentHomeBinding
import com.dorlatix.onSite.ui.activity.examine.ExamineRecordActivity
import com.dorlatix.onSite.ui.activity.examine.ManagerExamineActivity
import com.dorlatix.onSite.ui.activity.examine.ModifiedListActivity
import com.dorlatix.onSite.ui.activity.examine.QualityExamineActivity
import com.dorlatix.onSite.ui.activity.examine.SafetyExamineActivity
import com.dorlatix.onSite.ui.activity.sign.SignInActivity
import com.dorlatix.onSite.ui.activity.sign.SignOutActivity
import com.dorlatix.onSite.ui.activity.working.CompleteTodayActivity
import com.dorlatix.onSite.ui.activity.working.SelfCheckListActivity
import com.dorlatix.onSite.ui.activity.working.WorkTodayActivity
import com.dorlatix.onSite.ui.activity.wtoken.WtokenActivity
import com.dorlatix.onSite.ui.adapter.AutoPollAdapter
import securityutils.DesCipher

/**
 * The fragment's lifecycle hooks pair up around two animated views: the banner autoplays only
 * between onResume and onPause, and the poll list runs only between onStart and onStop.
 */
@RequiresApi(Build.VERSION_CODES.O)
class HomeFragment : BaseNewFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Replaced with a new adapter each time a message reply is parsed successfully.
     */
    private var pollAdapter: AutoPollAdapter? = null

    /**
     * Three local banner entries that share one drawable and have empty text, so the carousel
     * shows no titles.
     */
    private val banners =
        arrayListOf(
            HomeBannerBean(R.drawable.ic_banner_test, ""),
            HomeBannerBean(R.drawable.ic_banner_test, ""),
            HomeBannerBean(R.drawable.ic_banner_test, "")
        )

    /**
     * Stays "" when nothing is stored, and then initData hides every gated entry.
     */
    private var menuCodes = ""
    /**
     * Holds whichever request signature was computed last; each request method overwrites it
     * before its own view model call.
     */
    private var signature = ""
    /**
     * Holds "" for the version check and the request JSON for the message fetch.
     */
    private var paramInfo = ""
    /**
     * Computed once per fragment instance from the push registration ID, DES-encrypted, and put
     * into every signature string.
     */
    private val deviceId =
        DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")

    private var userInfo = UserInfoResponse()
    /**
     * Reused across refreshes; only userid and number are set before each send.
     */
    private var scrollRequest = PushMessageScrollRequest()

    /**
     * Request order does not matter here, because each request method sets paramInfo and signature
     * before it hashes.
     */
    override fun initData() {
        if (mmkv.getString("menuList", "") != null) {
            menuCodes = mmkv.getString("menuList", "").toString()
        }
        // If no userInfo is stored, the default UserInfoResponse stays, and its userid goes into
        // the message request.
        if (mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            userInfo = mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java)!!
        }
        requestUpdateInfo()
        requestScrollMessages()

        // The check is a plain substring match on the whole stored string. For example, "1123"
        // contains "11", "12" and "23", so textTwo, textThree and textFour are shown.
        if (menuCodes.contains("11")) binding.textTwo.visibleOrGone(true)
        else binding.textTwo.visibleOrGone(false)

        if (menuCodes.contains("12")) binding.textThree.visibleOrGone(true)
        else binding.textThree.visibleOrGone(false)

        if (menuCodes.contains("13")) binding.textNine.visibleOrGone(true)
        else binding.textNine.visibleOrGone(false)

        if (menuCodes.contains("21")) binding.textOne.visibleOrGone(true)
        else binding.textOne.visibleOrGone(false)

        if (menuCodes.contains("22")) binding.textEleven.visibleOrGone(true)
        else binding.textEleven.visibleOrGone(false)

        if (menuCodes.contains("23")) binding.textFour.visibleOrGone(true)
        else binding.textFour.visibleOrGone(false)

        if (menuCodes.contains("24")) binding.textFive.visibleOrGone(true)
        else binding.textFive.visibleOrGone(false)
    }

    override fun initListener() {
        binding.run {
            // A single click handler covers all eleven views and branches on the clicked view's
            // id. An id that matches no branch does nothing.
            setOnclickNoRepeat(
                textSix, textSeven, textEight, textTwo, textThree, textNine, textOne, textEleven, textFive, textFour,
                textTen
            ) {
                // dispatch by resource id of the clicked view
                when (it.id) {
                    R.id.home_btn_aqjc -> {
                        toStartActivity(SafetyExamineActivity::class.java)
                    }
                    R.id.home_btn_drkg -> {
                        //作业
                        toStartActivity(WorkTodayActivity::class.java)
                    }
                    R.id.home_btn_drwg -> {
                        toStartActivity(CompleteTodayActivity::class.java)
                    }
                    R.id.home_btn_gljc -> {
                        toStartActivity(ManagerExamineActivity::class.java)
                    }
                    R.id.home_btn_jcjl -> {//安全检查记录
                        toStartActivity(ExamineRecordActivity::class.java)
                    }
                    R.id.home_btn_qiandao -> {
                        // 入场登记
                        toStartActivity(SignInActivity::class.java)
                    }
                    R.id.home_btn_qiantui -> {
                        // 离场登记
                        toStartActivity(SignOutActivity::class.java)
                    }
                    R.id.home_btn_weilin -> {
                        toStartActivity(WtokenActivity::class.java)
                    }
                    R.id.home_btn_zcjl -> {
                        toStartActivity(SelfCheckListActivity::class.java)
                    }
                    R.id.home_btn_zgqd -> {//上报整改列表
                        toStartActivity(ModifiedListActivity::class.java)
                    }
                    R.id.home_btn_zljc -> {
                        toStartActivity(QualityExamineActivity::class.java)
                    }
                }
            }
        }
    }

    private fun requestUpdateInfo() {
        // The timestamp is in seconds, not milliseconds: 1700000000123 / 1000 gives "1700000000".
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        paramInfo = ""
        // The SHA-256 hash covers paramInfo, the timestamp, fixed proType and Slave values,
        // deviceId, and the stored companyId, which falls back to "0". The version check sends
        // only the sign and timestamp, not paramInfo.
        signature = EncryptUtils.encryptSHA256ToString(
            """paramInfo=$paramInfo&timestamp=$timeStamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"""
        )
        mViewModel.checkNewVersion(sign = signature, timestamp = timeStamp)
    }

    /**
     * Called from initData and again on each pull-to-refresh. Its result comes back through
     * pushMessageScrollResult in observeData.
     */
    private fun requestScrollMessages() {
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        scrollRequest.userid = userInfo.userid
        scrollRequest.number = "20"
        // The same JSON string is both hashed into the signature and sent as paramInfo, so it must
        // be serialized only once.
        paramInfo = scrollRequest.toJsonStr()
        signature = EncryptUtils.encryptSHA256ToString(
            """paramInfo=$paramInfo&timestamp=$timeStamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=${
                mmkv.getString(
                    "companyId", "0"
                )
            }&Slave=xcglydd"""
        )
        mViewModel.getPushMessageScroll(
            sign = signature,
            timestamp = timeStamp,
            paramInfo = paramInfo
        )
    }

    override fun observeData() {
        mViewModel.run {
            // Every outcome except a successful parse hides the list or shows a toast, and calls
            // finish with false as the first argument.
            pushMessageScrollResult.observe(viewLifecycleOwner) {
                if (it.result) {
                    if (it.message.toString().isEmpty()) {
                        binding.refreshLayout.finish(false, false)
                        binding.pollList.visibleOrGone(false)
                        showToast("暂无相关推送消息")

                    } else {
                        binding.pollList.visibleOrGone(true)
                        // Decrypts with the same key used for deviceId. A decrypted "fail,reason"
                        // shows "reason", the text after the first comma.
                        val dValue = DesCipher.decryptDes(it.message.toString(), "jszyj")
                        if (dValue.startsWith("fail")) {
                            binding.refreshLayout.finish(false, false)

                            showToast(dValue.substringAfter(","))
                        } else {
                            binding.refreshLayout.finish(true, false)
                            val scrollMessageList = GsonUtils.fromJson(dValue, PushMessageListResponse::class.java)
                            pollAdapter = AutoPollAdapter(scrollMessageList)
                            // This observer runs again on every refresh, and the check keeps a
                            // single divider instead of adding one each time.
                            if (binding.pollList.itemDecorationCount == 0) {
                                binding.pollList.addItemDecoration(DividerItemDecoration(appContext, DividerItemDecoration.VERTICAL))
                            }
                            binding.pollList.adapter = pollAdapter
                            // Starts scrolling as soon as new data is bound. The lifecycle hooks
                            // later stop and restart it.
                            binding.pollList.start()
                        }
                    }
                } else {
                    binding.pollList.visibleOrGone(false)
                    binding.refreshLayout.finish(false, false)
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
            checkVersionResult.observe(viewLifecycleOwner) {
                if (it.result) {
                    // An empty message on success means there is nothing to report, so no dialog
                    // appears.
                    if (it.message.toString().isEmpty()) {
                        // 没有更新
                    } else {
                        val dValue = DesCipher.decryptDes(it.message.toString(), "jszyj")
                        if (dValue.startsWith("fail")) {
                            showToast(dValue.substringAfter(","))
                        } else {
                            val updateInfoResponse = GsonUtils.fromJson(dValue, UpdateInfoResponse::class.java)

                            // 判断更新
                            //根据服务器返回信息，判断是否需要更新
                            if (updateInfoResponse.Version != "1.0.2") {
                                // Confirming the dialog closes the hosting activity.
                                showDialogMessage(
                                    message = "APP已更新，请使用最新版APP",
                                    positiveAction = {
                                        finishActivity()
                                    }
                                )
                            }
                        }
                    }
                } else {
                    showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                }
            }
        }
    }

    /**
     * Stops the poll list a second time, after the stop in onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.pollList.stop()
    }

    override fun onPause() {
        super.onPause()
        binding.banner.setAutoplay(false)
    }

    override fun onResume() {
        super.onResume()
        binding.banner.setAutoplay(true)
    }

    override fun onStart() {
        super.onStart()
        binding.pollList.start()
    }

    override fun onStop() {
        super.onStop()
        binding.pollList.stop()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            toolBar.setCenterTitle("首页")
            // Titles are taken from each bannerText, and the bind lambda only sets the image
            // resource on the item's root view.
            banner.setData(
                banners,
                banners.map { it.bannerText }
            ) { bind, data -> bind.root.setImageResource(data.bannerImg) }
            // MarginPageTransformer takes the gap between pages in pixels.
            banner.setPageTransformer(MarginPageTransformer(48))
            // Pull-to-refresh sends a new message request. The layout stops refreshing only when
            // the observer calls finish.
            refreshLayout.onRefresh {
                requestScrollMessages()
            }
        }
    }

    /**
     * Every load status is shown as a toast of its errorMessage, with no check of its kind.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        showToast(loadStatus.errorMessage)
    }

}
