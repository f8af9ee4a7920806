// Stand-in server (stubs/server): management checks (管理检查). The form's lists (departments and
// their project departments, check natures, the quick list), the items marked on a check and its
// photos, the check itself (seed list "manageChecks", fields as the record list reads them, the
// deadline kept as a date; its 微令 code a token the stand-in issued to the inspected project
// department's "Manager", still valid; one that needs rectifying leaves him a message), its details,
// its deletion on the day and the change result, which leaves it waiting for the checker's approval.
package onsite.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId

object ManageEndpoints {
    const val DAY = 86_400_000L
    private val deadlines = mapOf("当日内" to 0L, "三天内" to 3L, "一周内" to 7L)

    fun register(server: OnSiteServer) = with(server) {
        on("getDepartmentList") { store.objects("departments").filter { it.get("ParentId").asInt == 0 }.map(::department) }
        on("getProDepartment") { call ->
            store.objects("departments").filter { it.get("ParentId").asString == call.str("ParentId") }.map(::department)
                .ifEmpty { throw Fail("暂无项目部") }
        }
        on("getCheckNature") { store.list("natures") }
        on("getECheckType") { call ->
            // a management check not yet submitted starts its marks afresh (the form loads or is cleared)
            if (call.str("checkType") == "管理检查" && store.find("manageChecks", "ID", call.str("ID")) == null)
                store.list("checkItems").removeAll { it.asJsonObject.get("ID").asString == call.str("ID") }
            val items = store.objects("checkItems").filter { it.get("ID").asString == call.str("ID") }
            store.objects("quicklyLists").filter { it.get("checkType").asString == call.str("checkType") && call.str("major") in listOf("", it.get("major").asString) }
                .map { group ->
                    val title = group.get("title").asString
                    JsonObject().apply {
                        addProperty("title", title)
                        add("desc", JsonArray().apply {
                            for (desc in group.getAsJsonArray("desc").map { it.asJsonObject.deepCopy() }) {
                                desc.addProperty("parentTitle", title)
                                val mark = items.firstOrNull { it.get("jcx").asString == "$title|${desc.get("Name").asString}${desc.get("Dw").asString}" }
                                desc.addProperty("isCheck", mark?.get("jcjg")?.asString == "0")
                                desc.addProperty("isCheckNoPass", mark?.get("jcjg")?.asString == "1")
                                add(desc)
                            }
                        })
                    }
                }.ifEmpty { throw Fail("暂无检查项") }
        }
        on("updateEcheckList") { call ->
            if (call.str("ID").isEmpty() || call.str("jcx").isEmpty()) throw Fail("检查项无效")
            val items = store.list("checkItems")
            items.removeAll { it.asJsonObject.get("ID").asString == call.str("ID") && it.asJsonObject.get("jcx").asString == call.str("jcx") }
            items.add(JsonObject().apply {
                addProperty("Did", store.nextId())
                for (name in listOf("ID", "jcx", "jcjg", "wtgs", "type")) addProperty(name, call.str(name))
            })
            "更新成功"
        }
        on("uploadManagePic") { call ->
            if (call.str("ID").isEmpty() || call.str("PicUrl").isEmpty()) throw Fail("图片无效")
            val number = store.nextId().toString()
            val pic = JsonObject().apply {
                addProperty("fID", number)
                addProperty("fCurrentPic", "manage/$number.jpg")
                addProperty("fZBID", call.str("ID"))
                addProperty("fPicName", number)
                addProperty("fPicType", call.str("Type"))
                addProperty("fPicRemarks", "")
                addProperty("fPicTime", call.str("PicTime"))
                addProperty("fPicGPS", call.str("PicGPS"))
                addProperty("data", call.str("PicUrl"))
            }
            store.list("checkPics").add(pic)
            mapOf("fCurrentPic" to pic.get("fCurrentPic").asString, "fPicName" to number)
        }
        on("uploadManageCheckResult") { call ->
            val id = call.str("aID")
            if (id.isEmpty() || store.find("manageChecks", "ID", id) != null) throw Fail("检查编号无效")
            val checker = store.user(call.str("bjcrgh")) ?: throw Fail("检查人不存在")
            val project = store.find("departments", "Did", call.str("ubjxmbbh")) ?: throw Fail("请选择被检项目部")
            val days = deadlines[call.str("xqzgsx")] ?: throw Fail("请选择整改期限")
            val manager = store.user(project.get("Manager")?.asString ?: "")
            store.objects("wtokens").firstOrNull {
                it.get("userid").asString == manager?.get("userid")?.asString && it.get("token").asString == call.str("kjcyzm") &&
                    it.get("validUntil").asLong > System.currentTimeMillis()
            } ?: throw Fail("微令错误或已过期")
            val now = System.currentTimeMillis()
            val deadline = LocalDate.now().plusDays(days).atTime(23, 59, 59).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val check = JsonObject().apply {
                addProperty("ID", id)
                addProperty("jcbm", checker.get("department").asString)
                addProperty("jcr", checker.get("username").asString)
                addProperty("jcrgh", checker.get("userid").asString)
                addProperty("jcrxmb", checker.get("ProjectDep").asString)
                addProperty("jcrxmbbh", checker.get("ProjectDepId").asString)
                addProperty("jcrgw", checker.get("station").asString)
                addProperty("jcsj", "/Date($now)/")
                addProperty("jcbz", call.str("fjcbz"))
                addProperty("jcrdw", call.str("gjcrdw"))
                addProperty("longitude", call.str("hlongitude"))
                addProperty("latitude", call.str("ilatitude"))
                addProperty("zpsl", call.str("jzpsl"))
                addProperty("wlyzm", call.str("kjcyzm"))
                addProperty("jcxz", call.str("ljcxz"))
                addProperty("jclb", "管理检查")
                addProperty("bjfgs", call.str("sbjfgs"))
                addProperty("bjxmb", call.str("tbjxmb"))
                addProperty("bjxmbbh", call.str("ubjxmbbh"))
                addProperty("bjxmbjl", manager?.get("username")?.asString ?: "")
                addProperty("bjxmbjlgh", manager?.get("userid")?.asString ?: "")
                addProperty("xqzgsx", "/Date($deadline)/")
                addProperty("bzhpf", "")
                addProperty("kfhj", "")
                addProperty("jcrCompany", checker.get("company").asString)
                for (name in listOf("vprovince", "wcity", "xdistrict")) addProperty(name, call.str(name))
            }
            tally(store, check)
            store.list("manageChecks").add(check)
            if (check.get("sign").asString == "尚未整改") store.message(checker.get("userid").asString, manager!!.get("userid").asString,
                "管理检查整改", "管理检查整改", "${checker.get("username").asString}的管理检查发现问题，请整改", id, call.str("fjcbz"))
            "提交成功，检查编号：$id"
        }
        on("getManageCheckList") { call ->
            val userid = call.user().get("userid").asString
            val checks = store.objects("manageChecks").filter { it.get("jcrgh").asString == userid || it.get("bjxmbjlgh").asString == userid }
            if (checks.isEmpty()) "" else checks.sortedByDescending { millis(it.get("jcsj").asString) }
        }
        on("getManageCheckInfo") { call ->
            val check = store.find("manageChecks", "ID", call.str("ID")) ?: throw Fail("检查记录不存在")
            val pics = store.objects("checkPics").filter { it.get("fZBID").asString == check.get("ID").asString }
                .map { it.deepCopy().apply { remove("data") } }
            // its items (a seeded check's "checkDetail", then the marks since; the last mark of an item counts),
            // its photos, and the rectification's photos ("changePics" rows) and description ("remark")
            val marks = store.objects("checkItems").filter { it.get("ID").asString == check.get("ID").asString }.map {
                JsonObject().apply { addProperty("ID", it.get("Did").asInt); for (n in listOf("jcx", "jcjg", "wtgs")) addProperty(n, it.get(n).asString) }
            }
            mapOf(
                "checkData" to ((check.getAsJsonArray("checkDetail")?.map { it.asJsonObject } ?: emptyList()) + marks)
                    .associateBy { it.get("jcx").asString }.values.toList(),
                "checkPic" to pics.filter { it.get("fPicType").asString in listOf("检查记录", "检查问题") },
                "changePic" to RecordEndpoints.changePics(store, check),
                "changeRemark" to (check.get("remark")?.asString ?: "")
            )
        }
        on("deleteManageCheckRecord") { call ->
            val check = store.find("manageChecks", "ID", call.str("ID")) ?: throw Fail("检查记录不存在")
            if (LocalDate.now() != day(millis(check.get("jcsj").asString))) throw Fail("只能删除当天的检查记录")
            store.list("manageChecks").remove(check)
            store.list("checkItems").removeAll { it.asJsonObject.get("ID").asString == call.str("ID") }
            store.list("checkPics").removeAll { it.asJsonObject.get("fZBID").asString == call.str("ID") }
            "删除成功"
        }
        on("uploadManageCheckChangeResult") { call ->
            val check = store.find("manageChecks", "ID", call.str("ID")) ?: throw Fail("检查记录不存在")
            if (System.currentTimeMillis() - millis(check.get("jcsj").asString) >= 4 * DAY) throw Fail("检查已超过三天，不能整改")
            tally(store, check)
            check.addProperty("sign", "已整改待审批")
            val from = check.get("bjxmbjlgh").asString.ifEmpty { check.get("jcrgh").asString }
            store.message(from, check.get("jcrgh").asString, "管理检查整改审批", "管理检查整改审批",
                "${check.get("bjxmb").asString}的管理检查已整改，请审批", check.get("ID").asString)
            "整改结果已提交，等待审批"
        }
    }

    private fun department(it: JsonObject) = mapOf("Name" to it.get("Name").asString, "Did" to it.get("Did").asInt)

    /** The check's failed items: their count, their summary and, on submit, whether it needs a change. */
    private fun tally(store: Store, check: JsonObject) {
        val failed = store.objects("checkItems").filter { it.get("ID").asString == check.get("ID").asString && it.get("jcjg").asString == "1" }
        check.addProperty("bhgzs", failed.size.toString())
        check.addProperty("jcwtqk", failed.joinToString("；") { it.get("jcx").asString + "（" + it.get("wtgs").asString + "）" })
        if (!check.has("sign")) check.addProperty("sign", if (failed.isEmpty()) "无需整改" else "尚未整改")
    }

    fun millis(date: String) = date.substringAfter("(").substringBefore(")").toLong()

    private fun day(millis: Long) = java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
}
