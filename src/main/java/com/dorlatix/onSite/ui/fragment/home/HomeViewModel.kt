/*
 * Wraps a family of server calls: every public method makes exactly one rxHttpRequest call, and
 * the class exposes public MutableLiveData<BaseResponse<Any>> holders for observers. All methods
 * share the same leading parameters. key and proType have fixed defaults, deviceId is derived from
 * the JPush registration ID through securityutils.DesCipher.encryptDes, and serveCompanyId comes
 * from the MMKV "companyId" entry; callers supply sign, timestamp and, in most methods, a
 * paramInfo payload. Most methods fill a builder block with onRequest, loadingType, loadingMessage
 * and requestCode, while three pass a prebuilt config object to another rxHttpRequest overload.
 * onRequest gets either a deferred lambda or a value computed at once with this view model, and no
 * method here writes to the LiveData holders itself.
 */
package com.dorlatix.onSite.ui.fragment.home

import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.dorlatix.base_core.base.BaseViewModel
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.rxHttpRequest
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.data.response.BaseResponse

/**
 * Holds no state apart from the LiveData holders below. The sign and timestamp that every call
 * needs are produced by the caller and are never computed in this class.
 */
class HomeViewModel : BaseViewModel() {

    private val requestResult = MutableLiveData<BaseResponse<Any>>()
    private val responseResult = MutableLiveData<BaseResponse<Any>>()
    /**
     * These holders are typed BaseResponse<Any>, so any payload shape fits and observers must cast
     * or parse the data themselves. Because they are public and mutable, any code holding the view
     * model can post to them.
     */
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
    /**
     * Declared as var with a private setter, so outside code can read the holder but only this
     * class could swap in a new instance. An observer attached to the old instance would not see
     * values posted to a replacement.
     */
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
    /**
     * selfChangeDetailResult and the var holders that follow, down to uploadEndingResult, follow
     * the same read-only-from-outside rule as selfCheckApproveResult.
     */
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
    /**
     * From here on the holders are plain val again, so each reference stays fixed for the lifetime
     * of the view model.
     */
    val departmentListResult = MutableLiveData<BaseResponse<Any>>()
    val foremanDispatchListResult = MutableLiveData<BaseResponse<Any>>()
    val foremanInfoResult = MutableLiveData<BaseResponse<Any>>()
    val uploadStartEndWorkApproveResult = MutableLiveData<BaseResponse<Any>>()
    val uploadWorkSelfCheckResult = MutableLiveData<BaseResponse<Any>>()
    val uploadWorkingResult = MutableLiveData<BaseResponse<Any>>()
    val wtokenResult = MutableLiveData<BaseResponse<Any>>()
    val manageCheckInfoResult = MutableLiveData<BaseResponse<Any>>()
    val outlineCheckResult = MutableLiveData<BaseResponse<Any>>()
    val checkChangeListResult = MutableLiveData<BaseResponse<Any>>()
    val updateQuicklyListResult = MutableLiveData<BaseResponse<Any>>()


    /**
     * Kotlin evaluates default expressions on every call that omits them. So deviceId re-reads the
     * JPush registration ID and re-runs encryptDes each time, and serveCompanyId re-reads MMKV; a
     * device with no stored "companyId" sends "0". Because the defaulted key and proType come
     * before the required sign and timestamp, a caller keeping the defaults must pass sign,
     * timestamp and paramInfo by name, e.g. uploadCheckResult(sign = s, timestamp = t, paramInfo =
     * p).
     */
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
        // The builder block sets only four fields: onRequest, loadingType, loadingMessage and
        // requestCode.
        rxHttpRequest {
            // uploadCheckResultRequest is invoked right here, while the builder block runs, and
            // its return value becomes onRequest. The label this@HomeViewModel is needed because a
            // bare this inside the block refers to the builder receiver, not the view model.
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
            // Every upload and delete method in this class uses loadingType 1; this value is only
            // handed to rxHttpRequest and is not read anywhere here.
            loadingType = 1
            // 请稍后... means "please wait..." and is the message most methods use. 正在上传...
            // (uploading), 正在删除... (deleting) and 正在签到... (signing in) are used only by the
            // picture uploads, the picture deletion and the sign-in call.
            loadingMessage = "请稍后..."
            // Every requestCode starts with publicInterface.asmx/. Here the suffix matches the
            // method name, but several methods below use a different server name, so search by
            // this string rather than by the Kotlin method name.
            requestCode = "publicInterface.asmx/uploadCheckResult"
        }
    }

    /**
     * Like checkNewVersion, this method takes no paramInfo, so departmentListRequest receives only
     * the shared identity fields.
     */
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
            // This stores a lambda rather than a result. departmentListRequest runs only when
            // onRequest is invoked, and it uses the parameter values captured when
            // getDepartmentList was called.
            onRequest = { departmentListRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
            ) }
            // loadingType 0, unlike the upload methods that use 1.
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getDepartmentList"
        }
    }


    /**
     * Picture upload for self-checks. It is one of the calls that shows the "uploading" message
     * instead of the generic wait text.
     */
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
            // Deferred, like getDepartmentList: the payload in paramInfo is captured now and sent
            // when the lambda runs.
            onRequest = { uploadSelfCheckPicInfoRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "正在上传..."
            requestCode = "publicInterface.asmx/uploadSelfCheckPic"
        }
    }

    /**
     * Uses the immediate style: uploadEndSelfCheckInfoRequest is evaluated during the builder
     * block and receives this view model as its first argument.
     */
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
            // The server name uploadEndCheckInfo drops "Self" from the method name.
            requestCode = "publicInterface.asmx/uploadEndCheckInfo"
        }
    }

    /**
     * Fetches one record's detail using the deferred style; it uses loadingType 1 although it is a
     * read rather than an upload.
     */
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
            onRequest = { examineDetailRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            // The method says Examine, but the server name is getCheckDetail.
            requestCode = "publicInterface.asmx/getCheckDetail"
        }
    }

    /**
     * Deferred request whose requestCode matches the method name exactly, with loadingType 1.
     */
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
            onRequest = { selfChangeInfoRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getSelfChangeInfo"
        }
    }


    /**
     * Immediate style with the view model passed in. The method name says Ending, but the server
     * name says EndWork.
     */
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
            // Maps to uploadEndWorkInfo, not to anything named "Ending".
            requestCode = "publicInterface.asmx/uploadEndWorkInfo"
        }
    }


    /**
     * Immediate style: uploadManageCheckChangeApproveRequest runs while the block is built, and
     * its result is stored in onRequest.
     */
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

    /**
     * Instead of the builder, this takes a Boolean loadingType and a startLoading flag that
     * defaults to false. Note that examineRecordListConfig receives startLoading first and
     * loadingType second, the reverse of the declared parameter order, so keep the declared order
     * when calling positionally.
     */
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
        // This overload takes a config object, so this method sets no loadingMessage or
        // requestCode itself. Unlike the other two config-based methods, it does not pass the view
        // model.
        rxHttpRequest(
            examineRecordListConfig(
                startLoading, loadingType,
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

    /**
     * Deferred request for self-check change info. The requestCode matches the method name.
     */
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
            onRequest = { selfCheckChangeInfoRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getSelfCheckChangeInfo"
        }
    }

    /**
     * Immediate style. The returned value of uploadManageCheckChangeInfoRequest, not a lambda
     * written here, becomes onRequest.
     */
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

    /**
     * Reference picture lookup with loadingType 0. It uses the generic message even though it
     * concerns pictures, because it fetches rather than uploads.
     */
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
            onRequest = { examplePicRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            // The server name getReferenceImg differs from the method name getExamplePic.
            requestCode = "publicInterface.asmx/getReferenceImg"
        }
    }

    /**
     * Immediate style, sharing the pattern and loadingType 1 of the other manage-check uploads.
     */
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

    /**
     * Deferred request; its requestCode getSelfCheckInfo matches the method name.
     */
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
            onRequest = { selfCheckInfoRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getSelfCheckInfo"
        }
    }


    /**
     * Immediate style, and the view model goes in as the first argument, as with every immediate
     * call in this class.
     */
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

    /**
     * Text counterpart of getExamplePic, deferred, with loadingType 0.
     */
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
            onRequest = { exampleTextRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            // The server name getReferenceText differs from the method name getExampleText.
            requestCode = "publicInterface.asmx/getReferenceText"
        }
    }

    /**
     * Deferred with loadingType 0. The method name mentions Scope but the request does not.
     */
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
            onRequest = { signScopeInfoRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            // Maps to getSignInfo; signInfoResult and signScopeInfoResult are separate holders,
            // and neither is written here.
            requestCode = "publicInterface.asmx/getSignInfo"
        }
    }

    /**
     * Manage-check picture upload using the deferred style and the "uploading" message.
     */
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
            onRequest = { uploadManagePicInfoRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "正在上传..."
            requestCode = "publicInterface.asmx/uploadManagePic"
        }
    }

    /**
     * Generic picture upload, deferred, with the "uploading" message; its requestCode is
     * uploadPic.
     */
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
            onRequest = { uploadPicInfoRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "正在上传..."
            requestCode = "publicInterface.asmx/uploadPic"
        }
    }

    /**
     * The request function here is named loadStartEndWorkInfo rather than ending in Request, but
     * it is used the same deferred way.
     */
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
            // The lambda starts on the next line, which is still a single assignment of a deferred
            // lambda.
            onRequest =
                { loadStartEndWorkInfo(
                    key,
                    sign,
                    timestamp,
                    proType,
                    deviceId,
                    serveCompanyId,
                    paramInfo
                ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getStartEndWorkInfo"
        }
    }

    /**
     * Deferred approval upload with loadingType 1; the requestCode matches the method name.
     */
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
            onRequest = { uploadSelfCheckApproveRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadSelfCheckApprove"
        }
    }

    /**
     * Foreman dispatch list, deferred via loadForemanDispatchList, with loadingType 0.
     */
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
                { loadForemanDispatchList(
                    key,
                    sign,
                    timestamp,
                    proType,
                    deviceId,
                    serveCompanyId,
                    paramInfo
                ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getForemanDispatchList"
        }
    }

    /**
     * Single-foreman lookup with loadingType 0, even though some other "info" reads such as
     * getCheckInfo use 1.
     */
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
            onRequest = { loadForemanInfo(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getForemanInfo"
        }
    }

    /**
     * Sign-in upload. It is the only method that uses the 正在签到... message.
     */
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
            onRequest = { uploadSignInfoRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "正在签到..."
            requestCode = "publicInterface.asmx/uploadSignInfo"
        }
    }

    /**
     * Deferred foreman list lookup with loadingType 0.
     */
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
            onRequest = { loadForemanList(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getForemanList"
        }
    }

    /**
     * Deferred approval upload for start and end of work; the requestCode matches the method name.
     */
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
            onRequest = { uploadStartEndWorkApproveRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadStartEndWorkApprove"
        }
    }

    /**
     * The method name says WorkSelfCheck, but the server name differs.
     */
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
            onRequest = { uploadWorkSelfCheckInfoRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            // Maps to uploadStartCheckInfo.
            requestCode = "publicInterface.asmx/uploadStartCheckInfo"
        }
    }

    /**
     * Takes no paramInfo, so CheckNewVersionRequest gets only the shared fields plus this view
     * model.
     */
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
            // CheckNewVersionRequest is evaluated while the block runs, whether it is a function
            // or a constructor, and the resulting value is what onRequest holds.
            onRequest = CheckNewVersionRequest(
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

    /**
     * Deferred member list lookup with loadingType 0.
     */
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
            onRequest = { loadForemanMemberList(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getForemanMemberList"
        }
    }

    /**
     * The method name says Working, but the requestCode uses a different name.
     */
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
            onRequest = { uploadWorkingInfoRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            // Maps to uploadStartWorkInfo, paired by name with uploadStartCheckInfo used by
            // uploadWorkSelfCheckInfo.
            requestCode = "publicInterface.asmx/uploadStartWorkInfo"
        }
    }

    /**
     * Deletion in the immediate style. DeleteExamineDetailRequest is evaluated at once with the
     * view model and the shared fields.
     */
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
            onRequest = DeleteExamineDetailRequest(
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
            // The server name deleteCheckRecord differs from the method name deleteExamineDetail.
            requestCode = "publicInterface.asmx/deleteCheckRecord"
        }
    }

    /**
     * Deferred major list lookup with loadingType 0.
     */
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
            onRequest = { loadMajorList(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getMajorList"
        }
    }

    /**
     * Immediate-style deletion with loadingType 1; the requestCode matches the method name.
     */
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
            onRequest = DeleteManageCheckRecordRequest(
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

    /**
     * Picture deletion. It is the only method with the 正在删除... message.
     */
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
            onRequest = DeletePicInfoRequest(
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
            // Maps to the short server name delPic.
            requestCode = "publicInterface.asmx/delPic"
        }
    }

    /**
     * Detail read in the deferred style, with loadingType 1 like getExamineDetail.
     */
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
            onRequest = { loadManageCheckDetail(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getManageCheckDetail"
        }
    }

    /**
     * Immediate style with loadingType 0, the only immediate-style method in this class that does
     * not use 1 apart from checkNewVersion.
     */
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
            onRequest = ExistWorkTicketRequest(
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

    /**
     * The method and request function say Woken, while the holder and the requestCode say wtoken.
     */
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
            onRequest = { loadWokenInfo(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            // Maps to getWtoken.
            requestCode = "publicInterface.asmx/getWtoken"
        }
    }

    /**
     * Deferred manage-check info read with loadingType 1.
     */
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
            onRequest = { loadManageCheckInfo(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getManageCheckInfo"
        }
    }

    /**
     * Deferred with loadingType 0. The method name drops the Permission suffix that the server
     * name carries.
     */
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
            onRequest = { loadOutlineCheck(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            // Maps to outlineCheckPermission.
            requestCode = "publicInterface.asmx/outlineCheckPermission"
        }
    }

    /**
     * Config-based like getExamineRecordList: GetCheckChangeListConfigurer receives startLoading,
     * this view model and the shared fields.
     */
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
        // A bare this is the view model here because the call sits directly in the method body,
        // outside any receiver lambda.
        rxHttpRequest(
            GetCheckChangeListConfigurer(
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

    /**
     * ManageCheckListConfig receives startLoading, loadingType and this view model, in that order,
     * followed by the shared fields; startLoading defaults to false.
     */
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
            ManageCheckListConfig(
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

    /**
     * The method name lacks the upload prefix, yet the call uses loadingType 1 and an upload
     * requestCode.
     */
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
            onRequest = { loadSelfChangeApprove(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            // Maps to uploadSelfChangeApprove.
            requestCode = "publicInterface.asmx/uploadSelfChangeApprove"
        }
    }

    /**
     * Immediate style through GetCheckInfoRequest, evaluated with this view model when the block
     * runs.
     */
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
            onRequest = GetCheckInfoRequest(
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

    /**
     * Despite the word update, it uses loadingType 0, unlike the upload methods.
     */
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
            onRequest = { loadUpdateQuicklyList(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            // Maps to updateEcheckList, not to a name containing Quickly.
            requestCode = "publicInterface.asmx/updateEcheckList"
        }
    }

    /**
     * Deferred lookup with loadingType 0.
     */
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
            onRequest = { checkNatureListRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            // Maps to getCheckNature, without the List suffix.
            requestCode = "publicInterface.asmx/getCheckNature"
        }
    }

    /**
     * Deferred department lookup with loadingType 0, and unlike getDepartmentList it takes a
     * paramInfo.
     */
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
            onRequest = { proDepartmentRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getProDepartment"
        }
    }

    /**
     * Change picture upload with the "uploading" message, deferred through loadUploadChangePic.
     */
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
            onRequest = { loadUploadChangePic(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "正在上传..."
            requestCode = "publicInterface.asmx/uploadChangePic"
        }
    }

    /**
     * Deferred change upload with loadingType 1 and the generic message.
     */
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
            onRequest = { loadUploadCheckChange(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadCheckChange"
        }
    }

    /**
     * Picture read with loadingType 0 and the generic message, unlike the picture uploads.
     */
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
            onRequest = { checkPicRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getCheckPic"
        }
    }

    /**
     * Deferred message scroll lookup with loadingType 0.
     */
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
            onRequest = { pushMessageScrollRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/getPushMessageScroll"
        }
    }

    /**
     * Deferred approval upload with loadingType 1; the requestCode matches the method name.
     */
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
            onRequest = { loadUploadCheckChangeApprove(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "publicInterface.asmx/uploadCheckChangeApprove"
        }
    }

    /**
     * The method name says Quickly, but the server call is named differently.
     */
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
            onRequest = { quicklyListRequest(
                key,
                sign,
                timestamp,
                proType,
                deviceId,
                serveCompanyId,
                paramInfo
            ) }
            loadingType = 0
            loadingMessage = "请稍后..."
            // Maps to getECheckType; updateQuicklyList's server name also uses "Echeck".
            requestCode = "publicInterface.asmx/getECheckType"
        }
    }

    /**
     * Immediate style, like the manage-check variant uploadManageCheckDetailChange.
     */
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

    /**
     * Immediate style. uploadManageCheckChangeResultRequest is evaluated with this view model
     * during the builder block.
     */
    fun uploadManageCheckChangeResult(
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
            onRequest = uploadManageCheckChangeResultRequest(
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
            requestCode = "publicInterface.asmx/uploadManageCheckChangeResult"
        }
    }
}
