/*
 * Sends two requests to the public interface API, one fetching the sign list and one logging out,
 * and posts each response into its own LiveData for observers. Each method wraps its call in
 * rxHttpRequest, awaiting the API result inside onRequest and setting the loading and request-code
 * options.
 */
package com.dorlatix.onSite.ui.fragment.personal

import androidx.lifecycle.MutableLiveData
import api.PublicInterfaceApi
import cn.jpush.android.api.JPushInterface
import com.dorlatix.base_core.base.BaseViewModel
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.rxHttpRequest
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.data.response.BaseResponse
import securityutils.DesCipher

class PersonalViewModel : BaseViewModel() {

    /**
     * getSignList 获取签到清单
     * @param key String
     * @param sign String
     * @param timestamp String
     * @param proType String
     * @param deviceId String
     * @param serveCompanyId String
     * @param paramInfo String
     */
    val signListResult: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * Callers supply sign, timestamp and paramInfo. Kotlin evaluates the default deviceId and
     * serveCompanyId on every call, so the DES-encrypted push registration ID and the stored
     * companyId are read fresh each time, with companyId falling back to "0" when none is saved.
     */
    fun getSignList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext),"jszyj"),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String,isRefresh:Boolean,showLoading:Boolean=false
    ) {
        rxHttpRequest {
            onRequest = { signListResult.value = PublicInterfaceApi.getSignList(key,sign,timestamp,proType,deviceId,serveCompanyId,paramInfo).await() }
            // loadingType is 2 only when showLoading is true, otherwise 0.
            loadingType = if (showLoading) 2 else 0
            requestCode = "publicInterface.asmx/getSignList"
            isRefreshRequest = isRefresh
        }
    }
    /**
     * 退出登录
     */
    val logoutResult: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun logout(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext),"jszyj"),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = { logoutResult.value = PublicInterfaceApi.logout(key,sign,timestamp,proType,deviceId,serveCompanyId,paramInfo).await() }
            // Unlike getSignList, logout always uses loadingType 1 with a message and sets no
            // refresh flag.
            loadingType = 1
            loadingMessage = "正在退出,请稍后。。。"
            requestCode = "publicInterface.asmx/logout"
        }
    }

}
