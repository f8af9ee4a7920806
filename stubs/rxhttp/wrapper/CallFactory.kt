// Stand-in for RxHttp (rxhttp.wrapper) CallFactory: only the members this app calls.
package rxhttp.wrapper

import okhttp3.Call

/**
 * Builds the OkHttp call of one request; Await runs it.
 */
interface CallFactory {
    fun newCall(): Call
}
