/*
 * Drives the phone-number login screen: an image captcha checked on the device, an SMS code
 * requested from the server, then a chain of three signed requests (login, menu list, company
 * list) whose results arrive through view-model LiveData observers registered in onRequestSuccess.
 * Each request serializes a request object to JSON in paramInfo, then hashes it with the
 * timestamp, proType, deviceId and companyId into sign, and passes those values to a view-model
 * method. paramInfo and sign are shared fields that each step overwrites. Successful replies are
 * DES-decrypted with the same key used for deviceId, and a decrypted text starting with "fail"
 * carries its message after the first comma. The chain ends by storing login flags and a company
 * id in the getMmkv store and opening MainActivity, either directly for a single company or after
 * the user picks one in OptionsSelector.
 */
package com.dorlatix.onSite.ui.activity.login

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import captcha.CaptchaGenerator
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.drake.spannable.span.ColorSpan
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.textString
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.DoubleClickHelper
import com.dorlatix.onSite.app.ext.InputTextManager
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.moudle.selector.OnOptionPickedListener
import com.dorlatix.onSite.app.moudle.selector.OptionsSelector
import com.dorlatix.onSite.app.moudle.selector.Selector
import com.dorlatix.onSite.app.moudle.selector.SelectorType
import com.dorlatix.onSite.app.moudle.selector.SelectorTypeUtils
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.LoginRequest
import com.dorlatix.onSite.data.request.MenuListRequest
import com.dorlatix.onSite.data.request.SendMessageRequest
import com.dorlatix.onSite.data.response.ServerCompanyListResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivityLoginBinding
import com.dorlatix.onSite.ui.activity.MainActivity
import com.dorlatix.onSite.ui.activity.login.privacy.PrivacyPolicyActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loadstate.LoadStatus
import securityutils.DesCipher
import securityutils.RsaEncryptor
import com.drake.spannable.replaceSpan

/**
 * Handles the IME action of the password field itself and receives the company choice through
 * onOptionPicked; RequiresApi limits the class to API level O and above.
 */
@SuppressLint("ClickableViewAccessibility")
@RequiresApi(Build.VERSION_CODES.O)
class LoginActivity : BaseNewActivity<LoginViewModel, ActivityLoginBinding>(),
    TextView.OnEditorActionListener, OnOptionPickedListener {
    /**
     * Assigned only when a non-fail company list reply arrives, so it must not be used before
     * serverCompanyResult has delivered one.
     */
    private lateinit var companySelector: OptionsSelector

    /**
     * Passed unchanged as the systemCode argument of every view-model request; unlike proType it
     * is not part of the signed string.
     */
    private var systemCode = "zyjxcgl"
    private var sign = ""
    /**
     * Sent with every request and also embedded in each signed string, so the argument and the
     * hashed text always carry the same value.
     */
    private var proType = "jiangsu"

    /**
     * Holds the JSON payload of the most recent request; like sign it is overwritten by every
     * request builder just before the view-model call.
     */
    private var paramInfo = ""
    /**
     * Reused for the SMS request and for the company list request in sendMessage(), so its mphone
     * is whatever the last of those set.
     */
    private var sendMessageRequest = SendMessageRequest()

    private var loginRequest = LoginRequest()
    /**
     * Read once when the activity is constructed; later writes to the companyId key in
     * onOptionPicked or the single-company path do not change this value for the running instance.
     */
    private val companyId = getMmkv().getString("companyId", "0")
    /**
     * JPush registration id, DES-encrypted with the same key used to decrypt server replies;
     * loadData encrypts it again when it decrypts to an empty string.
     */
    private var deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")

    //菜单列表
    private var menuListRequest = MenuListRequest()

    //企业列表
    private var companyListResponse = ServerCompanyListResponse()
    /**
     * Sets up the screen before any click: it loads the first captcha image, registers the four
     * inputs and the submit button with InputTextManager, and colors the policy title inside the
     * agreement text.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Returning true consumes every touch on the scroll view, so the user cannot scroll it by
        // dragging.
        mBind.scrollView.setOnTouchListener { _, _ ->
            //将触摸事件拦截消费掉
            true
        }
        // Only the password field is routed to onEditorAction.
        mBind.acLoginEtPassword.setOnEditorActionListener(this)
        // First captcha image; whatever the user types from it is later lowercased and compared
        // with CaptchaGenerator.getInstance().getCode().
        Glide.with(this).load(
            CaptchaGenerator.getInstance().createImage()
        ).into(mBind.imageView)
        InputTextManager.with(this)
            .addView(mBind.acLoginEtUsername)
            .addView(mBind.acLoginEtPassword)
            .addView(mBind.acLoginEtImgCode)
            .addView(mBind.acLoginEtMsgCode)
            .setMain(mBind.submitButton)
            .build()

        // replaceSpan finds the bracketed policy title inside the sentence and applies blue_color
        // to that substring only.
        mBind.textView1.setText(
            "我已阅读并同意《现场管理软件隐私政策》".replaceSpan("《现场管理软件隐私政策》") {
                ColorSpan(
                    ContextCompat.getColor(
                        this@LoginActivity,
                        R.color.blue_color
                    )
                )
            }
        )
    }

    /**
     * Registers one handler for four views with a 1000 ms interval passed to setOnclickNoRepeat;
     * the branch is chosen by the clicked view's id.
     */
    override fun onBindViewClick() = setOnclickNoRepeat(
        mBind.imageView,
        mBind.countdownView,
        mBind.submitButton,
        mBind.textView1,
        interval = 1000L
    ) {
        when (it.id) {
            R.id.ac_login_tv_ysxy -> {
                toStartActivity(PrivacyPolicyActivity::class.java)
            }
            // Requests an SMS code. Four checks run in order, and the first failure shakes the
            // offending field, shows a toast and stops: empty username, a username that is not
            // exactly 11 characters (9 characters fails), empty captcha, and captcha input that
            // differs from getCode() after lowercasing.
            R.id.ac_login_btn_send_message -> {
                if (mBind.acLoginEtUsername.textString().isEmpty()) {
                    mBind.acLoginEtUsername.startAnimation(
                        AnimationUtils.loadAnimation(
                            appContext,
                            R.anim.shake_anim
                        )
                    )
                    showToast("用户名不能为空")
                    return@setOnclickNoRepeat
                }
                if (mBind.acLoginEtUsername.textString().length != 11) {
                    mBind.acLoginEtUsername.startAnimation(
                        AnimationUtils.loadAnimation(
                            appContext,
                            R.anim.shake_anim
                        )
                    )
                    showToast("手机号码不正确，请重新输入")
                    return@setOnclickNoRepeat
                }
                if (mBind.acLoginEtImgCode.textString().isEmpty()) {
                    mBind.acLoginEtImgCode.startAnimation(
                        AnimationUtils.loadAnimation(
                            appContext,
                            R.anim.shake_anim
                        )
                    )
                    showToast("验证码不能为空")
                    return@setOnclickNoRepeat
                }
                if (mBind.acLoginEtImgCode.textString().lowercase() != CaptchaGenerator.getInstance().getCode()
                ) {
                    mBind.acLoginEtImgCode.startAnimation(
                        AnimationUtils.loadAnimation(
                            appContext,
                            R.anim.shake_anim
                        )
                    )
                    showToast("验证码校验失败，请重新输入")
                    return@setOnclickNoRepeat
                }
                // The countdown starts before the request is sent, so it runs even when the server
                // later rejects the request.
                mBind.countdownView.start()
                // For this request the phone number is DES-encrypted, whereas loadData
                // RSA-encrypts it for login.
                val encryptUserName = DesCipher.encryptDes(
                    mBind.acLoginEtUsername.textString(),
                    "jszyj"
                )
                // Whole seconds as a string: 1234567 ms becomes "1234". The same string goes into
                // the signed text and the timestamp argument.
                val timeStamp = (System.currentTimeMillis() / 1000).toString()
                sendMessageRequest.mphone = encryptUserName
                paramInfo = toJsonStr(sendMessageRequest)
                // The signature is the SHA-256 hex of a query-style string in the order paramInfo,
                // timestamp, proType, deviceId, serveCompanyId, Slave; changing that order or any
                // value changes the hash.
                sign =
                    EncryptUtils.encryptSHA256ToString("paramInfo=$paramInfo&timestamp=$timeStamp&proType=$proType&deviceId=$deviceId&serveCompanyId=$companyId&Slave=xcglydd")
                mViewModel.sendMessage(
                    systemCode,
                    sign,
                    timeStamp,
                    proType,
                    deviceId,
                    companyId!!,
                    paramInfo
                )
            }

            R.id.ac_login_iv_code -> {
                Glide.with(this).load(
                    CaptchaGenerator.getInstance().createImage()
                )
                    .into(mBind.imageView)
            }

            R.id.ac_login_btn_login -> {
                loadData()
            }
        }
    }

    /**
     * 登录
     */
    override fun loadData() {
        // Checks run in this order, and each failure returns before anything is sent: privacy
        // checkbox, SMS code not empty, captcha match. Username and password are not validated
        // here.
        if (!mBind.checkBox.isChecked) {
            showToast("请勾选同意下方的现场管理软件隐私政策，方可进入")
            mBind.submitButton.showError(1000)
            return
        }
        // If the stored device id decrypts to an empty string, the registration id is read again
        // and re-encrypted, so the signed string carries the value read now.
        if (DesCipher.decryptDes(
                deviceId,
                "jszyj"
            ).isEmpty()
        ) {
            val registrationID = JPushInterface.getRegistrationID(this)
            deviceId = DesCipher.encryptDes(registrationID, "jszyj")
        }
        if (mBind.acLoginEtMsgCode.textString().isEmpty()) {
            showToast("验证码不能为空")
            return
        }
        if (mBind.acLoginEtImgCode.textString().lowercase() != CaptchaGenerator.getInstance().getCode()) {
            mBind.acLoginEtImgCode.startAnimation(
                AnimationUtils.loadAnimation(
                    appContext,
                    R.anim.shake_anim
                )
            )
            showToast("验证码校验失败，请重新输入")
            mBind.submitButton.showError(1000)
            return
        }
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        // Phone number and password are RSA-encrypted with the same embedded public key. The
        // password is first turned into its MD5 hex string, so the request carries
        // RSA(MD5(password)).
        loginRequest.mphone = RsaEncryptor.encryptWithPublicKey(
            mBind.acLoginEtUsername.textString(),
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0w036ClSD0LvxPROMun0u022ROJlZE6P3m+gjq3gpi4n7lo8jhTqMqgccDbVJqnIfMzWS9O3lnlQXWTxJ3B4XJ52FAcriY5brOXUVgBLx5QMHLLd1gtJnmG4i7r4ytgX7XVKRnojR6zca1YnS0lbGGDF1CGllB1riNrdksSQP+wIDAQAB"
        )
        val password = EncryptUtils.encryptMD5ToString(mBind.acLoginEtPassword.textString())
        loginRequest.password = RsaEncryptor.encryptWithPublicKey(
            password,
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0w036ClSD0LvxPROMun0u022ROJlZE6P3m+gjq3gpi4n7lo8jhTqMqgccDbVJqnIfMzWS9O3lnlQXWTxJ3B4XJ52FAcriY5brOXUVgBLx5QMHLLd1gtJnmG4i7r4ytgX7XVKRnojR6zca1YnS0lbGGDF1CGllB1riNrdksSQP+wIDAQAB"
        )
        // The SMS code goes into the payload without encryption.
        loginRequest.mcode = mBind.acLoginEtMsgCode.textString()
        paramInfo = toJsonStr(loginRequest)
        sign =
            EncryptUtils.encryptSHA256ToString("paramInfo=$paramInfo&timestamp=$timeStamp&proType=$proType&deviceId=$deviceId&serveCompanyId=$companyId&Slave=xcglydd")
        // The progress state lasts until an observer calls showError or showSucceed on the button.
        mBind.submitButton.showProgress()
        mViewModel.login(systemCode, sign, timeStamp, proType, deviceId, companyId!!, paramInfo)
    }

    /**
     * 获取企业列表
     */
    private fun sendMessage() {
        // Despite its name, this requests the company list, and the menu list observer is its only
        // caller. When userInfo is stored, its mphone replaces whatever an earlier SMS request
        // left in sendMessageRequest; otherwise that earlier value is sent.
        if (getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            val userInfo = getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java)
            sendMessageRequest.mphone = userInfo?.mphone.toString()
        }
        paramInfo = toJsonStr(sendMessageRequest)
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        sign =
            EncryptUtils.encryptSHA256ToString("paramInfo=$paramInfo&timestamp=$timeStamp&proType=$proType&deviceId=$deviceId&serveCompanyId=$companyId&Slave=xcglydd")
        mViewModel.getServerCompany(systemCode, sign, timeStamp, proType, deviceId, companyId!!, paramInfo)
    }

    /**
     * Any failed load shows the button's error state for 3000 ms and the error text in a dialog.
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        mBind.submitButton.showError(3000)
        showDialogMessage(loadStatus.errorMessage)
    }

    /**
     * Wires the login chain: a good login reply leads to requestMenuList, a good menu reply leads
     * to sendMessage(), and a good company reply leads to MainActivity or the selector.
     */
    override fun onRequestSuccess() {
        mViewModel.sendMessageResult.observe(this) {
            // On result true the message is DES-decrypted. A "fail,..." text shows only what
            // follows the first comma, so "fail,code expired" shows "code expired"; a text without
            // a comma is shown whole by substringAfter.
            if (it.result) {
                val messageResult = DesCipher.decryptDes(it.message.toString(), "jszyj")
                if (!messageResult.startsWith("fail")) {
                    showToast(messageResult)
                } else {
                    showToast(messageResult.substringAfter(","))
                }
            } else {
                // On result false the message is treated as an error code and turned into text by
                // ErrorCodeUtil.
                mBind.submitButton.showError(3000)
                showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
            }
        }
        //登录返回
        mViewModel.loginResult.observe(this) {
            if (it.result) {
                // An empty message with result true means no user was found; it is handled apart
                // from a "fail" reply.
                if (it.message.toString().isNotEmpty()) {
                    val loginResult = DesCipher.decryptDes(it.message.toString(), "jszyj")
                    if (!loginResult.startsWith("fail")) {
                        // The parsed user is stored under userInfo before the menu request,
                        // because sendMessage() later reads mphone from there.
                        val fromJson = GsonUtils.fromJson(loginResult, UserInfoResponse::class.java)
                        getMmkv().encode("userInfo", fromJson)
                        requestMenuList(fromJson)
                    } else {
                        mBind.submitButton.showError(3000)
                        showToast(loginResult.substringAfter(","))
                        // Every failed login path reloads the captcha image, so the next attempt
                        // needs the code from the new image.
                        Glide.with(this).load(
                            CaptchaGenerator.getInstance().createImage()
                        ).into(mBind.imageView)
                    }
                } else {
                    showToast("暂无用户信息，请检查您的用户名是否正确")
                    mBind.submitButton.showError(3000)
                    Glide.with(this).load(
                        CaptchaGenerator.getInstance().createImage()
                    ).into(mBind.imageView)
                }
            } else {
                mBind.submitButton.showError(3000)
                showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
                Glide.with(this).load(
                    CaptchaGenerator.getInstance().createImage()
                ).into(mBind.imageView)
            }
        }

        //菜单列表返回
        mViewModel.menuListResult.observe(this) {
            if (it.result) {
                val loginResult = DesCipher.decryptDes(it.message.toString(), "jszyj")
                if (!loginResult.startsWith("fail")) {
                    // The decrypted menu JSON is stored as a raw string under menuList, and only
                    // then is the company list requested.
                    getMmkv().putString("menuList", loginResult)
                    sendMessage()
                } else {
                    mBind.submitButton.showError(3000)
                    showToast(loginResult.substringAfter(","))
                }
            } else {
                mBind.submitButton.showError(3000)
                showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
            }
        }

        //企业列表返回
        mViewModel.serverCompanyResult.observe(this) {
            if (it.result) {
                val loginResult = DesCipher.decryptDes(it.message.toString(), "jszyj")
                if (!loginResult.startsWith("fail")) {
                    // The reply is iterated as a list of companies; each entry's Did becomes
                    // companyId and Name becomes companyName.
                    companyListResponse = GsonUtils.fromJson(loginResult, ServerCompanyListResponse::class.java)
                    companySelector = OptionsSelector(this, "company_department")
                    companySelector.onSelectListener = this
                    // The shared companyList is cleared first, so entries from an earlier reply do
                    // not remain in the selector.
                    SelectorTypeUtils.companyList.clear()
                    companyListResponse.forEach { response ->
                        SelectorTypeUtils.companyList.add(SelectorType().apply {
                            companyId = response.Did.toString()
                            companyName = response.Name.toString()
                        })
                    }
                    // The button shows success before the branch, and an empty list then switches
                    // it to the error state.
                    mBind.submitButton.showSucceed()
                    //企业id大于1会弹窗选择
                    if (companyListResponse.size > 1 || SelectorTypeUtils.companyList.size > 1) {
                        companySelector.show()
                    } else if (companyListResponse.isEmpty()) {
                        mBind.submitButton.showError(3000)
                        showToast("暂无企业信息")
                    } else {
                        // With exactly one company, its Did becomes the stored companyId and no
                        // selector is shown. is_login and is_first are written before the 500 ms
                        // delay, then MainActivity opens and this activity finishes.
                        getMmkv().putString("companyId", companyListResponse[0].Did.toString())
                        lifecycleScope.launch {
                            getMmkv().putBoolean("is_login", true)
                            getMmkv().putBoolean("is_first", false)
                            delay(500)
                            toStartActivity(MainActivity::class.java)
                            finish()
                        }
                    }
                } else {
                    mBind.submitButton.showError(3000)
                    showToast(loginResult.substringAfter(","))
                }
            } else {
                mBind.submitButton.showError(3000)
                showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
            }
        }
    }

    /**
     * 获取菜单列表
     */
    private fun requestMenuList(loginData: UserInfoResponse) {
        // The menu request takes userid and station from the just-decoded login reply.
        menuListRequest.userid = loginData.userid
        menuListRequest.station = loginData.station
        paramInfo = toJsonStr(menuListRequest)
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        sign =
            EncryptUtils.encryptSHA256ToString("paramInfo=$paramInfo&timestamp=$timeStamp&proType=$proType&deviceId=$deviceId&serveCompanyId=$companyId&Slave=xcglydd")
        mViewModel.getMenuList(systemCode, sign, timeStamp, proType, deviceId, companyId!!, paramInfo)
    }

    /**
     * A press that DoubleClickHelper reports as a double click sends the task to the back and
     * finishes all activities 300 ms later; any other press only shows a toast.
     */
    override fun onBackPressed() {
        if (DoubleClickHelper.isOnDoubleClick()) {
            moveTaskToBack(false)
            //延时退出
            lifecycleScope.launch {
                delay(300)
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities(true)
            }
        } else {
            showToast("再按一次退出")
        }
    }

    /**
     * 键盘事件
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // DONE runs loadData only while the submit button is enabled, and it is consumed either
        // way; other actions return false so the field keeps its normal handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            //处理事件
            if (mBind.submitButton.isEnabled) {
                loadData()
            }
            return true
        }
        return false
    }


    /**
     * Called by the company selector. It stores is_login and the picked code, read from
     * option1.code at index selectOptions, then opens MainActivity after 500 ms and finishes.
     */
    override fun onOptionPicked(option1: Selector, option2: Any) {
        lifecycleScope.launch {
            getMmkv().putBoolean("is_login", true)
            getMmkv().putString(
                "companyId",
                option1?.code?.get(option1.selectOptions).toString()
            )
            delay(500)
            toStartActivity(MainActivity::class.java)
            finish()
        }
    }

}
