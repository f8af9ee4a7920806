// Stand-in server (stubs/server): safety and quality checks. Majors, natures, quick-check lists and
// examples come from the seed; foremen, dispatch orders and departments too. Pictures, item marks
// and the submitted check are stored; a check is kept in "checks" with its items and pictures, as
// the record and rectification lists read it. The 微令 code must be a token the stand-in issued
// ("wtokens") to the check's project manager, still valid.
package onsite.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ExamineEndpoints {
    fun register(server: OnSiteServer) = with(server) {
        on("getMajorList") { call ->
            store.objects("majors").filter { it.get("checkType").asString == call.str("checkType") }
                .map { mapOf("Name" to it.get("Name").asString) }.ifEmpty { throw Fail("暂无专业") }
        }
        on("getCheckNature") { call ->
            call.user()
            store.objects("natures").map { mapOf("nature" to it.get("nature").asString) }
        }
        on("getECheckType") { call ->
            val marks = store.objects("checkItems").filter { it.get("zbID").asString == call.str("ID") }
            store.objects("quickly").filter {
                it.get("checkType").asString == call.str("checkType") && it.get("major").asString == call.str("major")
            }.map { group ->
                JsonObject().apply {
                    addProperty("title", group.get("title").asString)
                    add("desc", JsonArray().apply {
                        group.getAsJsonArray("desc").map { it.asJsonObject.deepCopy() }.forEach { item ->
                            val mark = marks.lastOrNull { it.get("jcxID").asString == item.get("Did").asString }
                            item.addProperty("parentTitle", group.get("title").asString)
                            item.addProperty("isCheck", mark?.get("jcjg")?.asString == "0")
                            item.addProperty("isCheckNoPass", mark?.get("jcjg")?.asString == "1")
                            add(item)
                        }
                    })
                }
            }.ifEmpty { throw Fail("该专业暂无检查项") }
        }
        on("getReferenceImg") { call -> example(call)?.getAsJsonArray("pics")?.map { mapOf("picUrl" to it.asString) } ?: "" }
        on("getReferenceText") { call -> example(call)?.getAsJsonArray("requirements")?.map { mapOf("requirement" to it.asString) } ?: "" }
        on("getForemanList") { call ->
            store.objects("foremen").filter { call.str("foremanName") in it.get("name").asString }
                .map { mapOf("userId" to it.get("userId").asString) }.ifEmpty { throw Fail("未找到班组长") }
        }
        on("getForemanDispatchList") { call ->
            val foreman = call.plain("foremanId")
            store.objects("dispatches").filter { it.get("foremanId").asString == foreman }.ifEmpty { throw Fail("暂无派工单") }
        }
        on("getDepartmentList") { departments("0") }
        on("getProDepartment") { call -> departments(call.str("ParentId")) }
        on("outlineCheckPermission") { call ->
            if (call.user().get("outline")?.asBoolean == true) "允许线下检查" else throw Fail("无线下检查权限")
        }
        on("uploadPic") { call ->
            val n = store.nextId().toString()
            JsonObject().apply {
                for (name in listOf("ID", "Type", "PicGPS", "PicTime", "PicUrl")) addProperty(name, call.str(name))
                addProperty("fPicName", n)
                addProperty("fCurrentPic", "upload/${call.str("ID")}/$n.jpg")
                store.list("pictures").add(this)
            }.let { mapOf("fCurrentPic" to it.get("fCurrentPic").asString, "fPicName" to n) }
        }
        on("delPic") { call ->
            val picture = store.find("pictures", "fPicName", call.str("ID")) ?: throw Fail("照片不存在")
            store.list("pictures").remove(picture)
            "删除成功"
        }
        on("updateEcheckList") { call ->
            val did = call.str("jcx")
            val item = store.objects("quickly").flatMap { group ->
                group.getAsJsonArray("desc").map { it.asJsonObject }.filter { it.get("Did").asString == did }
                    .map { group.get("title").asString + "|" + it.get("Name").asString + it.get("Dw").asString }
            }.firstOrNull()
            val marks = store.list("checkItems")
            marks.removeAll { it.asJsonObject.let { old -> old.get("zbID").asString == call.str("ID") &&
                old.get("jcx").asString == (item ?: did) && old.get("picUrl").asString == call.str("picUrl") } }
            marks.add(JsonObject().apply {
                addProperty("ID", store.nextId())
                addProperty("zbID", call.str("ID"))
                addProperty("jcx", item ?: did)
                addProperty("jcxID", if (item == null) "" else did)
                for (name in listOf("jcjg", "wtgs", "picUrl", "type")) addProperty(name, call.str(name))
            })
            "更新成功"
        }
        on("uploadCheckResult") { call ->
            val id = call.str("aID")
            if (store.find("checks", "ID", id) != null) throw Fail("该检查已提交")
            val checker = store.user(call.str("bjcrgh")) ?: throw Fail("用户不存在")
            val dispatch = store.find("dispatches", "DispatchNum", call.str("opgdh"))
            val manager = dispatch?.get("ProjectManagerID")?.asString
                ?: store.find("departments", "Did", call.str("ubjxmbbh"))?.get("managerId")?.asString
                ?: throw Fail("未找到被检项目经理")
            store.objects("wtokens").firstOrNull {
                it.get("userid").asString == manager && it.get("token").asString == call.str("kjcyzm") &&
                    it.get("validUntil").asLong > System.currentTimeMillis()
            } ?: throw Fail("微令错误或已过期")
            val items = store.objects("checkItems").filter { it.get("zbID").asString == id }
            val pictures = store.objects("pictures").filter { it.get("ID").asString == id }
            store.list("checks").add(JsonObject().apply {
                for ((name, field) in listOf("ID" to "aID", "jcrgh" to "bjcrgh", "jcd" to "ejcd", "jcbz" to "fjcbz",
                    "jcrdw" to "gjcrdw", "longitude" to "hlongitude", "latitude" to "ilatitude", "zpsl" to "jzpsl",
                    "wlyzm" to "kjcyzm", "jcxz" to "ljcxz", "jclb" to "mjclb", "checkType" to "mjclb", "jczy" to "njczy",
                    "pgdh" to "opgdh", "pgzt" to "pgzt", "pdbz" to "qbzzsx", "bzzsx" to "qbzzsx", "zyrs" to "rzyrs",
                    "carNo" to "carNo", "bjfgs" to "sbjfgs", "bjxmb" to "tbjxmb", "bjxmbbh" to "ubjxmbbh",
                    "province" to "vprovince", "city" to "wcity", "district" to "xdistrict"))
                    addProperty(name, call.str(field))
                addProperty("jcr", checker.get("username").asString)
                addProperty("jcbm", checker.get("department").asString)
                addProperty("jcrxmb", checker.get("ProjectDep").asString)
                addProperty("pgdmc", dispatch?.get("DispatchName")?.asString ?: "")
                addProperty("bjxmbjlgh", manager)
                addProperty("jcrq", "/Date(${System.currentTimeMillis()})/")
                addProperty("sign", if (items.any { it.get("jcjg").asString == "1" }) "尚未整改" else "无需整改")
                add("checkData", JsonArray().apply { items.forEach { add(it) } })
                add("checkPic", JsonArray().apply {
                    pictures.filter { it.get("Type").asString != "签名" }.forEach { pic ->
                        add(JsonObject().apply {
                            addProperty("ID", pic.get("fPicName").asString)
                            addProperty("fZBID", id)
                            for (name in listOf("fCurrentPic", "fPicName")) addProperty(name, pic.get(name).asString)
                            addProperty("fPicRemarks", pic.get("Type").asString)
                            addProperty("fPicTime", pic.get("PicTime").asString)
                            addProperty("fPicGPS", pic.get("PicGPS").asString)
                        })
                    }
                })
                addProperty("signPic", pictures.lastOrNull { it.get("Type").asString == "签名" }?.get("fCurrentPic")?.asString ?: "")
            })
            "检查结果提交成功"
        }
    }

    /** The examples of a major, or null: the app then hides the example views. */
    private fun OnSiteServer.example(call: Call): JsonObject? = store.objects("examples").firstOrNull {
        it.get("checkType").asString == call.str("checkType") && it.get("jclb").asString == call.str("jclb")
    }

    private fun OnSiteServer.departments(parent: String) = store.objects("departments")
        .filter { it.get("ParentId").asString == parent }
        .map { mapOf("Name" to it.get("Name").asString, "Did" to it.get("Did").asInt) }.ifEmpty { throw Fail("暂无部门") }
}
