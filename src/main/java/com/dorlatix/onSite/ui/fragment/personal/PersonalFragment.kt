/*
 * Shows the signed-in user's profile from user info stored in MMKV and handles the profile
 * screen's actions: a logout confirmation, a feedback notice, opening the message and sign-record
 * screens, and choosing a server company. Both server calls build the same signed request from a
 * JSON paramInfo, a seconds timestamp, proType, the encrypted deviceId and the stored companyId.
 * Results arrive through LiveData observed in observeData and are DES-decrypted. They then either
 * show an error toast or act: logout clears MMKV and goes to LoginActivity, and the company list
 * fills SelectorTypeUtils.companyList and opens the selector.
 */
package com.dorlatix.onSite.ui.fragment.personal

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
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
import com.dorlatix.onSite.app.moudle.selector.OnOptionPickedListener
import com.dorlatix.onSite.app.moudle.selector.OptionsSelector
import com.dorlatix.onSite.app.moudle.selector.Selector
import com.dorlatix.onSite.app.moudle.selector.SelectorType
import com.dorlatix.onSite.app.moudle.selector.SelectorTypeUtils
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.SendMessageRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.ServerCompanyListResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.FragmentPersonalBinding
import com.dorlatix.onSite.ui.activity.login.LoginActivity
import com.dorlatix.onSite.ui.activity.login.LoginViewModel
import com.dorlatix.onSite.ui.activity.message.MessageActivity
import com.dorlatix.onSite.ui.activity.sign.SignRecordActivity
import loadstate.LoadStatus
import securityutils.DesCipher

class PersonalFragment : BaseNewFragment<PersonalViewModel, FragmentPersonalBinding>(),
    OnOptionPickedListener {

    /**
     * Scoped to this fragment by viewModels; it is used only for the server company list request
     * and its result.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    private lateinit var companySelector: OptionsSelector
    private var appCode = "zyjxcgl"
    /**
     * sign and paramInfo are overwritten by every request builder, so they always hold the values
     * of the most recent request.
     */
    private var sign = ""
    private var paramInfo = ""

    // 产品类型
    private var proType = "jiangsu"
    private var userInfo = UserInfoResponse()

    // 获取设备id
    private val deviceId: String =
        DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")

    /**
     * Shared by both request builders; only mphone is set here, so paramInfo is the JSON of this
     * object with whatever mphone was last assigned.
     */
    private var request = SendMessageRequest()
    private var companyList = ServerCompanyListResponse()


    /**
     * Timestamp is whole seconds, e.g. 1700000000123 ms becomes "1700000000". The signed string
     * uses the same layout as in requestLogout, and serveCompanyId falls back to "0" when no
     * companyId is stored.
     */
    private fun requestData() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // userInfo stays the default empty UserInfoResponse unless initData found stored info, so
        // mphone may be the default value here.
        request.mphone = userInfo.mphone
        paramInfo = toJsonStr(request)
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramInfo&timestamp=$timestamp&proType=$proType&deviceId=$deviceId&serveCompanyId=${mmkv.getString("companyId","0")}&Slave=xcglydd")
        mViewModel.logout(appCode, sign, timestamp, proType, deviceId, paramInfo = paramInfo)
    }

    override fun observeData() {
        // Bound to viewLifecycleOwner so the observers detach when the view is destroyed.
        mViewModel.logoutResult.observe(viewLifecycleOwner) { onLogoutResult(it) }
        loginViewModel.serverCompanyResult.observe(viewLifecycleOwner) { onCompanyListResult(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolBar.setCenterTitle("我的")
        observeViewModel(loginViewModel)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initListener() {
        //监听避免快速双击
        setOnclickNoRepeat(binding.avatarImage, binding.settingBarFour, binding.settingBarThree, binding.settingBarOne, binding.settingBarTwo) {
            when (it.id) {
                //退出登录
                R.id.fm_btn_logout -> showDialogMessage(
                    message = "是否确认退出",
                    positiveButtonText = "确定",
                    positiveAction = {
                        requestData()
                    },
                    negativeButtonText = "取消",
                    showNegativeButton = true
                )

                //反馈
                R.id.fm_personal_btn_feedback -> {
                    showDialogMessage(
                        message = "如果您在使用本应用过程中有任何疑问或遇到任何问题都可以通过邮箱联系我们,我们将在收到邮件的第一时间内给予回复。\n" +
                                "联系邮箱：contact@mail.example",
                    )
                }

                //消息
                R.id.fm_personal_btn_message_inform -> toStartActivity(MessageActivity::class.java)
                //切换厂家
                R.id.fm_personal_btn_choose_company -> {
                    // If an earlier fetch already filled the list, the selector opens at once;
                    // otherwise requestLogout fetches the list and onCompanyListResult opens the
                    // selector after a successful result.
                    if (SelectorTypeUtils.companyList.size > 0) companySelector.show()
                    else requestLogout()
                }
                R.id.fm_personal_btn_sign_record -> toStartActivity(SignRecordActivity::class.java)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The first decode only checks for presence; the second decode's !! relies on that check.
        if (mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            userInfo = mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java)!!
            binding.labelOne.text = userInfo.username
            // userid and mphone are stored DES-encrypted and are decrypted with the same key used
            // to build deviceId.
            binding.labelTwo.text = "(编号:${DesCipher.decryptDes(userInfo.userid, "jszyj")})"
            binding.labelThree.text = DesCipher.decryptDes(userInfo.mphone, "jszyj")
            // The company title is shown only when subid equals "0".
            binding.titleText.visibleOrGone(userInfo.subid == "0")
            binding.titleText.text = userInfo.company
            binding.subtitleText.text = userInfo.department
            binding.footerText.text = userInfo.station
        }
        // companySelector is lateinit and assigned only here, so this must have run before any
        // path calls show(). Setting the listener routes picks to onOptionPicked.
        companySelector = OptionsSelector(requireActivity(), "company_department").apply { onSelectListener = this@PersonalFragment }
    }

    /**
     * Reads mphone freshly from MMKV rather than from the userInfo field; if nothing is stored,
     * request keeps its previous mphone. It then signs the request like requestData and asks
     * loginViewModel for the company list.
     */
    private fun requestLogout() {
        if (mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java) != null) {
            val userInfo = mmkv.decodeParcelable("userInfo", UserInfoResponse::class.java)
            request.mphone = userInfo?.mphone.toString()
        }
        paramInfo = toJsonStr(request)
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramInfo&timestamp=$timestamp&proType=$proType&deviceId=$deviceId&serveCompanyId=${mmkv.getString("companyId","0")}&Slave=xcglydd")
        loginViewModel.getServerCompany(appCode, sign, timestamp, proType, deviceId, paramInfo = paramInfo)
    }

    /**
     * 登出结果回调
     */
    private fun onLogoutResult(baseResponse: BaseResponse<Any>) {
        // A true result carries a DES-encrypted message; a decrypted text starting with "fail" is
        // shown without its prefix, e.g. "fail,abc" shows "abc".
        if (baseResponse.result) {
            val result = DesCipher.decryptDes(baseResponse.message as String, "jszyj")
            if (result.startsWith("fail")) {
                showToast(result.substringAfter(","))
            } else {
                // Starts the login screen, finishes the host activity, then clears every MMKV
                // entry, including userInfo and companyId.
                toStartActivity(LoginActivity::class.java)
                finishActivity(requireActivity())
                mmkv.clearAll()
            }
        } else {
            // On a failed result, the raw message is passed to ErrorCodeUtil to get the toast
            // text.
            showToast(ErrorCodeUtil.toErrorMessage(baseResponse.message as String))
        }
    }

    /**
     * 厂家列表回调
     */
    private fun onCompanyListResult(baseResponse: BaseResponse<Any>) {
        if (baseResponse.result) {
            val result = DesCipher.decryptDes(baseResponse.message.toString(), "jszyj")
            if (result.startsWith("fail")) {
                showToast(result.substringAfter(","))
            } else {
                // The decrypted text is parsed as JSON into the list response, whose entries
                // supply Did and Name.
                companyList = GsonUtils.fromJson(result, ServerCompanyListResponse::class.java)
                // Clearing first keeps repeated fetches from duplicating entries in the shared
                // list.
                SelectorTypeUtils.companyList.clear()
                companyList.forEach {
                    val companyResponse = it
                    SelectorTypeUtils.companyList.add(SelectorType().apply {
                        companyId = companyResponse.Did.toString()
                        companyName = companyResponse.Name.toString()
                    })
                }
                companySelector.show()
            }
        } else showToast(ErrorCodeUtil.toErrorMessage(baseResponse.message.toString()))
    }

    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Any load status is surfaced as a dialog showing its errorMessage.
        showDialogMessage(loadStatus.errorMessage)
    }

    override fun onOptionPicked(selector: Selector, code: Any) {
        // Stores the code at the selected index as companyId, which later signed requests send as
        // serveCompanyId. If code is null, the stored string is "null".
        mmkv.putString("companyId",selector?.code?.get(selector.selectOptions).toString())
    }

}
