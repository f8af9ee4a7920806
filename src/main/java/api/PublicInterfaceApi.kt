/*
 * Turns each call into a request for one endpoint under the publicInterface.asmx path and returns
 * it as an Awaitable of BaseResponse<Any>. Every method uses the same chain. It starts from the
 * shared UrlBuilder.instance, sets the path with url, and attaches the six common fields key,
 * sign, timestamp, proType, deviceId and serveCompanyId with add. It then attaches paramInfo with
 * addRaw and ends with the talnolor await extension, given a new anonymous BaseResponseParser<Any,
 * Any>. The object keeps no fields of its own. checkNewVersion and getDepartmentList are the only
 * methods without paramInfo, so they are the only ones that never call addRaw.
 */
package api

import awaitable.Awaitable
import com.dorlatix.onSite.data.response.BaseResponse
import request.UrlBuilder
import talnolor.await

// Form requests to the publicInterface.asmx service; each call returns an awaitable response.
object PublicInterfaceApi {

    /**
     * Sends the six common fields plus paramInfo to getReferenceImg. All seven inputs are
     * positional Strings, so swapping two at a call site still compiles; named arguments keep them
     * apart.
     */
    fun getReferenceImg(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The path is the endpoint name after publicInterface.asmx/, so renaming the Kotlin method
        // does not change which endpoint is hit. paramInfo alone goes through addRaw instead of
        // add.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getReferenceImg")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Takes the same seven inputs as getReferenceImg and aims them at getReferenceText. The
     * payload comes back typed Any, so callers have to cast or inspect it themselves.
     */
    fun getReferenceText(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // A new anonymous BaseResponseParser subclass is created on each call. Because it is an
        // object expression, its supertype BaseResponseParser<Any, Any> is recorded in the class's
        // metadata.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getReferenceText")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getSelfChangeInfo. As a member of an object, it is called as
     * PublicInterfaceApi.getSelfChangeInfo(...) with no instance to create.
     */
    fun getSelfChangeInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Example: with paramInfo set to "{}", the chain calls
        // url("publicInterface.asmx/getSelfChangeInfo"), then six add pairs starting with ("key",
        // key), then addRaw("paramInfo", "{}") last.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getSelfChangeInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getSelfCheckChangeInfo. Its name differs from getSelfChangeInfo only by Check, yet
     * each maps to its own path string, so the two cannot be swapped.
     */
    fun getSelfCheckChangeInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The field names in the add calls are string literals. Renaming a Kotlin parameter leaves
        // the sent name unchanged, while editing a literal changes what the endpoint receives.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getSelfCheckChangeInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getSelfCheckDetail with the standard seven fields and no transformation of any
     * value.
     */
    fun getSelfCheckDetail(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // await is the last call, and its result is what the method returns. Nothing here waits on
        // it, so completion and its outcome are left to the caller.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getSelfCheckDetail")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getSelfCheckInfo. A Java caller passing null for any of these non-null String
     * parameters gets a NullPointerException from Kotlin's parameter checks before the chain
     * starts.
     */
    fun getSelfCheckInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The six common fields go in the fixed order key, sign, timestamp, proType, deviceId,
        // serveCompanyId. Most methods here repeat exactly that sequence.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getSelfCheckInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getSelfCheckList. Any extra criteria can only travel inside paramInfo, the one
     * free-form input besides the common fields.
     */
    fun getSelfCheckList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // paramInfo is attached last, after serveCompanyId, here and in every method that takes
        // it.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getSelfCheckList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getServerCompany and, like every method here, still sends serveCompanyId as one of
     * the common fields.
     */
    fun getServerCompany(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The Awaitable is returned directly with no error handling in this method, so failures
        // surface only through await and the parser.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getServerCompany")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getSignInfo with the seven standard fields passed through unchanged.
     */
    fun getSignInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Apart from the path, this body is identical to the getSignList body below; the two
        // differ only in which endpoint receives the same fields.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getSignInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getSignList. The seven parameters are the whole request, so nothing else shapes what
     * is sent.
     */
    fun getSignList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Example: getSignList(key = "k", …, paramInfo = "p") yields the path
        // publicInterface.asmx/getSignList, the pairs (key, k) through (serveCompanyId, …), and
        // then the raw pair (paramInfo, p).
        return UrlBuilder.instance
            .url("publicInterface.asmx/getSignList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getStartEndWorkInfo. Like every method here, it neither checks nor trims its inputs
     * before they reach the builder.
     */
    fun getStartEndWorkInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The path literal must match the endpoint name exactly, because it is the only thing that
        // separates this request from its neighbours.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getStartEndWorkInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getWtoken with the standard seven fields. The result is typed Any, so any value it
     * carries has to be extracted by the caller.
     */
    fun getWtoken(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Every value goes through add except paramInfo, which uses addRaw, so a change to how add
        // treats values leaves paramInfo untouched.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getWtoken")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets login. It takes the same key, sign and timestamp fields as every other method, so
     * the request's shape matches the rest of the object.
     */
    fun login(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The builder chain here is identical to the other methods apart from the login path
        // string.
        return UrlBuilder.instance
            .url("publicInterface.asmx/login")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets logout with the standard seven fields.
     */
    fun logout(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The response parser is BaseResponseParser<Any, Any>, so both type arguments are left
        // open and the data is not typed any further here.
        return UrlBuilder.instance
            .url("publicInterface.asmx/logout")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets outlineCheckPermission with the standard seven fields.
     */
    fun outlineCheckPermission(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Because the result is an Awaitable, this call returns before any response exists, and
        // the caller decides when to consume it.
        return UrlBuilder.instance
            .url("publicInterface.asmx/outlineCheckPermission")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets readMessage. Any identifier it needs can only come through paramInfo, since the
     * other six parameters are the common fields.
     */
    fun readMessage(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The chain follows the usual order: path first, then the six add pairs, then paramInfo
        // through addRaw, then await.
        return UrlBuilder.instance
            .url("publicInterface.asmx/readMessage")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadSelfChangeApprove. Like the other upload methods, it sends the same seven
     * fields as the get methods and differs only in its path.
     */
    fun uploadSelfChangeApprove(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Nothing in this chain separates an upload from a read. Any difference in what the
        // endpoint does is decided by the path and the contents of paramInfo.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadSelfChangeApprove")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets sendMessage and takes the same seven String parameters as most methods in this
     * object.
     */
    fun sendMessage(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The path is publicInterface.asmx/sendMessage. paramInfo is still attached last through
        // addRaw, followed by await with the usual anonymous parser.
        return UrlBuilder.instance
            .url("publicInterface.asmx/sendMessage")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets updateEcheckList. Note the lowercase c in Echeck, which must match the endpoint
     * literal exactly.
     */
    fun updateEcheckList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The literal here spells updateEcheckList, while getECheckType uses an uppercase C. Each
        // string is sent exactly as written.
        return UrlBuilder.instance
            .url("publicInterface.asmx/updateEcheckList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadChangePic. Its only free-form input is paramInfo, so any picture content or
     * reference must fit in that one string.
     */
    fun uploadChangePic(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The standard chain for uploadChangePic: six add pairs, then addRaw for paramInfo, then
        // await.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadChangePic")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadCheckChange with the standard seven fields.
     */
    fun uploadCheckChange(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The body matches uploadCheckChangeApprove below except for the path.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadCheckChange")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadCheckChangeApprove. Compared with uploadManageCheckChangeApprove, it lacks the
     * Manage segment, and each name is its own endpoint.
     */
    fun uploadCheckChangeApprove(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The path publicInterface.asmx/uploadCheckChangeApprove is the only value in this chain
        // that does not come from a parameter.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadCheckChangeApprove")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadCheckDetailChange. A parallel endpoint, uploadManageCheckDetailChange, takes
     * the identical parameter list.
     */
    fun uploadCheckDetailChange(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The common fields are added in the same order as everywhere else; paramInfo comes
        // through addRaw.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadCheckDetailChange")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadCheckResult. Its Manage counterpart, uploadManageCheckResult, appears further
     * down with an identical shape.
     */
    fun uploadCheckResult(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The call returns as soon as the Awaitable is built. A caller that needs the outcome has
        // to consume the Awaitable.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadCheckResult")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadEndCheckInfo with the standard seven fields.
     */
    fun uploadEndCheckInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The path literal uploadEndCheckInfo pairs by name with uploadStartCheckInfo further
        // down; both use the same chain.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadEndCheckInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadEndWorkInfo. It mirrors uploadStartWorkInfo in parameters and chain.
     */
    fun uploadEndWorkInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Only the endpoint string changes from uploadStartWorkInfo; every add, the addRaw and the
        // parser are the same.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadEndWorkInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets checkForemanMemberQualification with the standard seven fields.
     */
    fun checkForemanMemberQualification(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The response is a BaseResponse<Any>, so any yes or no answer has to be read out of the
        // Any payload by the caller.
        return UrlBuilder.instance
            .url("publicInterface.asmx/checkForemanMemberQualification")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadManageCheckChangeApprove. This is one of several Manage methods, each
     * differing only by its path from its counterpart without Manage.
     */
    fun uploadManageCheckChangeApprove(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Chain: path, six add pairs in the shared order, paramInfo through addRaw, then await
        // with a new BaseResponseParser<Any, Any>.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadManageCheckChangeApprove")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets checkNewVersion and, unlike most methods, takes no paramInfo. Only the six common
     * fields are sent.
     */
    fun checkNewVersion(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
    ): Awaitable<BaseResponse<Any>> {
        // This chain has no addRaw call, so await follows directly after the serveCompanyId pair.
        // A call sends exactly six named fields.
        return UrlBuilder.instance
            .url("publicInterface.asmx/checkNewVersion")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadManageCheckChangeInfo with the standard seven fields.
     */
    fun uploadManageCheckChangeInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The endpoint name is the only thing separating this from uploadCheckChange and the other
        // change uploads.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadManageCheckChangeInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets deleteCheckRecord. Which record is meant can only be carried in paramInfo.
     */
    fun deleteCheckRecord(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Standard chain. As with every method here, whether the delete succeeded is known only
        // from the returned response, not from this call.
        return UrlBuilder.instance
            .url("publicInterface.asmx/deleteCheckRecord")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadManageCheckDetailChange, the Manage counterpart of uploadCheckDetailChange.
     */
    fun uploadManageCheckDetailChange(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The same seven-field chain as uploadCheckDetailChange, differing only in the path
        // literal.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadManageCheckDetailChange")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets deleteManageCheckRecord, the Manage counterpart of deleteCheckRecord.
     */
    fun deleteManageCheckRecord(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Like deleteCheckRecord, this sends the target only through paramInfo, attached last
        // through addRaw.
        return UrlBuilder.instance
            .url("publicInterface.asmx/deleteManageCheckRecord")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadManageCheckResult, the Manage counterpart of uploadCheckResult.
     */
    fun uploadManageCheckResult(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The body matches uploadCheckResult except that the path has the Manage segment.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadManageCheckResult")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets delPic, the one endpoint here abbreviated as del rather than delete. The literal
     * must match that spelling.
     */
    fun delPic(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Standard chain. The picture to act on is identified only through paramInfo.
        return UrlBuilder.instance
            .url("publicInterface.asmx/delPic")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadManagePic. It parallels uploadPic and uploadChangePic but goes to its own
     * path.
     */
    fun uploadManagePic(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // As with the other picture uploads, picture data or references have no field of their own
        // and must travel in paramInfo.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadManagePic")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets existWorkTicket with the standard seven fields.
     */
    fun existWorkTicket(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The answer arrives inside BaseResponse<Any>, so the caller reads it from the untyped
        // payload.
        return UrlBuilder.instance
            .url("publicInterface.asmx/existWorkTicket")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadPic, the plainest of the picture endpoints.
     */
    fun uploadPic(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The same seven pairs as every other upload method. Only the path literal differs.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadPic")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getCheckChangeList with the standard seven fields.
     */
    fun getCheckChangeList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Any filtering or paging for this list can only be expressed in paramInfo, since the six
        // common fields carry nothing specific to the list.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getCheckChangeList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadSelfCheckApprove, which matches uploadSelfChangeApprove in shape but uses a
     * different path.
     */
    fun uploadSelfCheckApprove(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The path literal differs from uploadSelfChangeApprove only by Check versus Change. Both
        // are sent exactly as written.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadSelfCheckApprove")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getCheckDetail. getSelfCheckDetail and getManageCheckDetail are separate endpoints
     * with the same parameters.
     */
    fun getCheckDetail(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Standard chain with the getCheckDetail path, six add pairs and paramInfo through addRaw.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getCheckDetail")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadSelfCheckPic, one of several picture upload endpoints that share this
     * signature.
     */
    fun uploadSelfCheckPic(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // A new anonymous parser is created for this request and passed to await alongside the
        // finished chain.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadSelfCheckPic")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getCheckInfo with the standard seven fields.
     */
    fun getCheckInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Identical to getSelfCheckInfo and getManageCheckInfo apart from the path string.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getCheckInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadSignInfo. getSignInfo reads from its own path with exactly the same inputs.
     */
    fun uploadSignInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The six common fields come first, then paramInfo. Reordering the add calls would change
        // only the order in which the builder receives them.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadSignInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getCheckList. It has siblings getSelfCheckList and getManageCheckList with the same
     * parameters.
     */
    fun getCheckList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Standard chain. The list criteria, if any, come through paramInfo.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getCheckList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadStartCheckInfo, the start-side counterpart of uploadEndCheckInfo.
     */
    fun uploadStartCheckInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Same chain as uploadEndCheckInfo except for the path.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadStartCheckInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getCheckNature with the standard seven fields.
     */
    fun getCheckNature(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The Any-typed payload means this method does not say what form the result takes; that is
        // left to the caller.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getCheckNature")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadStartEndWorkApprove, which shares the seven-field signature with
     * getStartEndWorkInfo.
     */
    fun uploadStartEndWorkApprove(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The path is the only value here that differs from getStartEndWorkInfo's chain.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadStartEndWorkApprove")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getCheckPic with the standard seven fields.
     */
    fun getCheckPic(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Standard chain. Which pictures come back depends only on paramInfo and the six common
        // fields.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getCheckPic")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadStartWorkInfo, the start-side counterpart of uploadEndWorkInfo.
     */
    fun uploadStartWorkInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Six add pairs in the shared order, then addRaw for paramInfo, then await.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadStartWorkInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getDepartmentList and, like checkNewVersion, takes no paramInfo, so only the six
     * common fields are sent.
     */
    fun getDepartmentList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
    ): Awaitable<BaseResponse<Any>> {
        // No addRaw call appears here: await follows the serveCompanyId pair, so this request
        // carries no free-form input. getProDepartment, which does take paramInfo, is a separate
        // endpoint.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getDepartmentList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadWorkTicket. existWorkTicket takes the same inputs at a different path.
     */
    fun uploadWorkTicket(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Standard chain. Ticket contents can only be sent through paramInfo.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadWorkTicket")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getECheckType. The uppercase C here differs from updateEcheckList, and each literal
     * is sent as written.
     */
    fun getECheckType(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The usual seven-field chain ending in await with BaseResponseParser<Any, Any>.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getECheckType")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getForemanDispatchList with the standard seven fields.
     */
    fun getForemanDispatchList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Like every list method here, any selection has to be encoded in paramInfo.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getForemanDispatchList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getForemanInfo. It is one of four foreman endpoints that share this exact signature.
     */
    fun getForemanInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Only the path literal separates this chain from getForemanList and getForemanMemberList.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getForemanInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getForemanList with the standard seven fields.
     */
    fun getForemanList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Six add pairs, then paramInfo through addRaw, then await. The result stays untyped.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getForemanList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getForemanMemberList. The qualification check for these members is the separate
     * checkForemanMemberQualification endpoint.
     */
    fun getForemanMemberList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The standard chain with the getForemanMemberList path.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getForemanMemberList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getMajorList with the standard seven fields.
     */
    fun getMajorList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The list comes back as Any inside BaseResponse, so the caller converts it to the
        // elements it expects.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getMajorList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getManageCheckDetail, the Manage counterpart of getCheckDetail.
     */
    fun getManageCheckDetail(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The same chain as getCheckDetail with the Manage path segment added.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getManageCheckDetail")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getManageCheckInfo, the Manage counterpart of getCheckInfo.
     */
    fun getManageCheckInfo(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The six common fields are followed by paramInfo through addRaw, as in getCheckInfo.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getManageCheckInfo")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getManageCheckList, the Manage counterpart of getCheckList.
     */
    fun getManageCheckList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Standard chain. Its list criteria travel in paramInfo.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getManageCheckList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getMenuList with the standard seven fields.
     */
    fun getMenuList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The path publicInterface.asmx/getMenuList is the only value in the chain that does not
        // come from a parameter.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getMenuList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getProDepartment. Unlike getDepartmentList, it takes paramInfo and sends it through
     * addRaw.
     */
    fun getProDepartment(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Seven fields in the shared order, then await with a new anonymous parser.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getProDepartment")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getPushMessageList. getPushMessageScroll takes the same inputs at its own path.
     */
    fun getPushMessageList(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // Standard chain. Any paging for the messages has to be expressed in paramInfo.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getPushMessageList")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets getPushMessageScroll with the standard seven fields.
     */
    fun getPushMessageScroll(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The body differs from getPushMessageList only in the endpoint literal.
        return UrlBuilder.instance
            .url("publicInterface.asmx/getPushMessageScroll")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }

    /**
     * Targets uploadManageCheckChangeResult, the last of the Manage upload endpoints, with the
     * standard seven fields.
     */
    fun uploadManageCheckChangeResult(
        key: String,
        sign: String,
        timestamp: String,
        proType: String,
        deviceId: String,
        serveCompanyId: String,
        paramInfo: String,
    ): Awaitable<BaseResponse<Any>> {
        // The same chain as the other Manage uploads: path, six add pairs, paramInfo through
        // addRaw, then await with BaseResponseParser<Any, Any>.
        return UrlBuilder.instance
            .url("publicInterface.asmx/uploadManageCheckChangeResult")
            .add("key", key)
            .add("sign", sign)
            .add("timestamp", timestamp)
            .add("proType", proType)
            .add("deviceId", deviceId)
            .add("serveCompanyId", serveCompanyId)
            .addRaw("paramInfo", paramInfo)
            .await(object : BaseResponseParser<Any, Any>() {})
    }
}
