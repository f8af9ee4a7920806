// Stand-in server (stubs/server): check records, their details (with the amendments of their items)
// and pictures, deletes, and the rectification list. Safety/quality checks live in "checks"
// (self-checks in "selfChecks", management checks in "manageChecks"), each with its items (checkData
// / checkDetail) and check photos (checkPic, and the uploads: "pics"/"checkPics" rows, fZBID = the
// check); rectification photos are "changePics" rows (fZBID = the check). The quick items and their
// marks (getECheckType, updateEcheckList) are ManageEndpoints': "quicklyLists", and "checkItems" rows
// (ID = the check).
package onsite.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat

object RecordEndpoints {
    fun register(server: OnSiteServer) = with(server) {
        // 检查记录: the user's checks, by status ("所有状态" or blank: all) and search text
        on("getCheckList") { call ->
            val me = call.user().get("userid").asString
            val search = call.str("search")
            store.objects("checks").filter {
                it.str("jcrgh") == me && matches(it, call.str("sign")) &&
                    (search.isEmpty() || listOf("jcr", "jcd", "jcrxmb", "pdbz").any { f -> search in it.str(f) })
            }.map {
                pick(it, "ID", "jcr", "jcd", "jcrxmb", "jczy", "jclb", "jcrdw", "pdbz", "pgdh", "pgzt", "sign", "checkType")
                    .apply { addProperty("jcrq", jsonDate(it.str("jcrq"))) }
            }.ifEmpty { return@on "" }
        }
        on("getCheckDetail") { call ->
            val check = check(store, call, "checks", "selfChecks")
            // its items, then the marks made since ("checkItems" rows: jcx a quick item's Did or its
            // text); the last mark of an item counts
            val items = LinkedHashMap<String, JsonObject>()
            (check.arr("checkData") + check.arr("checkDetail") + store.objects("checkItems").filter { it.str("ID") == check.str("ID") })
                .forEach { items[itemName(store, it.str("jcx"))] = it }
            JsonObject().apply {
                add("checkData", JsonArray().apply {
                    items.forEach { (jcx, item) ->
                        add(pick(item, "jcjg").apply { add("ID", item.get("Did") ?: item.get("ID")); addProperty("jcx", jcx) })
                    }
                })
                add("checkPic", checkPics(store, check))
                add("changePic", changePics(store, check))
                add("checkPicRemark", check.list("checkPicRemark"))
            }
        }
        on("getCheckPic") { call -> checkPics(store, check(store, call)).takeIf { it.size() > 0 } ?: "" }
        on("deleteCheckRecord") { call ->
            store.list("checks").remove(check(store, call))
            "删除成功"
        }
        // 整改清单: the checks the user rectifies or approves, by type and status ("" or "所有状态": all)
        on("getCheckChangeList") { call ->
            val me = call.user().get("userid").asString
            val kinds = if (call.str("type") == "管理检查") mapOf("manageChecks" to "管理检查")
            else mapOf("checks" to "E路查现场检查", "selfChecks" to "E路查审核检查")
            kinds.flatMap { (kind, checkType) ->
                store.objects(kind).filter {
                    listOf("jcrgh", "approver", "userid", "bzzsx", "bjxmbjlgh").any { f -> it.str(f) == me } && matches(it, call.str("sign"))
                }.map {
                    pick(it, "ID", "sign", "jcbm", "jcr", "jcrgh", "jcrxmb", "pdbz", "bzzsx", "bjfgs", "bjxmb").apply {
                        addProperty("checkType", checkType)
                        // a self-check names its approver, foreman and his number otherwise
                        for ((name, other) in listOf("jcrgh" to "approver", "pdbz" to "zcbzz", "bzzsx" to "bzzgh"))
                            if (str(name).isEmpty()) addProperty(name, it.str(other))
                    }
                }
            }.ifEmpty { return@on "" }
        }
    }

    private fun check(store: Store, call: Call, vararg kinds: String = arrayOf("checks")) =
        kinds.firstNotNullOfOrNull { store.find(it, "ID", call.str("ID")) } ?: throw Fail("检查记录不存在")

    /** The quick item [jcx] names by its Did as "<group>|<name><unit>", else [jcx] itself. */
    private fun itemName(store: Store, jcx: String) = store.objects("quicklyLists").flatMap { group ->
        group.arr("desc").filter { it.str("Did") == jcx }.map { group.str("title") + "|" + it.str("Name") + it.str("Dw") }
    }.firstOrNull() ?: jcx

    /** The check's photos: its own and the "pics" and "checkPics" rows of it (the uploads). */
    private fun checkPics(store: Store, check: JsonObject) = JsonArray().apply { CheckEndpoints.pics(store, check).forEach(::add) }

    /** The check's rectification photos: its own and the "changePics" rows of it. */
    internal fun changePics(store: Store, check: JsonObject) = JsonArray().apply {
        (check.arr("changePic") + store.objects("changePics").filter { it.str("fZBID") == check.str("ID") })
            .forEach { add(it.deepCopy().apply { remove("data") }) }
    }

    /** The status filter: "" and "所有状态" mean every status. */
    private fun matches(check: JsonObject, sign: String) = sign.isEmpty() || sign == "所有状态" || check.str("sign") == sign

    private val ISO = "yyyy-MM-dd'T'HH:mm:ss"

    /** A date as the lists send it, "/Date(<millis>)/" (an ISO time is converted). */
    private fun jsonDate(date: String) = if (date.startsWith("/Date(")) date else "/Date(${SimpleDateFormat(ISO).parse(date).time})/"

    private fun pick(from: JsonObject, vararg names: String) = JsonObject().apply {
        for (name in names) from.get(name)?.let { add(name, it) }
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull || !it.isJsonPrimitive }?.asString ?: ""

    private fun JsonObject.list(name: String): JsonArray = getAsJsonArray(name) ?: JsonArray()

    private fun JsonObject.arr(name: String): List<JsonObject> = list(name).map { it.asJsonObject }
}
