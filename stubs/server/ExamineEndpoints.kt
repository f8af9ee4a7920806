// Stand-in server (stubs/server): safety and quality checks. Their lists come from the
// other areas' endpoints and seed: majors (a major with a "checkType" belongs to that check only),
// examples, dispatch orders, the offline right and picture upload are WorkEndpoints'; departments,
// natures, the quick lists ("quicklyLists") and the item marks ("checkItems", jcx the item's Did as
// these screens send it) ManageEndpoints'; delPic CheckEndpoints'. Here: the example standard texts
// ("referenceTexts"), the foremen found by name, and the check itself, kept in "checks" with its items
// ("checkDetail", named "<group>|<item>") as the record, detail and rectification screens read it.
// The 微令 code must be a token the stand-in issued ("wtokens") to the check's project manager (the
// dispatch order's, else the inspected project department's "Manager"), still valid.
package onsite.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ExamineEndpoints {
    fun register(server: OnSiteServer) = with(server) {
        on("getReferenceText") { call -> rows(store.objects("referenceTexts").filter { it.get("jclb").asString == call.str("jclb") }.map { mapOf("requirement" to it.get("requirement").asString) }) }
        on("getForemanList") { call ->
            store.objects("foremen").filter { call.str("foremanName") in it.get("ForemanName").asString }
                .map { mapOf("userId" to it.get("ForemanId").asString) }.ifEmpty { throw Fail("未找到班组长") }
        }
        on("uploadCheckResult") { call ->
            val id = call.str("aID")
            if (id.isEmpty() || store.find("checks", "ID", id) != null) throw Fail("检查编号无效")
            val checker = store.user(call.str("bjcrgh")) ?: throw Fail("检查人不存在")
            val dispatch = store.find("dispatches", "DispatchNum", call.str("opgdh"))
            val manager = dispatch?.get("ProjectManagerID")?.asString
                ?: store.find("departments", "Did", call.str("ubjxmbbh"))?.get("Manager")?.asString ?: throw Fail("请选择被检项目部")
            store.objects("wtokens").firstOrNull {
                it.get("userid").asString == manager && it.get("token").asString == call.str("kjcyzm") &&
                    it.get("validUntil").asLong > System.currentTimeMillis()
            } ?: throw Fail("微令错误或已过期")
            val items = store.objects("checkItems").filter { it.get("ID").asString == id }
            val check = JsonObject().apply {
                for ((name, field) in listOf("ID" to "aID", "jcrgh" to "bjcrgh", "carNo" to "carNo", "jcd" to "ejcd", "adviseRemark" to "fjcbz",
                    "jcbz" to "fjcbz", "jcrdw" to "gjcrdw", "longitude" to "hlongitude", "latitude" to "ilatitude", "zpsl" to "jzpsl",
                    "wlyzm" to "kjcyzm", "jcxz" to "ljcxz", "jclb" to "mjclb", "jczy" to "njczy", "pgdh" to "opgdh",
                    "pgzt" to "pgzt", "bzzsx" to "qbzzsx", "zyrs" to "rzyrs", "bjfgs" to "sbjfgs", "bjxmb" to "tbjxmb",
                    "bjxmbbh" to "ubjxmbbh", "vprovince" to "vprovince", "wcity" to "wcity", "xdistrict" to "xdistrict"))
                    addProperty(name, call.str(field))
                // the screens send the foreman's number; a dispatched check's branch and department are its order's
                addProperty("pdbz", store.find("foremen", "ForemanId", call.str("qbzzsx"))?.get("ForemanName")?.asString ?: call.str("qbzzsx"))
                for (name in listOf("bjfgs", "bjxmb")) if (get(name).asString.isEmpty()) addProperty(name, dispatch?.get(name)?.asString ?: "")
                addProperty("checkType", "E路查现场检查")
                addProperty("jcr", checker.get("username").asString)
                addProperty("jcbm", checker.get("department").asString)
                addProperty("jcrxmb", checker.get("ProjectDep").asString)
                addProperty("pgdmc", dispatch?.get("DispatchName")?.asString ?: "")
                addProperty("bjxmbjlgh", manager)
                addProperty("jcrq", "/Date(${System.currentTimeMillis()})/")
                // a failed item ("1") leaves the check to rectify; a "（人）" item's jcjg is its head count
                addProperty("sign", if (items.any { it.get("jcjg").asString == "1" && !itemName(store, it.get("jcx").asString).endsWith("（人）") })
                    "尚未整改" else "无需整改")
                add("checkDetail", JsonArray().apply {
                    items.forEach { add(JsonObject().apply {
                        addProperty("ID", it.get("Did").asString)
                        addProperty("zbID", id)
                        addProperty("jcx", itemName(store, it.get("jcx").asString))
                        for (name in listOf("jcjg", "wtgs")) addProperty(name, it.get(name).asString)
                    }) }
                })
            }
            store.list("checks").add(check)
            if (check.get("sign").asString == "尚未整改") store.message(checker.get("userid").asString, manager, "安全质量检查整改",
                "安全质量检查整改", "${checker.get("username").asString}的检查发现问题，请整改", id, call.str("fjcbz"))
            "检查结果提交成功"
        }
    }

    /** The quick item [jcx] names by its Did (as these screens mark it) as "<group>|<name><unit>", else [jcx]. */
    private fun itemName(store: Store, jcx: String) = store.objects("quicklyLists").firstNotNullOfOrNull { group ->
        group.getAsJsonArray("desc").map { it.asJsonObject }.firstOrNull { it.get("Did").asString == jcx }
            ?.let { group.get("title").asString + "|" + it.get("Name").asString + it.get("Dw").asString }
    } ?: jcx

    /** A list, or "" (no data) when it is empty. */
    private fun rows(list: List<Any>): Any = if (list.isEmpty()) "" else list
}
