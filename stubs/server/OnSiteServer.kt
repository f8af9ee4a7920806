// Stand-in for the app's server, the form service under publicInterface.asmx/<method>, which cannot
// be had. Tests and the start command run it in-process on 127.0.0.1; `main` runs it alone. It checks
// the protocol (key, timestamp, proType, deviceId, sign) and answers {"Result":..,"Message":..}: the
// error code on a failed check, else the uppercase-hex DES of the text the app parses, or of
// "fail,<reason>". A few GET pages outside the protocol serve images (png), and GET /wx/<fCurrentPic>
// serves the pictures: a stored upload's bytes, else a seed picture's placeholder (pictures/<name>.png
// beside seed.json, one plain colour). State lives in memory, seeded from seed.json.
package onsite.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.util.Base64

/** A refusal the app shows as a toast: the reply is "fail,<reason>". */
class Fail(val reason: String) : Exception(reason)

/** One request: its form fields and its paramInfo. */
class Call(val method: String, val fields: Map<String, String>, val params: JsonObject, val server: OnSiteServer) {
    fun str(name: String): String = params.get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    /** A field the app sends DES-encrypted, in plain text. */
    fun plain(name: String): String = Crypto.decrypt(str(name)) ?: throw Fail("参数无效")

    /** The user that paramInfo's DES "userid" (or [field]) names. */
    fun user(field: String = "userid"): JsonObject = server.store.user(plain(field)) ?: throw Fail("用户不存在")
}

class OnSiteServer(seed: File = File(System.getProperty("onsite.seed", "stubs/server/seed.json"))) {
    val store = Store(seed)
    private val pictures = File(seed.absoluteFile.parentFile, "pictures")
    private val endpoints = HashMap<String, (Call) -> Any>()
    private var http: HttpServer? = null
    val port: Int get() = http!!.address.port

    /** The base URL the app is pointed at (its DEV_URL ends with "/CAS"). */
    val baseUrl: String get() = "http://127.0.0.1:$port/CAS"

    /** A handler returns the text the app parses, or an object sent as JSON; "" stays "". */
    fun on(method: String, handler: (Call) -> Any) {
        endpoints[method] = handler
    }

    private val pages = HashMap<String, (Map<String, String>) -> ByteArray?>()

    /** A GET page under the base URL outside the protocol: the PNG [handler] makes of the query, or 404 for null. */
    fun png(path: String, handler: (Map<String, String>) -> ByteArray?) {
        pages[path] = handler
    }

    init {
        LoginEndpoints.register(this)
        StartEndpoints.register(this)
        WorkEndpoints.register(this)
        CheckEndpoints.register(this)
        MessageEndpoints.register(this)
        ManageEndpoints.register(this)
        RecordEndpoints.register(this)
        SignEndpoints.register(this)
        ExamineEndpoints.register(this)
    }

    fun start(port: Int = 0): OnSiteServer {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> exchange.use { reply(it, handle(it)) } }
            for ((path, handler) in pages) createContext("/CAS/$path") { exchange ->
                exchange.use { sendImage(it, synchronized(store) { handler(form(it.requestURI.rawQuery)) }) }
            }
            createContext("/wx/") { exchange -> exchange.use { sendImage(it, synchronized(store) { picture(it.requestURI.path.removePrefix("/wx/")) }) } }
            start()
        }
        return this
    }

    fun stop() {
        http?.stop(0)
    }

    private fun reply(exchange: HttpExchange, body: Map<String, Any>) {
        val bytes = Gson().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun sendImage(exchange: HttpExchange, bytes: ByteArray?) {
        if (bytes == null) return exchange.sendResponseHeaders(404, -1)
        exchange.responseHeaders.add("Content-Type", URLConnection.guessContentTypeFromStream(bytes.inputStream()) ?: "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The picture named [name] (an upload's fCurrentPic, or a seed picture's), or null. */
    private fun picture(name: String): ByteArray? =
        listOf("pics", "changePics", "checkPics").flatMap { store.objects(it) }.firstOrNull { it.get("fCurrentPic")?.asString == name }
            ?.get("data")?.asString?.takeIf { it.isNotEmpty() }?.let { Base64.getMimeDecoder().decode(it) }
            ?: File(pictures, name.substringBeforeLast('.') + ".png").takeIf { ".." !in name && it.isFile }?.readBytes()

    private fun handle(exchange: HttpExchange): Map<String, Any> {
        val method = exchange.requestURI.path.substringAfter("publicInterface.asmx/", "")
        val fields = form(exchange.requestURI.rawQuery) + form(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val paramInfo = fields["paramInfo"] ?: ""
        val error = when {
            fields["key"] != "zyjxcgl" -> "2001"
            fields["timestamp"].isNullOrEmpty() || fields["timestamp"]!!.any { !it.isDigit() } -> "2003"
            fields["proType"] != "jiangsu" -> "2004"
            Crypto.decrypt(fields["deviceId"] ?: "").isNullOrEmpty() -> "2005"
            fields["sign"] != Crypto.sha256("paramInfo=$paramInfo&timestamp=${fields["timestamp"]}&proType=${fields["proType"]}" +
                "&deviceId=${fields["deviceId"]}&serveCompanyId=${fields["serveCompanyId"]}&Slave=${Crypto.SALT}") -> "2002"
            else -> null
        }
        if (error != null) return mapOf("Result" to false, "Message" to error)
        val handler = endpoints[method] ?: return mapOf("Result" to false, "Message" to "404")
        val params = if (paramInfo.isBlank()) JsonObject() else JsonParser.parseString(paramInfo).asJsonObject
        val text = try {
            synchronized(store) { handler(Call(method, fields, params, this)) }.let { if (it is String) it else Gson().toJson(it) }
        } catch (fail: Fail) {
            "fail,${fail.reason}"
        }
        return mapOf("Result" to true, "Message" to if (text.isEmpty()) "" else Crypto.encrypt(text))
    }

    private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }
}

/** Runs the stand-in alone: `main [port]`. */
fun main(args: Array<String>) {
    val server = OnSiteServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("onSite server stand-in at ${server.baseUrl}")
}
