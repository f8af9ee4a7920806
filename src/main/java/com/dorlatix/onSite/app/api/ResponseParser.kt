/*
 * Parses each response into a BaseResponse using the caller's type arguments and turns a false
 * result flag into a ParseException with text from ErrorCodeUtil.
 */
package com.dorlatix.onSite.app.api

import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.response.BaseResponse
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

/**
 * 返回数据统一解析
 */
open class ResponseParser<T> : TypeParser<T> {
  /**
   * The protected no-arg constructor serves subclasses whose generic type is read from their
   * declaration; the public one takes the type explicitly.
   */
  protected constructor() : super()
  constructor(type: Type) : super(type) {}

  /**
   * @param response Response
   * @return T
   */
  @Suppress("UNCHECKED_CAST")
  override fun onParse(response: Response): T {
    val data: BaseResponse<T> = convertTo(
      response, BaseResponse::class, *types
    )

    val message = data.message
    if (!data.result) {
      // The translated message fills both the code and message arguments of the exception.
      throw ParseException(
        ErrorCodeUtil.toErrorMessage(data.message.toString()),
        ErrorCodeUtil.toErrorMessage(data.message.toString()),
        response
      )
    }
    return message as T
  }
}
