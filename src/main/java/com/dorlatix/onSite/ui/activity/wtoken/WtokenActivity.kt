/*
 * Shows a short-lived token as an image and a QR code. initView copies the stored user id into
 * request and calls loadData. loadData turns request into JSON, signs it with a timestamp and the
 * device id, and asks the view model for the token. The result comes back through wtokenResult to
 * handleTokenResponse, which decrypts it and either shows the failure text or fills both images.
 * The button runs loadData again, with a new timestamp and signature each time.
 */
package com.dorlatix.onSite.ui.activity.wtoken

import android.os.Bundle

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.dorlatix.base_core.base.getAppContext
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.WtokenRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivityWtokenBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel

import securityutils.DesCipher

import loadstate.LoadStatus

import qrcode.QrCodeUtil

/**
 * 微令
 */

class WtokenActivity : BaseNewActivity<HomeViewModel, ActivityWtokenBinding>() {

    private var appCode = "zyjxcgl"
    private var sign = ""
    private var proType: String = "jiangsu"
    private var paramInfo = ""
    /**
     * Worked out once, when the activity object is created: the push registration id, encrypted
     * with DesCipher. The same value goes into every signature and request made by this instance.
     */
    private val deviceId: String = DesCipher.encryptDes(JPushInterface.getRegistrationID(getAppContext()), "jszyj")

    /**
     * One request object serves the whole screen: initView sets its userid before the first
     * loadData, and later refreshes send it again unchanged.
     */
    private var request = WtokenRequest()

    override fun observeViewModel() {

        mViewModel.wtokenResult.observe(this) {
            handleTokenResponse(it)
        }
    }

    private fun handleTokenResponse(it: BaseResponse<Any>) {
            if (it.result) {
                // 服务端返回的令牌需先解密
                val strToken = DesCipher.decryptDes(it.message as String, "jszyj")
                // A decrypted text such as "fail,abc" shows "abc". If there is no comma,
                // substringAfter returns the whole text.
                if (strToken.startsWith("fail")){
                    showToast(strToken.substringAfter(","))
                }else{
                    // 有效期为五分钟
                    val validTime = System.currentTimeMillis()+5*60*1000
                    mBind.secondText.text = "有效期限："+ TimeUtils.millis2String(validTime,"yyyy/MM/dd HH:mm:ss")
                    // The same decrypted token feeds both images: here as a URL built by
                    // ApiConfig, and below as an 800x800 QR bitmap.
                    Glide.with(this).load(unnamed.ApiConfig.getInstance().getWtokenImageUrl(strToken)).into(mBind.firstImage)
                    Glide.with(this).load(QrCodeUtil.createQrCode(strToken, 800, 800, null)).into(mBind.secondImage)
                }

            } else {
                // When result is false, message is also cast to String and turned into readable
                // text by ErrorCodeUtil.
                showToast(ErrorCodeUtil.toErrorMessage(it.message as String))
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("微令") {
            finish()
        }
        // The userid is set only when a stored user exists. A stored user whose userid is null
        // gives the text "null".
        if (mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            val localUserInfo = mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java)
            request.userid = localUserInfo?.userid.toString()
        }
        loadData()
    }

    override fun loadData() {
        paramInfo = (request).toJsonStr()
        // Seconds, not milliseconds, both in the signed text and in the call.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // 参数签名：SHA256
        val signValue = "paramInfo=$paramInfo&timestamp=$timestamp&proType=$proType&deviceId=$deviceId&serveCompanyId=${mmkv.getString("companyId","0")}&Slave=xcglydd"
        // The hex SHA-256 is taken over the joined text in this exact field order. companyId
        // (default "0") and the fixed Slave pair are signed but are not passed to getWokenInfo, so
        // changing any of them or their order changes the hash.
        sign = EncryptUtils.encryptSHA256ToString(signValue)
        mViewModel.getWokenInfo(appCode, sign, timestamp, proType, deviceId, paramInfo = paramInfo)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.wtBtnGetWt) {
            when (it.id) {
                R.id.wt_btn_get_wt -> {
                    // Each tap builds a new timestamp and signature instead of reusing the last
                    // ones.
                    loadData()
                }

            }
        }
    }

    override fun showLoadStatus(it: LoadStatus) {
        // Load problems are shown as a dialog holding errorMessage.
        showDialogMessage(it.errorMessage)
    }



}
