/*
 * Shows a sign-in screen that reads the cached user from MMKV, asks for both location permissions
 * and runs a one-second clock. Each successful AMap fix is shown, stored in `location` and sent
 * through getSignScopeInfo as an attendance query. The signInfoResult observer decrypts the reply,
 * fills the dispatch spinner for users whose station contains 班组长, and enables the sign-in button
 * with the result text. Tapping the button builds an upload from the stored fix and that reply,
 * and a successful uploadSignResult flips the button to its completed face. Both requests are
 * signed the same way: SHA-256 over the request JSON, a seconds timestamp, the device id and the
 * company id.
 */
package com.dorlatix.onSite.ui.activity.sign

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
import com.hjq.permissions.Permission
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
import com.dorlatix.onSite.data.response.SignInfoResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivitySignInBinding
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loadstate.LoadStatus
import securityutils.DesCipher
import securityutils.LocationConfig

class SignInActivity : BaseNewActivity<HomeViewModel, ActivitySignInBinding>() {
    /**
     * Created in startLocation, stopped in onStop, then destroyed and set to null in onDestroy.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Assigned only by the location listener on a successful fix; submitUploadSignIn reads it, so
     * a fix must have arrived before the button path runs, or the lateinit access throws.
     */
    private lateinit var location: AMapLocation
    /**
     * Starts as an unstarted placeholder; startClockThread replaces and starts it.
     */
    private var clockThread: Thread = Thread()
    /**
     * Set to false in onDestroy, which ends the clock loop at its next check.
     */
    private var clockRunning = true

    /**
     * Stays this default object when MMKV holds no "userInfo" entry.
     */
    private var userInfo = UserInfoResponse()
    private var subId = ""
    /**
     * signSign and requestJson are scratch fields overwritten by both submitSignIn and
     * submitUploadSignIn; each call sends the values it has just written.
     */
    private var signSign = ""
    private var requestJson = ""
    /**
     * The JPush registration id, encrypted once at construction with the same literal key used to
     * decrypt server replies, and then put into every signed string.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")
    /**
     * One request object is reused; each fix overwrites its fields before it is serialized.
     */
    private var signInfoRequest = SignInfoRequest()

    //考勤查询返回内容
    private var signInfoResponse = SignInfoResponse()
    //上传签到请求对象
    private var uploadRequest = UploadSignInfoRequest()

    /**
     * dispatchNames and dispatchNums are parallel lists: the same index gives one dispatch's name
     * and number, and the spinner click listener reads both by position.
     */
    private var dispatchNames = ArrayList<String>()
    private var dispatchNums = ArrayList<String>()


    /**
     * 翻转切换控件
     */
    private class FlipAnimatorListener(private val mViewGone: AppCompatTextView, private val mAnimator2: ObjectAnimator, private val mViewVisible: AppCompatTextView) : AnimatorListenerAdapter() {
        // Runs when the first half-turn ends at 90°, with the view edge-on. Hiding it and only
        // then starting mAnimator2 makes the two views look like one card turning over.
        override fun onAnimationEnd(animation: Animator) {
            mViewGone.visibleOrGone(false) // 隐藏
            mAnimator2.start()   // 执行第二个动画
            mViewVisible.visibleOrGone(true) // 显示出来
        }
    }

    /**
     * 签到按钮翻转动画
     */
    private fun playFlipAnimation() {
        val mViewGone: AppCompatTextView // 需要显示的View
        val mViewVisible: AppCompatTextView // 需要隐藏的View
        // If signInBtnQd is GONE, the completed face is showing and the flip turns back to
        // signInBtnQd; otherwise signInBtnQd turns away and signInBtnQdOver comes in. Here
        // mViewVisible names the view that is currently shown and about to be hidden.
        if (mBind.signInBtnQd.visibility == View.GONE) {
            mViewVisible = mBind.signInBtnQdOver
            mViewGone = mBind.signInBtnQd
        } else {
            mViewVisible = mBind.signInBtnQd
            mViewGone = mBind.signInBtnQdOver
        }
        // Turns 0 to 90 degrees; the incoming view then turns from -90 to 0, so the whole flip
        // takes 1000 ms.
        val mAnimator = ObjectAnimator.ofFloat(mViewVisible, "rotationY", 0.0f, 90.0f)   // 创建一个属性动画执行隐藏操作
        mAnimator.duration = 500L // 设置时间
        mAnimator.interpolator = AccelerateInterpolator() // 设置旋转的速率变化
        val mAnimator2 = ObjectAnimator.ofFloat(
            mViewGone, "rotationY", -90.0f, 0.0f
        )// 创建第二个属性动画执行显示操作
        mAnimator2.duration = 500L // 设置时间
        mAnimator2.interpolator = DecelerateInterpolator() // 设置旋转的速率变化
        // The view turning away becomes the listener's mViewGone, and the incoming view becomes
        // its mViewVisible.
        mAnimator.addListener(FlipAnimatorListener(mViewVisible, mAnimator2, mViewGone)) // 添加监听器，在监听的方法中执行第二个动画，所以这里才创建第二个动画
        mAnimator.start()
    }





    /**
     *获取考勤信息
     */
    private fun submitSignIn(location: Location) {
        // Whole seconds as a decimal string, for example 12345 ms gives "12"; the same value is
        // both signed and sent as timestamp.
        val time = (System.currentTimeMillis()/1000).toString()
        signInfoRequest.mphone = userInfo.mphone
        signInfoRequest.type = "signIn"
        signInfoRequest.latitude = location.latitude.toString()
        signInfoRequest.longitude = location.longitude.toString()
        requestJson = signInfoRequest.toJsonStr()
        // Fields are joined in a fixed order: paramInfo, timestamp, proType, deviceId,
        // serveCompanyId, Slave. A missing companyId becomes "0". Changing any piece or its order
        // changes the hash.
        signSign =  EncryptUtils.encryptSHA256ToString("paramInfo="+requestJson+"&timestamp="+time
                + "&proType=jiangsu&deviceId="+deviceId+"&serveCompanyId="
                +getMmkv().getString("companyId", "0")+ "&Slave=xcglydd")
        // The reply arrives through the signInfoResult observer.
        mViewModel.getSignScopeInfo(sign = signSign, timestamp = time, paramInfo = requestJson)
    }

    /**
     * 定位信息获取
     */
    private fun startLocation(){
        try {
            // Builds a new client on every call.
            locationClient = AMapLocationClient(appContext)
            locationOption = LocationConfig.defaultOption()
            locationClient?.setLocationOption(locationOption)
            //设置定位监听
            locationClient?.setLocationListener { amapLocation ->
                if (null != amapLocation && amapLocation.errorCode == 0) {
                    mBind.textView2.text = amapLocation.longitude.toString() + ", " + amapLocation.latitude
                    mBind.textView4.text = amapLocation.poiName
                    // Every successful callback overwrites the stored fix and sends a new
                    // attendance query.
                    location = amapLocation
                    //获取考勤信息
                    submitSignIn(amapLocation)


                } else {
                    showToast("定位失败")
                }
            }
            //开始定位
            locationClient?.startLocation()
        }catch (e:Exception){
            showToast("位置信息获取失败，请重新获取")
            e.printStackTrace()
        }

    }

    private fun startClockThread() {
        // Each pass sleeps one second, then posts the view updates to the main thread, because the
        // views can't be touched from this worker thread.
        clockThread = Thread {
            try {
                while (clockRunning) {
                    Thread.sleep(1000)
                    runOnUiThread {
                        mBind.textView3.text = TimeUtils.millis2String(System.currentTimeMillis(), "HH")
                        mBind.textView5.text = TimeUtils.millis2String(System.currentTimeMillis(), "mm")
                        mBind.textView6.text = TimeUtils.millis2String(System.currentTimeMillis(), "ss")
                    }
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        clockThread.start()
    }

    /**
     *上传签到到数据
     */
    private fun submitUploadSignIn() {
        val time = (System.currentTimeMillis()/1000).toString()
        // The dispatch fields are filled only when the last query returned dt; otherwise
        // uploadRequest keeps whatever values those fields already held.
        if (signInfoResponse.dt != null) {
            uploadRequest.dispatchName = mBind.paigongName.textString()
            uploadRequest.dispatchNum = mBind.editSpinner.text
        }
        // Needs `location` to have been set by the listener, since it is lateinit.
        uploadRequest.latitude = location.latitude.toString()
        uploadRequest.longitude = location.longitude.toString()
        uploadRequest.location = location.address
        // Taken from the latest attendance reply, or the default response if no reply has been
        // parsed yet.
        uploadRequest.signResult = signInfoResponse.SignResult
        uploadRequest.remark = mBind.acSignInRemark.textString()
        uploadRequest.userid = userInfo.userid
        uploadRequest.type = "签到"
        uploadRequest.wcountry = location.country
        uploadRequest.xprovince = location.province
        uploadRequest.ycity = location.city
        uploadRequest.zdistrict = location.district

        requestJson = uploadRequest.toJsonStr()
        // Signed the same way as submitSignIn, with a fresh timestamp.
        signSign =  EncryptUtils.encryptSHA256ToString("paramInfo="+requestJson+"&timestamp="+time
                + "&proType=jiangsu&deviceId="+deviceId+"&serveCompanyId="
                +getMmkv().getString("companyId", "0")+ "&Slave=xcglydd")
        // The reply arrives through the uploadSignResult observer.
        mViewModel.uploadSignInfo(sign = signSign, timestamp = time, paramInfo = requestJson)
    }

    /**
     * 初始化界面
     */
    override fun initView(savedInstanceState: Bundle?) {
        //基础适配
        mToolbar.initBack("签到") {
            finish()
        }
        //读取本地缓存的用户信息
        if (getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            userInfo = getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java)!!
            subId = userInfo.subid
        }
        //用户班组长权限设置
        if (userInfo.station.contains("班组长")){
            mBind.linearLayout.visibleOrGone(true)
        }else{
            mBind.linearLayout.visibleOrGone(false)
        }
        mBind.textView8.text = userInfo.username
        // userid is stored encrypted. It is decrypted here only for display, while
        // uploadRequest.userid sends the stored value unchanged.
        mBind.textView7.text = "(编号:${DesCipher.decryptDes(userInfo.userid, "jszyj")})"
        // Only a subId of "0" shows the company name; any other value, including the empty
        // default, hides it.
        if (subId != "0"){
            mBind.textView1.visibleOrGone(false)
        }else{
            mBind.textView1.visibleOrGone(true)
            mBind.textView1.text = userInfo.company
        }
        // Fills the clock at once, because the thread's first update comes only after a one-second
        // sleep.
        mBind.textView3.text = TimeUtils.millis2String(System.currentTimeMillis(), "HH")
        mBind.textView5.text = TimeUtils.millis2String(System.currentTimeMillis(), "mm")
        mBind.textView6.text = TimeUtils.millis2String(System.currentTimeMillis(), "ss")
        //申请位置权限
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, all: Boolean) {
                        // Location starts only when every requested permission was granted; a
                        // partial grant does nothing and shows no toast.
                        if (all){
                        //申请权限成功
                        CoroutineScope(Dispatchers.Main).launch {
                            startLocation()
                        }
                        }
                    }

                    override fun onDenied(permissions: List<String?>, never: Boolean) {
                        showToast("定位权限获取失败，程序无法正常工作。请授权后再次进入")
                    }

                })
        // The clock starts whatever the permission result is.
        startClockThread()
        // The completed face starts edge-on, so the second half of the first flip turns it from
        // -90 to 0.
        mBind.signInBtnQdOver.rotationY = -90.0f // 第二个控件不可见
        //选择下拉框设置
        mBind.editSpinner.setOnItemClickListener { parent, view, position, id ->
            mBind.editSpinner.setText(dispatchNums[position])
            mBind.paigongName.text = dispatchNames[position]
        }
    }

    /**
     * 初始化监听
     */
    override fun observeViewModel() {
        mViewModel.let {
            with(it) {
                //考勤数据返回信息
                signInfoResult.observe(this@SignInActivity){ signInfoBack ->
                    if (signInfoBack.result) {
                        if (signInfoBack.message.toString().isEmpty()) {
                            showToast("暂无考勤相关数据")
                        } else {
                            val content = DesCipher.decryptDes(signInfoBack.message.toString(), "jszyj")
                            //成功 解析数据
                            if (content.startsWith("fail")){
                                showToast(content.substringAfter(","))
                            }else{
                                signInfoResponse = GsonUtils.fromJson(content, SignInfoResponse::class.java)
                                //渲染列表
                                if (signInfoResponse.dt == null && userInfo.station.contains("班组长")){
                                    mBind.editSpinner.isEnabled = false
                                    mBind.editSpinner.setText("无派单")
                                    mBind.paigongName.text = "无派单"
                                }else if (signInfoResponse.dt != null && userInfo.station.contains("班组长")){
                                    //获取下拉框数据列表
                                    mBind.editSpinner.isEnabled = true
                                    // Fresh lists replace the old ones, so entries from an earlier
                                    // query can't remain.
                                    dispatchNums = ArrayList()
                                    dispatchNames = ArrayList()
                                    signInfoResponse.dt?.forEach { value ->
                                        dispatchNums.add(value.DispatchNum)
                                        dispatchNames.add(value.DispatchName)
                                    }
                                    mBind.editSpinner.setItemData(dispatchNums)
                                } else{
                                    //非组长直接锁定为无派单
                                    mBind.editSpinner.isEnabled = false
                                    mBind.editSpinner.setText("无派单")
                                    mBind.paigongName.text = "无派单"
                                }
                                //恢复签到按钮状态
                                mBind.signInBtnQd.isEnabled = true
                                mBind.signInBtnQd.alpha = 1f
                                // A SignResult of "1" gets the check icon and any other value the
                                // warning icon; the text comes from SignResultText either way.
                                if (signInfoResponse.SignResult == "1"){
                                    mBind.textView12.text = signInfoResponse.SignResultText
                                    mBind.textView12.setCompoundDrawablesWithIntrinsicBounds(R.drawable.qiandao_icon_gou,0,0,0)
                                }else{
                                    mBind.textView12.text = signInfoResponse.SignResultText
                                    mBind.textView12.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_qiandao_icon_yichang,0,0,0)
                                }
                            }

                        }
                    } else {
                        showToast(ErrorCodeUtil.toErrorMessage(signInfoBack.message.toString()))
                    }
                }

                //上传数据
                uploadSignResult.observe(this@SignInActivity){ uploadInfoBack ->
                    if (uploadInfoBack.result) {
                        // Uses the same decode rules as the query reply; only the success branch
                        // flips the button and shows the decrypted text.
                        if (uploadInfoBack.message.toString().isEmpty()) {
                            showToast("暂无签到相关数据")
                        } else {
                            val content = DesCipher.decryptDes(uploadInfoBack.message.toString(), "jszyj")
                            //成功 解析数据
                            if (content.startsWith("fail")){
                                showToast(content.substringAfter(","))
                            }else{
                                // After the flip signInBtnQd is GONE, and it is the only view with
                                // a click listener.
                                playFlipAnimation()
                                showToast(content)
                            }

                        }
                    } else {
                        showToast(ErrorCodeUtil.toErrorMessage(uploadInfoBack.message.toString()))
                    }
                }


            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The thread may finish one more sleep and post one more update before it stops.
        clockRunning = false
        // Destroying and nulling the client ensures it isn't used after destruction.
        if (null != locationClient) {
            locationClient?.onDestroy()
            locationClient = null
            locationOption = null
        }
    }
    override fun onStop() {
        super.onStop()
        try {
            // Exceptions from stopping are printed and swallowed, so onStop always finishes.
            locationClient?.stopLocation();
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.signInBtnQd) {
            // 签到按钮
            if (it.id == R.id.sign_in_btn_qd) {
                submitUploadSignIn()
            }
        }
    }
    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Load errors from the view model are shown in a dialog.
        showDialogMessage(loadStatus.errorMessage)
    }
}
