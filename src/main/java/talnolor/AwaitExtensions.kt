/*
 * Pairs any CallFactory with a Parser to produce an awaitable result.
 */
package talnolor

import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.parse.Parser

/**
 * 使用解析器创建 AwaitImpl
 */
inline fun <T:Any>CallFactory.await(parser:Parser<T>): Await<T> {
    return AwaitImpl(this,parser)
}
