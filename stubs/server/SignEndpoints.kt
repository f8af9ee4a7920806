// Stand-in server (stubs/server): sign-in and sign-out against the user's site, the month's attendance,
// and 微令 tokens with the image the app shows of them.
package onsite.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

object SignEndpoints {
    /** How long a 微令 token stays valid. */
    const val WTOKEN_MINUTES = 5L

    fun register(server: OnSiteServer) = with(server) {
        // The scope of a fix: in the user's site (flag 1) or outside it (flag 3); a foreman signing in
        // also gets his dispatches to pick from (dt null when he has none).
        on("getSignInfo") { call ->
            val user = store.userByPhone(call.plain("mphone")) ?: throw Fail("用户不存在")
            val scope = scope(user, call.str("latitude"), call.str("longitude"))
            val dispatches = store.objects("dispatches").filter { it.get("foremanId").asString == user.get("userid").asString }
            // "dt":null is sent as such: the app tells "no dispatch" from an empty list by it
            GsonBuilder().serializeNulls().create().toJson(JsonObject().apply {
                add("dt", if (call.str("type") == "signIn" && dispatches.isNotEmpty()) JsonArray().also { dt ->
                    dispatches.forEach { dt.add(JsonObject().apply {
                        addProperty("DispatchNum", it.get("DispatchNum").asString)
                        addProperty("DispatchName", it.get("DispatchName").asString)
                    }) }
                } else null)
                addProperty("SignResult", scope.first)
                addProperty("SignResultText", scope.second)
            })
        }
        // One sign-in a day, sign-outs as often as wanted (the last one counts); the flag is the scope
        // of the uploaded fix.
        on("uploadSignInfo") { call ->
            val user = call.user()
            val userid = user.get("userid").asString
            val type = call.str("type")
            if (type != "签到" && type != "签退") throw Fail("签到类型无效")
            val today = LocalDate.now().toString()
            if (type == "签到" && store.objects("signs").any { it.get("userid").asString == userid && it.get("date").asString == today && it.get("type").asString == type }) {
                throw Fail("今日已签到")
            }
            val time = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
            store.list("signs").add(JsonObject().apply {
                addProperty("userid", userid)
                addProperty("date", today)
                addProperty("time", time)
                addProperty("type", type)
                addProperty("flag", scope(user, call.str("latitude"), call.str("longitude")).first)
                for (name in listOf("location", "longitude", "latitude", "remark", "dispatchNum", "dispatchName",
                    "wcountry", "xprovince", "ycity", "zdistrict")) addProperty(name, call.str(name))
            })
            "${type}成功，时间：$time"
        }
        // A row per day of the month up to today: the day's sign-in and sign-out flags, "0" for none.
        on("getSignList") { call ->
            val userid = call.user().get("userid").asString
            val month = YearMonth.of(call.str("year").toInt(), call.str("month").toInt())
            val signs = store.objects("signs").filter { it.get("userid").asString == userid && it.get("date").asString.startsWith("$month-") }
            val last = if (month == YearMonth.now()) LocalDate.now().dayOfMonth else if (month.isAfter(YearMonth.now())) 0 else month.lengthOfMonth()
            if (last == 0) return@on ""
            (1..last).map { day ->
                val date = month.atDay(day).toString()
                fun flag(type: String, pick: (List<JsonObject>) -> JsonObject?) =
                    pick(signs.filter { it.get("date").asString == date && it.get("type").asString == type })?.get("flag")?.asString ?: "0"
                mapOf("signin" to flag("签到") { it.firstOrNull() }, "signout" to flag("签退") { it.lastOrNull() }, "time" to "%02d".format(day))
            }
        }
        // A new token, kept with its owner and expiry (ms) in the list "wtokens".
        on("getWtoken") { call ->
            val userid = call.user().get("userid").asString
            val now = System.currentTimeMillis()
            var token: String
            do token = Random.nextInt(100000, 1000000).toString()
            while (store.objects("wtokens").any { it.get("token").asString == token && it.get("validUntil").asLong > now })
            store.list("wtokens").add(JsonObject().apply {
                addProperty("userid", userid)
                addProperty("token", token)
                addProperty("validUntil", now + WTOKEN_MINUTES * 60 * 1000)
            })
            token
        }
        // ApiConfig.getWtokenImageUrl: the token issued, drawn as a PNG.
        png("wtokenImage.ashx") { query ->
            val token = query["token"] ?: ""
            if (store.find("wtokens", "token", token) == null) null else tokenImage(token)
        }
    }

    /** (flag, text) of a fix against the user's site: "1" within its radius (metres), else "3". */
    fun scope(user: JsonObject, latitude: String, longitude: String): Pair<String, String> {
        val site = user.getAsJsonObject("site") ?: throw Fail("未设置考勤地点")
        val lat = latitude.toDoubleOrNull() ?: throw Fail("定位无效")
        val lon = longitude.toDoubleOrNull() ?: throw Fail("定位无效")
        val distance = metres(lat, lon, site.get("latitude").asDouble, site.get("longitude").asDouble)
        val name = site.get("name").asString
        return if (distance <= site.get("radius").asDouble) "1" to "已进入考勤范围：$name"
        else "3" to "不在考勤范围内：距$name${distance.toLong()}米"
    }

    /** Great-circle distance in metres. */
    private fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * 6371000.0 * asin(sqrt(a))
    }

    private fun tokenImage(token: String): ByteArray {
        val image = BufferedImage(240, 80, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 240, 80)
        g.color = Color.BLACK
        g.font = Font(Font.MONOSPACED, Font.BOLD, 40)
        val metrics = g.fontMetrics
        g.drawString(token, (240 - metrics.stringWidth(token)) / 2, (80 - metrics.height) / 2 + metrics.ascent)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
