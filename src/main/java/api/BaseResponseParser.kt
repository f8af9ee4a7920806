package api

import com.dorlatix.onSite.data.response.BaseResponse
import okhttp3.Response
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

/**
 * Reads the reply as a BaseResponse of the type arguments that the anonymous subclass gives
 * (`object : BaseResponseParser<Any, Any>() {}`). A false Result is handed back too: its Message
 * is the error code, which the callers map with ErrorCodeUtil.
 */
open class BaseResponseParser<T, R> : TypeParser<BaseResponse<T>>() {
    override fun onParse(response: Response): BaseResponse<T> = convertTo(response, BaseResponse::class, *types)
}
