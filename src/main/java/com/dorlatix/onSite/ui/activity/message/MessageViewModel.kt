/*
 * Sends two push-message requests to the public interface API, one to fetch the message list and
 * one to mark messages read. Each runs inside rxHttpRequest, and the awaited response is written
 * to a LiveData. Both requests share the same defaults: a fixed key and proType, a company id read
 * from MMKV with "0" as the fallback, and a device id made by DES-encrypting the JPush
 * registration ID. The caller must supply sign, timestamp and paramInfo. Only the list result is
 * exposed to observers.
 */
package com.dorlatix.onSite.ui.activity.message

import androidx.lifecycle.MutableLiveData
import api.PublicInterfaceApi
import cn.jpush.android.api.JPushInterface
import com.dorlatix.base_core.base.BaseViewModel
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.rxHttpRequest
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.data.response.BaseResponse
import securityutils.DesCipher

/**
 * 消息通知界面的ViewModel
 */
class MessageViewModel : BaseViewModel(){
    /**
     * 获取消息数据
     */
    val messageLiveData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Kotlin evaluates default arguments on each call, so the registration ID and company id are
     * read fresh for every request.
     */
    fun getPushMessageList(
        key: String="zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String="jiangsu",
        deviceId: String=DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj"),
        serveCompanyId: String="${getMmkv().getString("companyId", "0")}",
        paramInfo: String,
        isRefresh: Boolean,
        isShowLoading: Boolean = false
    ) {
        rxHttpRequest {
            onRequest = {
                messageLiveData.value = PublicInterfaceApi.getPushMessageList(
                    key,
                    sign,
                    timestamp,
                    proType,
                    deviceId,
                    serveCompanyId,
                    paramInfo
                ).await()
            }
            loadingType = if (isShowLoading) 2 else 0
            requestCode = "publicInterface.asmx/getPushMessageList"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * Private, so the result of readMessage cannot be observed outside this class.
     */
    private val readLiveData = MutableLiveData<BaseResponse<Any>>()

    fun readMessage(
        key: String="zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String="jiangsu",
        deviceId: String =DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj"),
        serveCompanyId: String="${getMmkv().getString("companyId", "0")}",
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = {
                readLiveData.value = PublicInterfaceApi.readMessage(
                    key,
                    sign,
                    timestamp,
                    proType,
                    deviceId,
                    serveCompanyId,
                    paramInfo
                ).await()
            }
            // Unlike getPushMessageList, this request has a fixed loading type that does not
            // depend on the caller.
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/readMessage"
        }
    }
}
