// Stand-in server (stubs/server): check records, their details and pictures, the amendments of a
// check's items, deletes, and the rectification list. Safety/quality checks live in the list
// "checks", management checks in "manageChecks"; each check holds its items (checkData /
// checkDetail) and pictures (checkPic, changePic) itself. Quick-check items: "eCheckTypes".
package onsite.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

object RecordEndpoints {
    fun register(server: OnSiteServer) = with(server) {
        // 检查记录: the user's checks, by status ("所有状态" or blank: all) and search text
        on("getCheckList") { call ->
            val me = call.user().get("userid").asString
            val search = call.str("search")
            store.objects("checks").filter {
                it.str("jcrgh") == me && matches(it, call.str("sign")) &&
                    (search.isEmpty() || listOf("jcr", "jcd", "jcrxmb", "pdbz").any { f -> search in it.str(f) })
            }.map { pick(it, "ID", "jcr", "jcrq", "jcd", "jcrxmb", "jczy", "jclb", "jcrdw", "pdbz", "pgdh", "pgzt", "sign", "checkType") }
                .ifEmpty { return@on "" }
        }
        on("getCheckDetail") { call -> detail(check(store, call)) }
        on("getCheckInfo") { call -> detail(check(store, call)) }
        on("getCheckPic") { call -> check(store, call).arr("checkPic").ifEmpty { return@on "" } }
        on("deleteCheckRecord") { call ->
            store.list("checks").remove(check(store, call))
            "删除成功"
        }
        // 快捷检查项 of a check type ("…更改" when amending) and major
        on("getECheckType") { call ->
            val type = call.str("checkType").removeSuffix("更改")
            val major = call.str("major")
            store.objects("eCheckTypes").filter { it.str("checkType") == type && (major.isEmpty() || it.str("major") == major) }
                .map { pick(it, "title", "desc") }.ifEmpty { return@on "" }
        }
        // an item of a check marked: jcjg "0" passed, "1" failed, or a head count; jcx the item's Did or text
        on("updateEcheckList") { call ->
            val id = call.str("ID")
            val item = store.objects("eCheckTypes").flatMap { it.arr("desc") }.firstOrNull { it.str("Did") == call.str("jcx") }
            val jcx = item?.let { it.str("Name") + it.str("Dw") } ?: call.str("jcx")
            val check = store.find("checks", "ID", id)
            val manage = store.find("manageChecks", "ID", id)
            val items = check?.list("checkData") ?: manage?.list("checkDetail") ?: throw Fail("检查记录不存在")
            val row = items.map { it.asJsonObject }.firstOrNull { it.str("jcx") == jcx }
                ?: JsonObject().apply { addProperty("ID", store.nextId()); addProperty("jcx", jcx); items.add(this) }
            row.addProperty("jcjg", call.str("jcjg"))
            if (check != null) row.addProperty("picUrl", call.str("picUrl")) else row.addProperty("wtgs", call.str("wtgs"))
            "更新成功"
        }
        // 整改清单: the checks the user rectifies or approves, by type and status ("" or "所有状态": all)
        on("getCheckChangeList") { call ->
            val me = call.user().get("userid").asString
            val manage = call.str("type") == "管理检查"
            val (rectifier, fields) = if (manage) "bjxmbjlgh" to arrayOf("ID", "sign", "checkType", "jcbm", "jcr", "jcrgh", "jcrxmb", "bjfgs", "bjxmb")
            else "bzzsx" to arrayOf("ID", "sign", "checkType", "jcbm", "jcr", "jcrgh", "jcrxmb", "pdbz", "bzzsx", "bjfgs", "bjxmb")
            store.objects(if (manage) "manageChecks" else "checks")
                .filter { (it.str("jcrgh") == me || it.str(rectifier) == me) && matches(it, call.str("sign")) }
                .map { pick(it, *fields) }.ifEmpty { return@on "" }
        }
        on("getSelfChangeInfo") { call ->
            val check = check(store, call)
            JsonObject().apply {
                add("checkData", pick(check, "ID", "sign", "pgzt", "zcbzz", "bzzgh", "zydd", "jcbm", "bjxmb", "pgdh", "pgdmc",
                    "dangerLevel", "yjgzsc", "jczy", "jcbz").apply { addProperty("jcrq", iso(check.str("jcrq"))) })
                add("checkPic", check.list("checkPic"))
                add("changePic", check.list("changePic"))
            }
        }
        on("getManageCheckDetail") { call ->
            val check = store.find("manageChecks", "ID", call.str("ID")) ?: throw Fail("检查记录不存在")
            JsonObject().apply {
                add("checkData", pick(check, "ID", "sign", "jcr", "bjxmb", "bjxmbjl", "jcrdw", "jcxz").apply { addProperty("jcsj", iso(check.str("jcsj"))) })
                add("checkDetail", check.list("checkDetail"))
                add("checkPic", check.list("checkPic"))
                add("changePic", check.list("changePic"))
                addProperty("remark", check.str("remark"))
            }
        }
    }

    private fun check(store: Store, call: Call) = store.find("checks", "ID", call.str("ID")) ?: throw Fail("检查记录不存在")

    private fun detail(check: JsonObject) = JsonObject().apply {
        for (name in listOf("checkData", "checkPic", "changePic", "checkPicRemark")) add(name, check.list(name))
    }

    /** The status filter: "" and "所有状态" mean every status. */
    private fun matches(check: JsonObject, sign: String) = sign.isEmpty() || sign == "所有状态" || check.str("sign") == sign

    /** A JSON date "/Date(<millis>)/" as the ISO time the detail screens show. */
    private fun iso(date: String) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .format(Date(date.substringAfter("(").substringBefore(")").toLongOrNull() ?: 0))

    private fun pick(from: JsonObject, vararg names: String) = JsonObject().apply {
        for (name in names) from.get(name)?.let { add(name, it) }
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun JsonObject.list(name: String): JsonArray = getAsJsonArray(name) ?: JsonArray().also { add(name, it) }

    private fun JsonObject.arr(name: String): List<JsonObject> = list(name).map { it.asJsonObject }
}
