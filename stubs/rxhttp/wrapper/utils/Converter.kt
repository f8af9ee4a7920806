// Stand-in for RxHttp (rxhttp.wrapper.utils) Converter: only the members this app calls.
@file:JvmName("Converter")

package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Reads the body of [response] with Gson as [rawType] parameterized by [types]. Types beyond the
 * parameters of a class parameterize its last one: (BaseResponse, List, Foo) reads
 * BaseResponse<List<Foo>>; a class without parameters takes none, (BaseResponse, Any, Any)
 * reads BaseResponse<Any>.
 */
fun <R> convertTo(response: Response, rawType: KClass<*>, vararg types: Type): R {
    val body = response.body ?: throw IOException("response has no body")
    val type = parameterize(rawType.java, types.toList())
    return Gson().fromJson<R>(body.string(), type) ?: throw IOException("response body is empty")
}

private fun parameterize(rawType: Class<*>, types: List<Type>): Type {
    val count = rawType.typeParameters.size
    if (count == 0 || types.isEmpty()) return rawType
    if (types.size <= count) return TypeToken.getParameterized(rawType, *types.toTypedArray()).type
    val rest = types.drop(count - 1)
    val head = rest.first()
    val last = if (head is Class<*>) parameterize(head, rest.drop(1)) else head
    return TypeToken.getParameterized(rawType, *(types.take(count - 1) + last).toTypedArray()).type
}
