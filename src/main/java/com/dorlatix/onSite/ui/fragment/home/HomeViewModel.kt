package com.dorlatix.onSite.ui.fragment.home

import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.dorlatix.base_core.base.BaseViewModel
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.rxHttpRequest
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.data.response.BaseResponse

class HomeViewModel : BaseViewModel() {

    private val requestResult = MutableLiveData<BaseResponse<Any>>()
    private val responseResult = MutableLiveData<BaseResponse<Any>>()
    val uploadSignResult = MutableLiveData<BaseResponse<Any>>()
    val foremanMemberListResult = MutableLiveData<BaseResponse<Any>>()
    val pushMessageScrollResult = MutableLiveData<BaseResponse<Any>>()
    val startEndWorkInfoResult = MutableLiveData<BaseResponse<Any>>()
    val foremanListResult = MutableLiveData<BaseResponse<Any>>()
    val foremanCheckResult = MutableLiveData<BaseResponse<Any>>()
    val checkInfoResult = MutableLiveData<BaseResponse<Any>>()
    val uploadManageCheckDetailChangeResult = MutableLiveData<BaseResponse<Any>>()
    val uploadManageCheckChangeApproveResult = MutableLiveData<BaseResponse<Any>>()
    val uploadManagePicResult = MutableLiveData<BaseResponse<Any>>()
    val deleteExamineResult = MutableLiveData<BaseResponse<Any>>()
    val manageCheckResult = MutableLiveData<BaseResponse<Any>>()
    val examineListResult = MutableLiveData<BaseResponse<Any>>()
    val examineDetailResult = MutableLiveData<BaseResponse<Any>>()
    val deleteManageCheckResult = MutableLiveData<BaseResponse<Any>>()
    val foremanAddResult = MutableLiveData<BaseResponse<Any>>()
    val foremanManageResult = MutableLiveData<BaseResponse<Any>>()
    val selfCheckInfoResult = MutableLiveData<BaseResponse<Any>>()
    val uploadPicResult = MutableLiveData<BaseResponse<Any>>()
    val examplePicResult = MutableLiveData<BaseResponse<Any>>()
    val existWorkTicketResult = MutableLiveData<BaseResponse<Any>>()
    val uploadSelfCheckPicResult = MutableLiveData<BaseResponse<Any>>()
    val uploadSelfCheckApproveResult = MutableLiveData<BaseResponse<Any>>()
    val uploadEndSelfCheckResult = MutableLiveData<BaseResponse<Any>>()
    val uploadCheckResultState = MutableLiveData<BaseResponse<Any>>()
    val deletePicResult = MutableLiveData<BaseResponse<Any>>()
    val proDepartmentResult = MutableLiveData<BaseResponse<Any>>()
    val uploadCheckDetailChangeResult = MutableLiveData<BaseResponse<Any>>()
    val exampleTextResult = MutableLiveData<BaseResponse<Any>>()
    val uploadManageCheckChangeInfoResult = MutableLiveData<BaseResponse<Any>>()
    val checkChangeDetailResult = MutableLiveData<BaseResponse<Any>>()
    val manageCheckEditResult = MutableLiveData<BaseResponse<Any>>()
    var selfCheckApproveResult = MutableLiveData<BaseResponse<Any>>()
        private set
    val uploadChangePicResult = MutableLiveData<BaseResponse<Any>>()
    val uploadCheckChangeApproveResult = MutableLiveData<BaseResponse<Any>>()
    val quicklyListResult = MutableLiveData<BaseResponse<Any>>()
    val checkChangeApproveResult = MutableLiveData<BaseResponse<Any>>()
    val selfChangeHistoryResult = MutableLiveData<BaseResponse<Any>>()
    val manageCheckChangeResult = MutableLiveData<BaseResponse<Any>>()
    val selfChangeApproveResult = MutableLiveData<BaseResponse<Any>>()
    val signInfoResult = MutableLiveData<BaseResponse<Any>>()
    val signScopeInfoResult = MutableLiveData<BaseResponse<Any>>()
    val majorListResult = MutableLiveData<BaseResponse<Any>>()
    val selfCheckChangeInfoResult = MutableLiveData<BaseResponse<Any>>()
    val selfChangeInfoResult = MutableLiveData<BaseResponse<Any>>()
    var selfChangeDetailResult = MutableLiveData<BaseResponse<Any>>()
        private set
    var checkPicResult = MutableLiveData<BaseResponse<Any>>()
        private set
    var uploadCheckChangeResult = MutableLiveData<BaseResponse<Any>>()
        private set
    var checkNatureListResult = MutableLiveData<BaseResponse<Any>>()
        private set
    var manageCheckListResult = MutableLiveData<BaseResponse<Any>>()
        private set
    var manageCheckDetailResult = MutableLiveData<BaseResponse<Any>>()
        private set
    var checkVersionResult = MutableLiveData<BaseResponse<Any>>()
        private set
    var uploadEndingResult = MutableLiveData<BaseResponse<Any>>()
        private set


    fun uploadCheckResult(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadCheckResultRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadCheckResult"
        }
    }

    fun getDepartmentList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
    ) {
        rxHttpRequest {
            onRequest = getDepartmentListRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getDepartmentList"
        }
    }


    fun uploadSelfCheckPicInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadSelfCheckPicInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "正在上传..."
            requestCode = "publicInterface.asmx/uploadSelfCheckPic"
        }
    }

    fun uploadEndSelfCheckInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadEndSelfCheckInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadEndCheckInfo"
        }
    }

    fun getExamineDetail(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getExamineDetailRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getCheckDetail"
        }
    }

    fun getSelfChangeInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getSelfChangeInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getSelfChangeInfo"
        }
    }


    fun uploadEndingInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadEndingInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadEndWorkInfo"
        }
    }


    fun uploadManageCheckChangeApprove(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadManageCheckChangeApproveRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadManageCheckChangeApprove"
        }
    }

    fun getExamineRecordList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String, loadingType: Boolean, startLoading: Boolean = false
    ) {
        rxHttpRequest(
            examineRecordListRequest(
                startLoading, loadingType,
                this,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
        )
    }

    fun getSelfCheckChangeInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getSelfCheckChangeInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getSelfCheckChangeInfo"
        }
    }

    fun uploadManageCheckChangeInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadManageCheckChangeInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadManageCheckChangeInfo"
        }
    }

    fun getExamplePic(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getExamplePicRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getReferenceImg"
        }
    }

    fun uploadManageCheckDetailChange(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadManageCheckDetailChangeRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadManageCheckDetailChange"
        }
    }

    fun getSelfCheckInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getSelfCheckInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getSelfCheckInfo"
        }
    }


    fun uploadManageCheckResult(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadManageCheckResultRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadManageCheckResult"
        }
    }

    fun getExampleText(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getExampleTextRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getReferenceText"
        }
    }

    fun getSignScopeInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getSignScopeInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getSignInfo"
        }
    }

    fun uploadManagePicInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadManagePicInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "正在上传..."
            requestCode = "publicInterface.asmx/uploadManagePic"
        }
    }

    fun uploadPicInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadPicInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "正在上传..."
            requestCode = "publicInterface.asmx/uploadPic"
        }
    }

    fun getStartEndWorkInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String,
    ) {
        rxHttpRequest {
            onRequest =
                getStartEndWorkInfoRequest(
                    this@HomeViewModel,
                    key,
                    sign,
                    timestamp,
                    proType,
                    deviceId,
                    serveCompanyId,
                    paramInfo
                )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getStartEndWorkInfo"
        }
    }

    fun uploadSelfCheckApprove(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadSelfCheckApproveRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadSelfCheckApprove"
        }
    }

    fun getForemanDispatchList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String,
    ) {
        rxHttpRequest {
            onRequest =
                getForemanDispatchListRequest(
                    this@HomeViewModel,
                    key,
                    sign,
                    timestamp,
                    proType,
                    deviceId,
                    serveCompanyId,
                    paramInfo
                )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getForemanDispatchList"
        }
    }

    fun getForemanInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String,
    ) {
        rxHttpRequest {
            onRequest = getForemanInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getForemanInfo"
        }
    }

    fun uploadSignInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String,
    ) {
        rxHttpRequest {
            onRequest = uploadSignInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "正在签到..."
            requestCode = "publicInterface.asmx/uploadSignInfo"
        }
    }

    fun getForemanList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String,
    ) {
        rxHttpRequest {
            onRequest = getForemanListRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getForemanList"
        }
    }

    fun uploadStartEndWorkApprove(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String,
    ) {
        rxHttpRequest {
            onRequest = uploadStartEndWorkApproveRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadStartEndWorkApprove"
        }
    }

    fun uploadWorkSelfCheckInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String,
    ) {
        rxHttpRequest {
            onRequest = uploadWorkSelfCheckInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadStartCheckInfo"
        }
    }

    fun checkNewVersion(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
    ) {
        rxHttpRequest {
            onRequest = checkNewVersionRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/checkNewVersion"
        }
    }

    fun getForemanMemberList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getForemanMemberListRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getForemanMemberList"
        }
    }

    fun uploadWorkingInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadWorkingInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadStartWorkInfo"
        }
    }

    fun deleteExamineDetail(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = deleteExamineDetailRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/deleteCheckRecord"
        }
    }

    fun getMajorList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getMajorListRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getMajorList"
        }
    }

    fun deleteManageCheckRecord(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = deleteManageCheckRecordRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/deleteManageCheckRecord"
        }
    }

    fun deletePicInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = deletePicInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "正在删除..."
            requestCode = "publicInterface.asmx/delPic"
        }
    }

    fun getManageCheckDetail(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getManageCheckDetailRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getManageCheckDetail"
        }
    }

    fun existWorkTicket(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = existWorkTicketRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/existWorkTicket"
        }
    }

    fun getWokenInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getWokenInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getWtoken"
        }
    }

    fun getManageCheckInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getManageCheckInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getManageCheckInfo"
        }
    }

    fun outlineCheck(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = outlineCheckRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/outlineCheckPermission"
        }
    }

    fun getCheckChangeList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String, loadingType: Boolean, startLoading: Boolean = false
    ) {
        rxHttpRequest(
            checkChangeListRequest(
                startLoading,
                this,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
        )
    }

    fun getManageCheckList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String, loadingType: Boolean, startLoading: Boolean = false
    ) {
        rxHttpRequest(
            manageCheckListRequest(
                startLoading,
                loadingType,
                this,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
        )
    }

    fun selfChangeApprove(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = selfChangeApproveRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadSelfChangeApprove"
        }
    }

    fun getCheckInfo(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getCheckInfoRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getCheckInfo"
        }
    }

    fun updateQuicklyList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = updateQuicklyListRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/updateEcheckList"
        }
    }

    fun getCheckNatureList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getCheckNatureListRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getCheckNature"
        }
    }

    fun getProDepartment(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getProDepartmentRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getProDepartment"
        }
    }

    fun uploadChangePic(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadChangePicRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "正在上传..."
            requestCode = "publicInterface.asmx/uploadChangePic"
        }
    }

    fun uploadCheckChange(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadCheckChangeRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadCheckChange"
        }
    }

    fun getCheckPic(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getCheckPicRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getCheckPic"
        }
    }

    fun getPushMessageScroll(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getPushMessageScrollRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getPushMessageScroll"
        }
    }

    fun uploadCheckChangeApprove(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadCheckChangeApproveRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadCheckChangeApprove"
        }
    }

    fun getQuicklyList(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = getQuicklyListRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getECheckType"
        }
    }

    fun uploadCheckDetailChange(
        key: String = "zyjxcgl",
        sign: String,
        timestamp: String,
        proType: String = "jiangsu",
        deviceId: String = securityutils.DesCipher.encryptDes(
            JPushInterface.getRegistrationID(
                appContext
            ), "jszyj"
        ),
        serveCompanyId: String = getMmkv().getString("companyId", "0").toString(),
        paramInfo: String
    ) {
        rxHttpRequest {
            onRequest = uploadCheckDetailChangeRequest(
                this@HomeViewModel,
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            )
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadCheckDetailChange"
        }
    }
}
