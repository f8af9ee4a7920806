package request

import com.dorlatix.onSite.app.api.NetUrl
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Request
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory

/**
 * A form POST to the service: the base URL plus the path given to [url]. The base URL is
 * NetUrl.DEV_URL unless the system property "onsite.baseUrl" points the app at another host.
 * Each read of [instance] starts a new request.
 */
class UrlBuilder : CallFactory {
    private var path = ""
    private val form = FormBody.Builder()

    fun url(path: String): UrlBuilder = apply { this.path = path }

    fun add(key: String, value: Any?): UrlBuilder = apply { form.add(key, value?.toString() ?: "") }

    /** The value (paramInfo's JSON) reaches the service exactly as given, as it was signed. */
    fun addRaw(key: String, value: String): UrlBuilder = apply { form.add(key, value) }

    override fun newCall(): Call {
        return RxHttpPlugins.getOkHttpClient().newCall(Request.Builder().url("$baseUrl/$path").post(form.build()).build())
    }

    companion object {
        val instance: UrlBuilder
            get() = UrlBuilder()

        /** The service's base URL: NetUrl.DEV_URL, or the system property "onsite.baseUrl" when set. */
        val baseUrl: String
            get() = System.getProperty("onsite.baseUrl", NetUrl.DEV_URL)
    }
}
