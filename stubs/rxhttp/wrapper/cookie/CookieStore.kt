// Stand-in for RxHttp (rxhttp.wrapper.cookie) CookieStore: only the members this app calls.
package rxhttp.wrapper.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

/**
 * Keeps the cookies of each host in memory and in a file named after the host under
 * [directory] (one Set-Cookie line per cookie), so they last across restarts until the
 * directory is cleared. Expired cookies are dropped.
 */
class CookieStore(private val directory: File) : CookieJar {

    private val cookies = HashMap<String, MutableList<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val stored = cookiesOf(url.host)
        for (cookie in cookies) {
            stored.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            stored.add(cookie)
        }
        stored.removeAll { it.expiresAt < System.currentTimeMillis() }
        directory.mkdirs()
        File(directory, url.host).writeText(stored.joinToString("\n"))
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return cookiesOf(url.host).filter { it.expiresAt >= now && it.matches(url) }
    }

    private fun cookiesOf(host: String): MutableList<Cookie> = cookies.getOrPut(host) {
        val file = File(directory, host)
        if (!file.isFile) return@getOrPut mutableListOf()
        val url = HttpUrl.Builder().scheme("http").host(host).build()
        file.readLines().mapNotNull { Cookie.parse(url, it) }.toMutableList()
    }
}
