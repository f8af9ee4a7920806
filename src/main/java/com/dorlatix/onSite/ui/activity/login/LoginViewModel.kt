/*
 * Makes four calls to a public interface service: server company, menu list, login and message
 * sending. Each call passes the same seven parameters to PublicInterfaceApi. It runs inside an
 * rxHttpRequest block that awaits the response and stores it in that call's own LiveData, where a
 * new response replaces the previous one. Every request uses the same loading type and message,
 * and sets a requestCode equal to its endpoint path.
 */
package com.dorlatix.onSite.ui.activity.login

import androidx.lifecycle.MutableLiveData
import api.PublicInterfaceApi
import com.dorlatix.base_core.base.BaseViewModel
import com.dorlatix.base_core.ext.rxHttpRequest
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.data.response.BaseResponse

class LoginViewModel : BaseViewModel() {
    /**
     * Each holds the latest response of one endpoint, and none is cleared between requests.
     */
    val loginResult = MutableLiveData<BaseResponse<Any>>()
    val sendMessageResult = MutableLiveData<BaseResponse<Any>>()
    val menuListResult = MutableLiveData<BaseResponse<Any>>()
    val serverCompanyResult = MutableLiveData<BaseResponse<Any>>()
    /**
     * 获取服务器公司
     */
    fun getServerCompany(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType:String = "jiangsu",
        deviceId:String,
        serveCompanyId:String=getMmkv().getString("companyId","0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = {
                serverCompanyResult.value =
                    PublicInterfaceApi.getServerCompany(key, sign, timestamp,proType,deviceId,serveCompanyId,paramInfo)
                        .await()
            }
            loadingType = 0
            loadingMessage = "请稍后..."
            // Matches the endpoint path, so this request can be told apart from the other three.
            requestCode = "publicInterface.asmx/getServerCompany"
        }

    }
    /**
     * 获取菜单列表
     */
    fun getMenuList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = {
                menuListResult.value =
                    PublicInterfaceApi.getMenuList(key, sign, timestamp,proType,deviceId,serveCompanyId,paramInfo)
                        .await()
            }
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getMenuList"
        }

    }
    /**
     * 登录
     */
    fun login(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String
    ) {

        rxHttpRequest {
            onRequest = {
                loginResult.value =
                    PublicInterfaceApi.login(key, sign, timestamp,proType,deviceId,serveCompanyId,paramInfo)
                        .await()
            }
            loadingType = 0
            loadingMessage = "请稍后..."
            // Uses the same settings as the other requests; only requestCode and the target
            // LiveData differ.
            requestCode = "publicInterface.asmx/login"
        }

    }
    /**
     * 发送消息
     */
    fun sendMessage(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = {
                sendMessageResult.value =
                    PublicInterfaceApi.sendMessage(key, sign, timestamp,proType,deviceId,serveCompanyId,paramInfo)
                        .await()
            }
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/sendMessage"
        }

    }

}
