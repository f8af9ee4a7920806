/*
 * Shows one user's attendance records for a single month and lets the user step backward or
 * forward by month. The year and Chinese month labels in tvYear and tvMonth are the shared state.
 * Both request builders read them to form the year and month fields, and the row binder reads them
 * again to work out weekday names. Each request is signed with a SHA-256 digest over the JSON
 * parameters, a timestamp in seconds, an encrypted push registration ID and the stored company ID,
 * then sent through PersonalViewModel. The observed reply is decrypted with DesCipher and then
 * shown as rows, as a failure toast, or as an empty or error state.
 */
package com.dorlatix.onSite.ui.activity.sign

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.textString
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.SignListRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.SignListResponse
import com.dorlatix.onSite.data.response.SignListResponseItem
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivitySignRecordBinding
import com.dorlatix.onSite.ui.fragment.personal.PersonalViewModel

import securityutils.DesCipher
import securityutils.FlagTexts

/**
 * initView calls loadData once, while pull-to-refresh and both arrow buttons go through
 * refreshSignList. Both paths feed signListResult, which observeViewModel hands to
 * handleSignListResponse.
 */
class SignRecordActivity : BaseNewActivity<PersonalViewModel, ActivitySignRecordBinding>() {
    private var userInfo = UserInfoResponse()
    private var sign = ""
    private var requestJson = ""
    /**
     * Computed once when the activity object is built, so every request from this screen carries
     * the same encrypted registration ID. The same key string is used again to decrypt replies.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
    private var request: SignListRequest = SignListRequest()
    private var adapter = BindingAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("考勤记录") {
            finish()
        }
        // If no user info is stored, userInfo stays the default UserInfoResponse and its userid is
        // sent as it is.
        if (getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            userInfo =
                getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java)!!
        }
        mBind.tvYear.text = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy") //显示当前年份

        //月份设置为当前月份的中文表示
        //中文数字表示的当前月份
        val currentMonth = TimeUtils.millis2String(System.currentTimeMillis(), "MM")
        // currentMonth is two digits such as "03"; toInt turns it into 3, which maps to "三月".
        mBind.tvMonth.text = monthToChinese(currentMonth.toInt())
        loadData()
        val recyclerView = mBind.recyclerView
        recyclerView.linear().setup {
            // Each row binds one SignListResponseItem, and the models are set in
            // handleSignListResponse.
            addType<SignListResponseItem>(R.layout.item_kaoqin_layout_sign)
            onBind {
                findView<AppCompatTextView>(R.id.item_day).text =
                    getModel<SignListResponseItem>().time
                // The date is rebuilt from the labels at bind time, not stored with the row. For
                // year "2024", label "三月" and a time of "15", the string is "20240315", which is
                // parsed with the yyyyMMdd pattern and turned into a Chinese weekday name.
                findView<AppCompatTextView>(R.id.item_week).text =
                    TimeUtils.getChineseWeek(
                        TimeUtils.string2Millis(
                            mBind.tvYear.textString() + (if (chineseToMonth(
                                    mBind.tvMonth.textString()
                                ) < 10
                            ) "0" + chineseToMonth(
                                mBind.tvMonth.textString()
                            ) else chineseToMonth(
                                mBind.tvMonth.textString()
                            ).toString()) + getModel<SignListResponseItem>().time,

                            "yyyyMMdd"
                        )
                    )
                // The sign-in and sign-out flags are turned into display text by FlagTexts rather
                // than shown raw.
                val attendanceFlagTextView = findView<AppCompatTextView>(R.id.item_qiandao)
                attendanceFlagTextView.text = FlagTexts.getAttendanceFlagText(getModel<SignListResponseItem>().signin)
                val leaveFlagTextView = findView<AppCompatTextView>(R.id.item_qiantui)
                leaveFlagTextView.text = FlagTexts.getLeaveFlagText(getModel<SignListResponseItem>().signout)

            }
        }
        // Kept so handleSignListResponse can replace the models without looking up the
        // RecyclerView again.
        adapter = recyclerView.bindingAdapter

        mBind.kqRefresh.onRefresh {
            refreshSignList()
        }
    }

    /**
     * Builds and sends the request for the month shown at start-up; refreshSignList repeats the
     * same steps.
     */
    override fun loadData() {
        // The timestamp is in seconds, not milliseconds. The same string goes into the digest and
        // into the call, so the two always agree.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        request.userid = userInfo.userid
        request.year = mBind.tvYear.textString()
        // chineseToMonth returns 0 for a label it does not know, which would pad to "00". For 三月
        // the month sent is "03", and for 十一月 it is "11".
        request.month =
            if (chineseToMonth(mBind.tvMonth.textString()) < 10) "0" + chineseToMonth(
                mBind.tvMonth.textString()
            ) else chineseToMonth(mBind.tvMonth.textString()).toString()
        requestJson = request.toJsonStr()
        //请求签名：参数串的SHA256
        val signtest = "paramInfo=" + requestJson + "&timestamp=" + timestamp + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + getMmkv()
            .getString("companyId", "0") + "&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(signtest)
        mViewModel.getSignList(
            sign = sign,
            timestamp = timestamp,
            paramInfo = requestJson,
            showLoading = true,
            isRefresh = true
        )
    }

    override fun observeViewModel() {
        mViewModel.signListResult.observe(this) {
            handleSignListResponse(it)
        }
    }

    /**
     * A false result means the call itself failed. A true result can still carry an empty body or
     * an encrypted fail message.
     */
    private fun handleSignListResponse(it: BaseResponse<Any>) {
        if (it.result) {
            // An empty message is treated as no records for the month: the empty state is shown
            // while the refresh still ends as successful.
            if (it.message.toString().isEmpty()) {
                mBind.kqRefresh.showEmpty()
                mBind.kqRefresh.finish(true, false)
            } else {
                val decryptDes = DesCipher.decryptDes(it.message.toString(), "jszyj")
                // A fail reply is "fail" followed by a comma and the text to show. substringAfter
                // takes everything after the first comma, or the whole string if there is no
                // comma.
                if (decryptDes.startsWith("fail")) {
                    mBind.kqRefresh.finish(false, false)
                    showToast(decryptDes.substringAfter(","))
                } else {
                    // The decrypted text is parsed as a whole SignListResponse and replaces the
                    // previous month's rows instead of adding to them.
                    adapter.models = GsonUtils.fromJson(decryptDes, SignListResponse::class.java)
                    mBind.kqRefresh.finish(true, false)
                    mBind.kqRefresh.showContent(false)
                }

            }
        } else {
            // Load-more is switched off here, and the raw message is passed through ErrorCodeUtil
            // before it is shown.
            mBind.kqRefresh.showError()
            mBind.kqRefresh.setEnableLoadMore(false)
            showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
        }
    }

    /**
     * Used by pull-to-refresh and both month buttons. It reads the labels after they have changed,
     * so the request matches the month on screen.
     */
    private fun refreshSignList() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        request.userid = userInfo.userid
        request.year = mBind.tvYear.textString()
        request.month =
            if (chineseToMonth(mBind.tvMonth.textString()) < 10) "0" + chineseToMonth(
                mBind.tvMonth.textString()
            ) else chineseToMonth(mBind.tvMonth.textString()).toString()
        requestJson = request.toJsonStr()
        val signtest = "paramInfo=" + requestJson + "&timestamp=" + timestamp + "&proType=jiangsu&deviceId=" + deviceId + "&serveCompanyId=" + getMmkv()
            .getString("companyId", "0") + "&Slave=xcglydd"
        sign = EncryptUtils.encryptSHA256ToString(signtest)
        mViewModel.getSignList(
            sign = sign,
            timestamp = timestamp,
            paramInfo = requestJson,
            isRefresh = true,
            showLoading = true
        )
    }

    /**
     * Maps 1 to 12 to the Chinese month labels; any other number gives an empty string.
     */
    private fun monthToChinese(monte: Int): String {
        var month = ""
        when (monte) {
            1 -> {
                month = "一月"
            }

            2 -> {
                month = "二月"
            }

            3 -> {
                month = "三月"
            }

            4 -> {
                month = "四月"
            }

            5 -> {
                month = "五月"
            }

            6 -> {
                month = "六月"
            }

            7 -> {
                month = "七月"
            }

            8 -> {
                month = "八月"
            }

            9 -> {
                month = "九月"
            }

            10 -> {
                month = "十月"
            }

            11 -> {
                month = "十一月"
            }

            12 -> {
                month = "十二月"
            }
        }
        return month
    }


    /**
     * The inverse of monthToChinese; any label outside the twelve gives 0.
     */
    private fun chineseToMonth(month: String): Int {
        var monte = 0
        when (month) {
            "一月" -> {
                monte = 1
            }

            "二月" -> {
                monte = 2
            }

            "三月" -> {
                monte = 3
            }

            "四月" -> {
                monte = 4
            }

            "五月" -> {
                monte = 5
            }

            "六月" -> {
                monte = 6
            }

            "七月" -> {
                monte = 7
            }

            "八月" -> {
                monte = 8
            }

            "九月" -> {
                monte = 9
            }

            "十月" -> {
                monte = 10
            }

            "十一月" -> {
                monte = 11
            }

            "十二月" -> {
                monte = 12
            }
        }
        return monte
    }

    override fun onBindViewClick() {
        // Both arrows share one handler that tells them apart by view id, and each branch ends by
        // requesting the newly shown month.
        setOnclickNoRepeat(mBind.btnLeft, mBind.btnRight, interval = 100) {
            when (it.id) {
                R.id.btn_left -> {
                    //文本框1往上更改月份
                    if (chineseToMonth(mBind.tvMonth.textString()) - 1 < 1) {
                        // Stepping back from 一月 wraps to 十二月 and lowers the year, so 2024 一月
                        // becomes 2023 十二月.
                        mBind.tvMonth.text = monthToChinese(12)
                        //年份减一
                        mBind.tvYear.text = (mBind.tvYear.textString().toInt() - 1).toString()
                    } else {
                        mBind.tvMonth.text =
                            monthToChinese(
                                chineseToMonth(mBind.tvMonth.textString()) - 1
                            )
                    }
                    refreshSignList()
                }

                R.id.btn_right -> {
                    //文本框2往下更改月份
                    if (chineseToMonth(mBind.tvMonth.textString()) + 1 > 12) {
                        // Stepping forward from 十二月 wraps to 一月 and raises the year, so 2024 十二月
                        // becomes 2025 一月.
                        mBind.tvMonth.text = monthToChinese(1)
                        //年份加一
                        mBind.tvYear.text = (mBind.tvYear.textString().toInt() + 1).toString()
                    } else {
                        mBind.tvMonth.text =
                            monthToChinese(
                                chineseToMonth(mBind.tvMonth.textString()) + 1
                            )

                    }
                    refreshSignList()
                }
            }
        }
    }

}
