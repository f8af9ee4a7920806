/*
 * Holds the state for a work-ticket screen and sends its self-check, qualification and
 * ticket-upload requests. Each request method hands the API call to rxHttpRequest, then stores the
 * awaited BaseResponse in its own MutableLiveData. Callers reach that LiveData, and the observable
 * text fields, through the getters below. Every request method takes the same seven arguments, and
 * defaults fill in all but sign, timestamp and paramInfo.
 */
package com.dorlatix.onSite.ui.activity.working

import androidx.lifecycle.MutableLiveData
import api.PublicInterfaceApi
import cn.jpush.android.api.JPushInterface
import com.dorlatix.base_core.base.BaseViewModel
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.core.databinding.StringObservableField
import com.dorlatix.base_core.ext.rxHttpRequest
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.data.response.BaseResponse
import securityutils.DesCipher

class WorkViewModel : BaseViewModel() {
    /**
     * Each observable field below is private and is only reachable through its getter, which
     * returns the same instance on every call.
     */
    private var ticketNo = StringObservableField()

    private var searchKeyword = StringObservableField()
    private var checkItem = StringObservableField()

    //备注
    private var remark = StringObservableField()

    //时间
    private var dateText = StringObservableField()

    private var projectCode = StringObservableField()
    private var workerName = StringObservableField()
    private var teamName = StringObservableField()
    private var categoryName = StringObservableField()
    private var statusText = StringObservableField()
    private var siteName = StringObservableField()

    /**
     * Each LiveData keeps only the latest response of one request, so a second call replaces the
     * first call's result.
     */
    private val checkListResult = MutableLiveData<BaseResponse<Any>>()
    private val checkDetailResult = MutableLiveData<BaseResponse<Any>>()
    /**
     * This field receives the response of uploadWorkTicket, and getUploadTicketResult hands it
     * out.
     */
    private val ticketPicResult = MutableLiveData<BaseResponse<Any>>()
    private val qualificationResult = MutableLiveData<BaseResponse<Any>>()

    /**
     * Default arguments are evaluated again on each call. deviceId is the push registration ID
     * encrypted by DesCipher.encryptDes, and serveCompanyId is the stored companyId, falling back
     * to "0" when none is stored. Only this request takes isRefresh and showLoading.
     */
    fun getSelfCheckList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj"),
        serveCompanyId: String = mmkv.getString("companyId", "0").toString(),
        paramInfo: String,
        isRefresh: Boolean,
        showLoading: Boolean = false
    ) {
        rxHttpRequest {
            // The response is written to the LiveData only after await returns, so observers get
            // nothing for a request that has not yet completed.
            onRequest = {
                getSelfCheckListResult().value =
                    PublicInterfaceApi.getSelfCheckList(
                        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
                    ).await()
            }
            // Loading display depends on the caller: showLoading true gives loadingType 2, false
            // gives 0. The other three requests always use 1 with a message.
            loadingType = if (showLoading) 2 else 0
            // requestCode names the endpoint path and is handed to rxHttpRequest along with this
            // request.
            requestCode = "publicInterface.asmx/getSelfCheckList"
            // This passes the caller's refresh flag on to rxHttpRequest, so a refresh can be told
            // apart from a later load of the same list.
            isRefreshRequest = isRefresh
        }
    }

    //获取自查详情
    fun getSelfCheckDetail(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj"),
        serveCompanyId: String = mmkv.getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        // Sends one request, and its awaited response is stored in checkDetailResult for observers
        // of getSelfCheckDetailResult.
        rxHttpRequest {
            onRequest = {
                getSelfCheckDetailResult().value =
                    PublicInterfaceApi.getSelfCheckDetail(
                        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
                    ).await()
            }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getSelfCheckDetail"
        }
    }

    //施工班组长身份验证
    fun checkQualification(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj"),
        serveCompanyId: String = mmkv.getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        // The result goes to qualificationResult, so a screen observing getQualificationResult
        // learns the outcome after the await completes.
        rxHttpRequest {
            onRequest = {
                getQualificationResult().value =
                    PublicInterfaceApi.checkForemanMemberQualification(
                        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
                    ).await()
            }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/checkForemanMemberQualification"
        }
    }

    //提交工单
    fun uploadWorkTicket(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj"),
        serveCompanyId: String = mmkv.getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        // This uses the same fixed loading settings as the detail and qualification calls, with
        // its own requestCode.
        rxHttpRequest {
            onRequest = {
                getUploadTicketResult().value =
                    PublicInterfaceApi.uploadWorkTicket(
                        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
                    ).await()
            }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadWorkTicket"
        }
    }


    fun getTicketNo(): StringObservableField {
        return ticketNo
    }

    /**
     * This returns the live instance that getSelfCheckList writes into, so an observer attached
     * here sees each new list response.
     */
    fun getSelfCheckListResult(): MutableLiveData<BaseResponse<Any>> {
        return checkListResult
    }

    fun getRemark(): StringObservableField {
        return remark
    }

    fun getDateText(): StringObservableField {
        return dateText
    }

    fun getSiteName(): StringObservableField {
        return siteName
    }

    fun getUploadTicketResult(): MutableLiveData<BaseResponse<Any>> {
        return ticketPicResult
    }


    fun getStatusText(): StringObservableField {
        return statusText
    }

    fun getProjectCode(): StringObservableField {
        return projectCode
    }

    fun getCategoryName(): StringObservableField {
        return categoryName
    }

    fun getWorkerName(): StringObservableField {
        return workerName
    }

    fun getTeamName(): StringObservableField {
        return teamName
    }

    fun getQualificationResult(): MutableLiveData<BaseResponse<Any>> {
        return qualificationResult
    }

    fun getSelfCheckDetailResult(): MutableLiveData<BaseResponse<Any>> {
        return checkDetailResult
    }

    fun getSearchKeyword(): StringObservableField {
        return searchKeyword
    }

    fun getCheckItem(): StringObservableField {
        return checkItem
    }

}
