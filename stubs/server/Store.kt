// Stand-in server (stubs/server): its in-memory state, seeded from one data file.
package onsite.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class Store(seed: File) {
    val data: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject
    private var lastId = 1000

    /** SMS codes issued and not yet used: code -> phone. */
    val codes = HashMap<String, String>()

    /** A new record id. */
    fun nextId(): Int = ++lastId

    /** The seed's (or a later) list named [name]; created empty when absent. */
    fun list(name: String): JsonArray = data.getAsJsonArray(name) ?: JsonArray().also { data.add(name, it) }

    /** A copy of list [name], taken between requests (handlers run under the store's lock). */
    fun objects(name: String): List<JsonObject> = synchronized(this) { list(name).map { it.asJsonObject } }

    fun find(name: String, field: String, value: String): JsonObject? = objects(name).firstOrNull { it.get(field)?.asString == value }

    fun user(userid: String) = find("users", "userid", userid)

    fun userByPhone(phone: String) = find("users", "mphone", phone)

    /**
     * Leaves a message from user [from] to user [to] (ids), unread, for the push list and the ticker:
     * [page] is the screen label that opens record [recordId] (MyJCoreReceiver's labels), or "".
     */
    fun message(from: String, to: String, page: String, title: String, content: String, recordId: String, reason: String = "") =
        JsonObject().apply {
            addProperty("Did", nextId())
            addProperty("SendUserId", from)
            addProperty("ReceiveUserId", to)
            addProperty("ReceiveMphone", user(to)?.get("mphone")?.asString ?: "")
            addProperty("CurrentPage", page)
            addProperty("PushType", title)
            addProperty("PushTitle", title)
            addProperty("PushContent", content)
            addProperty("RecordId", recordId)
            addProperty("RecordReason", reason)
            addProperty("Ttime", "/Date(${System.currentTimeMillis()})/")
            addProperty("Guid", java.util.UUID.randomUUID().toString())
            addProperty("Status", "未读")
            list("messages").add(this)
        }
}
