// Stand-in for RxHttp (rxhttp) RxHttpPlugins: only the members this app calls.
package rxhttp

import okhttp3.OkHttpClient

/** Holds the OkHttpClient that requests are sent with (a default one until init). */
object RxHttpPlugins {
    private var okClient: OkHttpClient? = null

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins {
        okClient = client
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okClient ?: OkHttpClient().also { okClient = it }
}
