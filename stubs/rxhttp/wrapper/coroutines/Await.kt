// Stand-in for RxHttp (rxhttp.wrapper.coroutines) Await: only the members this app calls.
package rxhttp.wrapper.coroutines

/**
 * A request that suspends until its parsed response is there.
 */
interface Await<T> {
    suspend fun await(): T
}
