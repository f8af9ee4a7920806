// Stand-in server (stubs/server): rectification and approvals.
//
// Records, one list per kind, each record keyed "ID" (a string) and in state "sign":
//   "checks"        安全质量检查: 尚未整改 -> 已整改待审批 -> 整改完成, or back to 整改失败 (rectify again)
//   "manageChecks"  管理检查: the same states
//   "selfChecks"    安全质量自查: 等待审批 -> 无需整改, or 审批不通过 (rectify) -> 已整改待审批 -> 整改完成 / 整改失败
//   "startEndWorks" 开工/完工 records ("type"): 等待审批 -> 审批通过 / 审批不通过
// The fields a detail shows are the record's own, named as the app reads them (SafeCheckData,
// ManageCheckData, SelfCheckData, SelfChangeData, StartEndWorkResponse); dates ISO or "/Date(ms)/".
// Who: the approver is "approver" (or the inspector "jcrgh"), the person who rectifies or whose
// record it is "userid" (or the inspected project manager "bjxmbjlgh").
// Items: the record's "checkDetail" array {ID, jcx, jcjg ("0" 合格, "1" 不合格), wtgs, ...}, or its
// "checkData" array, or "checkItems" rows whose "ID" is the record's. Check photos: the record's
// "checkPic" array and "pics"/"checkPics" rows whose "fZBID" is the record's. Work tickets: the
// record's "checkTicket" array and "workTickets" rows whose "fZBID" is the record's "workId".
// Rectification photos are kept in "changePics" {fID, fPicName, fZBID, fCurrentPic, fPicType, fPicTime,
// fPicGPS, count}; "count" is the record's rectification round, which each send-back advances.
// Each submit and each approval leaves a message (Store.message) for the other side: RecordId is the
// record's ID (the screen's "mID"), RecordReason the advice, description or opinion.
package onsite.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

object CheckEndpoints {
    private val KINDS = listOf("checks", "manageChecks", "selfChecks")

    fun register(server: OnSiteServer) = with(server) {
        on("getCheckInfo") { call ->
            val r = record(call, "checks")
            mapOf("checkData" to fields(r, "ID", "sign", "adviseRemark", "jclb", "jcr", "jcrq", "jcd", "bjfgs", "bjxmb", "pdbz",
                "pgzt", "pgdh", "pgdmc", "jcrdw", "jczy", "jcxz"), "checkDetail" to items(store, r), "checkPic" to pics(store, r),
                "checkPicRemark" to JsonArray(), "changePic" to changePics(store, r), "count" to round(r))
        }
        on("getManageCheckDetail") { call ->
            val r = record(call, "manageChecks")
            mapOf("checkData" to fields(r, "ID", "sign", "jcr", "jcsj", "bjxmb", "bjxmbjl", "jcrdw", "jcxz"), "checkDetail" to items(store, r),
                "checkPic" to pics(store, r), "changePic" to changePics(store, r), "remark" to r.str("remark"))
        }
        on("getSelfCheckChangeInfo") { call ->
            val r = record(call, "selfChecks")
            mapOf("checkData" to fields(r, "ID", "sign", "adviseRemark", "zcbzz", "jcrq", "zydd", "bjfgs", "bjxmb", "pgzt", "pgdh",
                "pgdmc", "jcrdw", "jclb", "dangerLevel"), "checkPic" to pics(store, r), "count" to round(r))
        }
        on("getSelfCheckInfo") { call ->
            val r = record(call, "selfChecks")
            mapOf("checkData" to fields(r, "ID", "sign", "pgzt", "zcbzz", "bzzgh", "jcrq", "zydd", "bjfgs", "bjxmb", "pgdh", "pgdmc",
                "yjgzsc", "jcbz"), "checkPic" to pics(store, r), "checkTicket" to tickets(store, r))
        }
        on("getSelfChangeInfo") { call ->
            val r = record(call, "selfChecks")
            mapOf("checkData" to fields(r, "ID", "sign", "pgzt", "zcbzz", "bzzgh", "jcrq", "zydd", "jcbm", "bjxmb", "pgdh", "pgdmc",
                "dangerLevel", "yjgzsc", "jczy", "jcbz"), "checkPic" to pics(store, r), "changePic" to changePics(store, r))
        }
        on("getStartEndWorkInfo") { call ->
            fields(record(call, "startEndWorks"), "sign", "type", "pgzt", "pdbzz", "pdbzzgh", "zcbzz", "bzzgh", "zydd", "bjfgs",
                "bjxmb", "pgdh", "pgdmc", "yjgzsc", "jczy", "gznrms", "sjgzl")
        }

        on("uploadChangePic") { call ->
            val r = KINDS.firstNotNullOfOrNull { store.find(it, "ID", call.str("ID")) } ?: throw Fail("记录不存在")
            if (r.str("sign") in listOf("整改完成", "已整改待审批")) throw Fail("该记录无需整改")
            if (call.str("PicUrl").isEmpty()) throw Fail("照片为空")
            val n = store.nextId().toString()
            store.list("changePics").add(obj("fID" to n, "fPicName" to n, "fZBID" to r.str("ID"), "fCurrentPic" to "change/$n.jpg",
                "fPicType" to call.str("Type"), "fPicRemarks" to "", "fPicTime" to call.str("PicTime"), "fPicGPS" to call.str("PicGPS"),
                "count" to round(r), "data" to call.str("PicUrl")))
            mapOf("fCurrentPic" to "change/$n.jpg", "fPicName" to n)
        }
        // Any stored photo: the rectification photos here, and the check photos of the other areas' lists.
        on("delPic") { call ->
            val list = listOf("changePics", "pics", "pictures", "checkPics").map { store.list(it) }
                .firstOrNull { list -> list.any { it.asJsonObject.str("fPicName") == call.str("ID") } } ?: throw Fail("照片不存在")
            list.removeAll { it.asJsonObject.str("fPicName") == call.str("ID") }
            "删除成功"
        }
        // The rectification of an inspection or a self-check; Type is the record's 检查类别.
        on("uploadCheckChange") { call ->
            val kind = listOf("checks", "selfChecks").firstOrNull { store.find(it, "ID", call.str("ID")) != null } ?: throw Fail("记录不存在")
            val r = store.find(kind, "ID", call.str("ID"))!!
            rectify(store, r, changePics(store, r).size())
            val page = if (kind == "checks") "安全质量检查整改审批" else "安全质量自查整改审批"
            store.message(rectifier(r), approver(r), page, page, "${r.str("bjxmb")}${r.str("pgdmc")}的整改已提交，请审批", r.str("ID"), r.str("adviseRemark"))
            "整改已提交"
        }
        on("uploadManageCheckChangeInfo") { call ->
            val r = record(call, "manageChecks")
            val ids = call.str("PicID").split(",").filter { it.isNotEmpty() }
            if (call.str("Remarks").isBlank()) throw Fail("请填写整改说明")
            rectify(store, r, ids.count { id -> changePics(store, r).any { it.asJsonObject.str("fPicName") == id } })
            r.addProperty("remark", call.str("Remarks"))
            store.message(rectifier(r), approver(r), "管理检查整改审批", "管理检查整改审批", "${r.str("bjxmb")}的管理检查已整改，请审批", r.str("ID"), call.str("Remarks"))
            "整改已提交"
        }

        on("uploadCheckChangeApprove") { call -> approve(call, "checks", "安全质量检查整改") }
        on("uploadSelfChangeApprove") { call -> approve(call, "selfChecks", "安全质量自查整改") }
        on("uploadManageCheckChangeApprove") { call ->
            val r = record(call, "manageChecks")
            if (r.str("sign") != "已整改待审批") throw Fail("该整改已审批")
            val pass = when (call.str("flag")) { "同意闭环" -> true; "不同意闭环" -> false; else -> throw Fail("审批结果无效") }
            decide(r, pass, "")
            store.message(approver(r), rectifier(r), "管理检查整改", "管理检查整改审批结果", "您提交的管理检查整改${call.str("flag")}", r.str("ID"))
            "审批成功"
        }
        on("uploadSelfCheckApprove") { call ->
            val r = record(call, "selfChecks")
            if (r.str("sign") != "等待审批") throw Fail("该自查已审批")
            val pass = when (call.str("flag")) { "通过" -> true; "不通过" -> false; else -> throw Fail("审批结果无效") }
            if (!pass && call.str("dangerLevel").isEmpty()) throw Fail("请选择隐患级别")
            if (!pass && call.str("remark").isBlank()) throw Fail("请填写审批意见")
            val flags = call.params.getAsJsonArray("ticketFlag")?.map { it.asJsonObject } ?: emptyList()
            // each ticket's safety measures as the approver marked them, and the project department's verdict
            tickets(store, r).forEach { ticket ->
                flags.firstOrNull { it.str("fid") == ticket.str("fID") }?.let { ticket.addProperty("fSafetyMeasure", it.str("flag")) }
                ticket.addProperty("fProDepApproval", call.str("flag"))
            }
            r.addProperty("sign", if (pass) "无需整改" else "审批不通过")
            if (!pass) {
                r.addProperty("dangerLevel", call.str("dangerLevel"))
                r.addProperty("adviseRemark", call.str("remark"))
            }
            store.message(approver(r), rectifier(r), if (pass) "" else "安全质量自查整改", "安全质量自查审批结果",
                if (pass) "您的自查审批通过" else "您的自查审批不通过，请整改", r.str("ID"), call.str("remark"))
            "审批成功"
        }
        on("uploadStartEndWorkApprove") { call ->
            val r = record(call, "startEndWorks")
            if (r.str("sign") != "等待审批") throw Fail("本条开/完工记录已审批")
            val pass = verdict(call)
            r.addProperty("sign", if (pass) "审批通过" else "审批不通过")
            r.addProperty("remark", call.str("remark"))
            store.message(approver(r), rectifier(r), "", "开完工审批结果",
                "您的${r.str("type")}记录" + if (pass) "审批通过" else "被退回", r.str("ID"), call.str("remark"))
            "审批成功"
        }
    }

    /** 通过 (true) or 重新整改 (false, which needs the opinion). */
    private fun verdict(call: Call): Boolean = when (call.str("flag")) {
        "通过" -> true
        "重新整改" -> if (call.str("remark").isBlank()) throw Fail("请填写审批意见") else false
        else -> throw Fail("审批结果无效")
    }

    private fun OnSiteServer.approve(call: Call, kind: String, page: String): String {
        val r = record(call, kind)
        if (r.str("sign") != "已整改待审批") throw Fail("该整改已审批")
        val pass = verdict(call)
        decide(r, pass, call.str("remark"))
        store.message(approver(r), rectifier(r), page, "${page}审批结果",
            if (pass) "您提交的整改已审批通过" else "您提交的整改需重新整改", r.str("ID"), call.str("remark"))
        return "审批成功"
    }

    /** Closes the record, or sends it back with [opinion] for a new round of photos. */
    private fun decide(r: JsonObject, pass: Boolean, opinion: String) {
        r.addProperty("sign", if (pass) "整改完成" else "整改失败")
        if (!pass) {
            if (opinion.isNotBlank()) r.addProperty("adviseRemark", opinion)
            r.addProperty("count", ((round(r).toIntOrNull() ?: 1) + 1).toString())
        }
    }

    /** A record may be submitted once it waits for a rectification and [photos] of this round are there. */
    private fun rectify(store: Store, r: JsonObject, photos: Int) {
        if (r.str("sign") in listOf("整改完成", "已整改待审批", "无需整改", "等待审批")) throw Fail("该记录无需整改")
        if (photos == 0) throw Fail("请上传整改照片")
        r.addProperty("sign", "已整改待审批")
    }

    private fun record(call: Call, kind: String): JsonObject =
        call.server.store.find(kind, "ID", call.str("ID")) ?: throw Fail("记录不存在")

    private fun approver(r: JsonObject) = r.str("approver").ifEmpty { r.str("jcrgh") }

    private fun rectifier(r: JsonObject) = r.str("userid").ifEmpty { r.str("bjxmbjlgh") }

    private fun round(r: JsonObject) = r.str("count").ifEmpty { "1" }

    private fun fields(r: JsonObject, vararg names: String) = JsonObject().apply {
        for (name in names) addProperty(name, if (name in listOf("jcrq", "jcsj")) date(r.str(name)) else r.str(name))
    }

    private fun items(store: Store, r: JsonObject): List<JsonObject> =
        array(r, "checkDetail").ifEmpty { array(r, "checkData") }.ifEmpty {
            store.objects("checkItems").filter { it.str("ID") == r.str("ID") }.map { obj("ID" to it.str("Did"), "jcx" to it.str("jcx"),
                "jcjg" to it.str("jcjg"), "wtgs" to it.str("wtgs")) }
        }

    internal fun pics(store: Store, r: JsonObject): List<JsonObject> = array(r, "checkPic") +
        listOf("pics", "checkPics").flatMap { store.objects(it) }.filter { it.str("fZBID") == r.str("ID") }.map { it.deepCopy().apply { remove("data") } }

    private fun tickets(store: Store, r: JsonObject): List<JsonObject> = array(r, "checkTicket") +
        store.objects("workTickets").filter { it.str("fZBID") == r.str("workId") && r.str("workId").isNotEmpty() }

    /** The rectification photos of the record's current round. */
    private fun changePics(store: Store, r: JsonObject) = JsonArray().apply {
        store.objects("changePics").filter { it.str("fZBID") == r.str("ID") && it.str("count").ifEmpty { "1" } == round(r) }
            .forEach { add(it.deepCopy().apply { remove("data") }) }
    }

    private fun array(r: JsonObject, name: String): List<JsonObject> =
        (r.get(name) as? JsonArray)?.map { it.asJsonObject } ?: emptyList()

    /** "/Date(ms)/" as the app's ISO form; other dates as they are. */
    private fun date(s: String) = if (s.startsWith("/Date(")) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .format(Date(s.substringAfter("(").substringBefore(")").toLong())) else s

    private fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull || !it.isJsonPrimitive }?.asString ?: ""

    private fun obj(vararg pairs: Pair<String, String>) = JsonObject().apply { for ((k, v) in pairs) addProperty(k, v) }
}
