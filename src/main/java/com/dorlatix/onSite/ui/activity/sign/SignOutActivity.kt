/*
 * Runs a sign-out screen. Once location permission is granted, it asks AMap for a position, shows
 * it, and sends a signed attendance-scope query through the view model. The decrypted reply
 * enables the sign-out button and shows the attendance verdict. Pressing the button builds an
 * upload request from the stored fix and that verdict, signs it the same way and uploads it. A
 * successful reply flips the button to its other face with a two-stage rotation. A background
 * thread refreshes the hour, minute and second fields each second until onDestroy clears running.
 */
package com.dorlatix.onSite.ui.activity.sign

import loadstate.LoadStatus
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.textString
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.SignInfoRequest
import com.dorlatix.onSite.data.request.UploadSignInfoRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.SignInfoResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivitySignOutBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import securityutils.DesCipher
import securityutils.LocationConfig

class SignOutActivity : BaseNewActivity<HomeViewModel, ActivitySignOutBinding>() {
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private lateinit var location: AMapLocation
    /**
     * Starts as an unstarted placeholder and is replaced by the real clock thread in
     * startClockThread.
     */
    private var clockThread: Thread = Thread()
    /**
     * Read by the clock thread on each pass and cleared on the main thread in onDestroy, so the
     * loop exits at its next check.
     */
    private var running = true
    private var userInfo = UserInfoResponse()
    /**
     * sign and jsonParam are shared by both request builders and are overwritten on every request.
     */
    private var sign = ""
    private var jsonParam = ""
    /**
     * Computed once, when the activity object is constructed, by encrypting the push registration
     * id with SECRET_KEY. It goes into every signature string.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), SECRET_KEY)
    /**
     * Stays "" when no user is stored. Since "" is not "0", the company line is then hidden.
     */
    private var subId = ""
    private var signInfoRequest = SignInfoRequest()
    /**
     * Holds default values until a scope reply is decoded. Its SignResult is copied into the
     * upload request.
     */
    private var signInfoResponse = SignInfoResponse()
    private var uploadSignInfoRequest = UploadSignInfoRequest()

    /**
     * When the first half-turn ends, hides the view that is now edge-on, starts the second
     * animator and shows the other view so it turns in from -90°.
     */
    private class FlipEndListener(
        private val firstView: AppCompatTextView,
        private val animator: ObjectAnimator,
        private val secondView: AppCompatTextView,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            firstView.visibleOrGone(false)
            animator.start()
            secondView.visibleOrGone(true)
        }
    }

    private fun startRotateAnimation() {
        val view1: AppCompatTextView
        val view2: AppCompatTextView

        // If signOutBtnQd is GONE, the "over" view is the visible face and flips back to the
        // button. Otherwise the button flips to the over view.
        if (mBind.signOutBtnQd.visibility == View.GONE) {
            view1 = mBind.signOutBtnQdOver
            view2 = mBind.signOutBtnQd
        } else {
            view1 = mBind.signOutBtnQd
            view2 = mBind.signOutBtnQdOver
        }

        // 从正面到侧面
        val anim1 = ObjectAnimator.ofFloat(view1, "rotationY", 0f, 90f)
        // Each half lasts 500 ms, so a full flip takes 1 s. At 90° the first view is edge-on and
        // cannot be seen.
        anim1.duration = 500
        anim1.interpolator = AccelerateInterpolator()

        // 从侧面到反面
        val anim2 = ObjectAnimator.ofFloat(view2, "rotationY", -90f, 0f)
        anim2.duration = 500
        anim2.interpolator = DecelerateInterpolator()

        // 开始第一部分动画，结束后显示第二部分
        anim1.addListener(FlipEndListener(view1, anim2, view2))
        anim1.start()
    }

    private fun submitSignOut(location: Location) {
        // Whole seconds as a string; for example, 1700000000123 ms becomes "1700000000".
        val currentTimeMillis:String = (System.currentTimeMillis() / 1000).toString()

        signInfoRequest.mphone = userInfo.mphone
        signInfoRequest.type = "signOut"
        signInfoRequest.longitude = location.longitude.toString()
        signInfoRequest.latitude = location.latitude.toString()

        jsonParam = signInfoRequest.toJsonStr()
        // SHA-256 hex of a fixed-order string of the JSON, timestamp, project type, encrypted
        // device id, stored company id (defaulting to "0") and the slave constant. Reordering any
        // part changes the hash.
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$jsonParam&timestamp=$currentTimeMillis&proType=$PRO_TYPE&deviceId=$deviceId&serveCompanyId=${getMmkv().getString(SERVE_COMPANY_ID,"0")}&Slave=$SLAVE_KEY")
        // The reply comes back through signInfoResult and is handled by handleSignInfoResult.
        mViewModel.getSignScopeInfo(sign = sign, timestamp = currentTimeMillis, paramInfo = jsonParam)
    }

    private fun startLocation() {
        // If setup fails at any step, the user gets a toast and no retry is made here.
        try {
            //初始化client
            locationClient = AMapLocationClient(appContext)
            locationOption = LocationConfig.defaultOption()
            //设置定位参数
            locationClient?.setLocationOption(locationOption)
            // 设置定位监听
            locationClient?.setLocationListener {
                // Each fix the client delivers goes to onLocationResult, and each successful one
                // sends a new scope query.
                onLocationResult(this, it)
            }
            // 启动定位
            locationClient?.startLocation()
        } catch (e: Exception) {
            showToast("位置信息获取失败，请重新获取")
            e.printStackTrace()
        }
    }

    private fun onLocationResult(
        activity: SignOutActivity,
        location: AMapLocation?
    ) {
        // AMap reports success as errorCode 0. A null or failed fix only shows a toast and leaves
        // the stored location unchanged.
        if (location != null && location.errorCode == 0) {
            activity.mBind.textView2.text = "${location.longitude}, ${location.latitude}"
            activity.mBind.textView4.text = location.poiName
            // uploadSignOut reads this lateinit field, so a fix must have arrived before the
            // button is used.
            activity.location = location
            activity.submitSignOut(location)
        } else {
            showToast("定位失败")
        }
    }

    private fun startClockThread() {
        // The thread holds a reference to the activity and runs until running is false or it is
        // interrupted.
        clockThread = Thread { 
            clockLoop(this)
        }
        clockThread.start()
    }

    private fun clockLoop(activity: SignOutActivity) {
        try {
            // Each pass sleeps before updating, so the first tick lands one second after start.
            // initView fills the fields at once to cover that gap.
            while (activity.running) {
                Thread.sleep(1000)
                // The views are updated only on the UI thread.
                activity.runOnUiThread { 
                    updateClock(activity)
                }
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    private fun updateClock(activity: SignOutActivity) {
        // The "HH", "mm" and "ss" patterns give two-digit, 24-hour values, such as "09".
        activity.mBind.textView3.text = TimeUtils.millis2String(System.currentTimeMillis(),"HH")
        activity.mBind.textView5.text = TimeUtils.millis2String(System.currentTimeMillis(),"mm")
        activity.mBind.textView6.text = TimeUtils.millis2String(System.currentTimeMillis(),"ss")
    }

    /**
     * A false result maps the error code to a message. An empty message means there is no data. A
     * decrypted text starting with "fail" shows the part after its first comma, so "fail,out of
     * range" shows "out of range". Anything else is parsed as SignInfoResponse.
     */
    private fun handleSignInfoResult(
        activity: SignOutActivity,
        response: BaseResponse<Any>
    ) {
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("暂无考勤相关数据")
                return
            }
            val msg =
                DesCipher.decryptDes(response.message.toString(), SECRET_KEY)
            if (msg.startsWith("fail")) {
                showToast(msg.substringAfter(","))
            } else {
                activity.signInfoResponse = GsonUtils.fromJson(msg, SignInfoResponse::class.java)
                // The button becomes usable and fully opaque only after a reply is decoded
                // successfully.
                activity.mBind.signOutBtnQd.isEnabled = true
                activity.mBind.signOutBtnQd.alpha = 1f
                // Both branches show SignResultText. "1" gets the check icon, and any other value
                // gets the abnormal icon.
                if (activity.signInfoResponse.SignResult == "1") {
                    activity.mBind.textView11.text = activity.signInfoResponse.SignResultText
                    activity.mBind.textView11.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.qiandao_icon_gou,
                        0,
                        0,
                        0
                    )
                } else {
                    activity.mBind.textView11.text = activity.signInfoResponse.SignResultText
                    activity.mBind.textView11.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_qiandao_icon_yichang,
                        0,
                        0,
                        0
                    )
                }
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * Follows the same decoding rules as handleSignInfoResult. On success it plays the flip and
     * toasts the decrypted text.
     */
    private fun handleSignOutResult(
        activity: SignOutActivity,
        response: BaseResponse<Any>
    ) {
        if (response.result) {
            if (response.message.toString().isEmpty()) {
                showToast("暂无签到相关数据")
                return
            }
            val msg =
                DesCipher.decryptDes(response.message.toString(), SECRET_KEY)
            if (msg.startsWith("fail")) {
                showToast(msg.substringAfter(","))
            } else {
                activity.startRotateAnimation()
                showToast(msg)
            }
        } else {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
        }
    }

    /**
     * Combines the stored fix, its address parts, the scope verdict, the remark box and the user
     * id. It is signed exactly as in submitSignOut, with a fresh timestamp.
     */
    private fun uploadSignOut() {
        val currentTimeMillis:String = (System.currentTimeMillis() / 1000).toString()
        uploadSignInfoRequest.latitude = location.latitude.toString()
        uploadSignInfoRequest.longitude = location.longitude.toString()
        uploadSignInfoRequest.location = location.address
        uploadSignInfoRequest.signResult = signInfoResponse.SignResult
        uploadSignInfoRequest.remark = mBind.acSignOutRemark.textString()
        uploadSignInfoRequest.userid = userInfo.userid
        uploadSignInfoRequest.type = "签退"
        uploadSignInfoRequest.wcountry = location.country
        uploadSignInfoRequest.xprovince = location.province
        uploadSignInfoRequest.ycity = location.city
        uploadSignInfoRequest.zdistrict = location.district

        jsonParam = uploadSignInfoRequest.toJsonStr()
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$jsonParam&timestamp=$currentTimeMillis&proType=$PRO_TYPE&deviceId=$deviceId&serveCompanyId=${getMmkv().getString(SERVE_COMPANY_ID,"0")}&Slave=$SLAVE_KEY")
        mViewModel.uploadSignInfo(sign = sign, timestamp = currentTimeMillis, paramInfo = jsonParam)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("签退") {
            finish()
        }
        // Location starts only when every requested permission is granted. A partial grant does
        // nothing, and a denial shows a toast.
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(list: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // 执行
                        CoroutineScope(Dispatchers.Main).launch {
                            startLocation()
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    showToast("定位权限获取失败，程序无法正常工作。请授权后再次进入")
                }
            })

        // If no user is stored, userInfo keeps its defaults and subId stays "".
        if (getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            userInfo =
                getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java) as UserInfoResponse
            subId = userInfo.subid.toString()
        }

        mBind.textView8.text = userInfo.username
        // The user id is stored encrypted and is decrypted here only for display.
        mBind.textView7.text = "(编号:${DesCipher.decryptDes(userInfo.userid, SECRET_KEY)})"
        // A subId other than "0" hides the company line. Exactly "0" shows the company name.
        if (subId != "0") {
            mBind.textView1.visibleOrGone(false)
        } else {
            mBind.textView1.visibleOrGone(true)
            mBind.textView1.text = userInfo.company
        }

        mBind.textView3.text = TimeUtils.millis2String(System.currentTimeMillis(),"HH")
        mBind.textView5.text = TimeUtils.millis2String(System.currentTimeMillis(),"mm")
        mBind.textView6.text = TimeUtils.millis2String(System.currentTimeMillis(),"ss")

        // 实时刷新时间
        startClockThread()

        // Keeps the over view edge-on, so its first reveal turns in from -90° like later flips.
        mBind.signOutBtnQdOver.rotationY = -90f
    }

    override fun observeViewModel() {
        mViewModel.run {
            // 签到信息
            signInfoResult.observe(this@SignOutActivity) { handleSignInfoResult(this@SignOutActivity, it) }
            // 签到
            uploadSignResult.observe(this@SignOutActivity) { handleSignOutResult(this@SignOutActivity, it) }
        }
    }

    /**
     * Clearing running stops the clock after its current sleep. The location client, if present,
     * is destroyed and its references are dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        running = false
        locationClient?.let {
            it.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops location updates when the screen leaves the foreground. The client object itself
        // is kept until onDestroy.
        try {
            locationClient?.stopLocation()//停止定位
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.signOutBtnQd) {
            when (it.id) {
                R.id.sign_out_btn_qd -> {
                    // The only click target here is the sign-out button, which sends the upload.
                    uploadSignOut()
                }
            }
        }
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Shows every load status's error message in a dialog.
        showDialogMessage(loadStatus.errorMessage)
    }

    companion object {
        // 设备号与响应数据的加解密密钥
        private const val SECRET_KEY = "jszyj"
        // 签名串末尾拼接的密钥
        private const val SLAVE_KEY = "xcglydd"
        /**
         * Included in every signature string.
         */
        private const val PRO_TYPE = "jiangsu"
        /**
         * MMKV key for the company id used in signatures.
         */
        private const val SERVE_COMPANY_ID = "companyId"
    }
}
