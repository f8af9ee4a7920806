package talnolor

import k9.a_2
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.parse.Parser

/**
 * 使用解析器创建 AwaitImpl
 */
inline fun <T:Any>f9.a_2.await(parser:Parser<T>): a_2<T> {
    return AwaitImpl(this,parser)
}
