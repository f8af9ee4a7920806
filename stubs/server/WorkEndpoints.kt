// Stand-in server (stubs/server): start and end of work. The foreman's team, dispatch
// orders and offline right come from the seed (the check points are ManageEndpoints' getECheckType,
// "quicklyLists" of checkType 安全自查/质量自查); work tickets, the start/end records ("startEndWorks"),
// the self-check records ("selfChecks") and their photos ("pics") are stored, and each record leaves
// a message for the dispatch's project manager, who approves it.
package onsite.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale

object WorkEndpoints {
    fun register(server: OnSiteServer) = with(server) {
        on("getForemanInfo") { call ->
            val id = call.plain("userid")
            val foreman = store.objects("foremen").firstOrNull { f -> f.getAsJsonArray("users").any { it.asString == id } }
                ?: throw Fail("暂无归属班长")
            obj("ForemanId" to foreman.str("ForemanId"), "ForemanName" to foreman.str("ForemanName"))
        }
        on("getForemanMemberList") { call ->
            val id = call.plain("userid")
            rows(store.objects("teamMembers").filter { it.str("foremanId") == id }.map {
                obj("checked" to false, "TeamMemberCardID" to it.str("TeamMemberCardID"), "TeamMember" to it.str("TeamMember"))
            })
        }
        on("getForemanDispatchList") { call ->
            val id = call.plain("foremanId")
            rows(store.objects("dispatches").filter { it.str("foremanId") == id }.map { d ->
                obj(*listOf("DispatchNum", "DispatchName", "DispatchStatus", "ProjectManager", "ProjectManagerID").map { it to d.str(it) }.toTypedArray())
            })
        }
        on("outlineCheckPermission") { call ->
            if (store.list("outlineRights").none { it.asString == call.plain("userid") }) throw Fail("无离线自查权限")
            "允许离线自查"
        }
        // a major with a "checkType" belongs to that check only (the safety and quality checks')
        on("getMajorList") { call -> rows(store.objects("majors").filter { it.str("checkType").ifEmpty { call.str("checkType") } == call.str("checkType") }) }
        on("getReferenceImg") { call ->
            rows(store.objects("referenceImgs").filter { it.str("jclb") == call.str("jclb") }.map { obj("picUrl" to it.str("picUrl")) })
        }
        on("existWorkTicket") { call ->
            if (ticket(store, call.str("ID"), call.str("Type")) != null) throw Fail("该作业票已提交")
            "可以创建"
        }
        // Every worker must hold the certificate of the ticket type.
        on("checkForemanMemberQualification") { call ->
            val type = call.str("Type")
            val ids = call.str("bzcygh").split(",").filter { it.isNotEmpty() }
            if (ids.isEmpty()) throw Fail("请选择作业人员")
            val members = ids.map { store.find("teamMembers", "TeamMemberCardID", it) ?: throw Fail("作业人员不存在") }
            val lacking = members.filter { m -> m.getAsJsonArray("certificates").none { it.asString == type } }
            if (lacking.isNotEmpty()) throw Fail(lacking.joinToString("、") { it.str("TeamMember") } + "无${type}资质")
            members.map { obj("ForemanId" to it.str("TeamMemberCardID"), "ForemanName" to it.str("TeamMember")) }
        }
        // Stored in the shape the ticket rows are read back in (CheckData).
        on("uploadWorkTicket") { call ->
            if (ticket(store, call.str("bZBID"), call.str("cType")) != null) throw Fail("该作业票已提交")
            store.list("workTickets").add(obj(
                "fID" to call.str("aID"), "fZBID" to call.str("bZBID"), "fType" to call.str("cType"),
                "fProjectName" to call.str("dProjectName"), "fVendor" to call.str("eVendor"), "fForeman" to call.str("fForeman"),
                "fForemanId" to call.str("gForemanId"), "fForemanMember" to call.str("hForemanMember"),
                "fForemanMemberId" to call.str("iForemanMemberId"), "fAddress" to call.str("jAddress"),
                "fStartTime" to call.str("kStartTime"), "fEndTime" to call.str("lEndTime"), "fSiteLeader" to call.str("mSiteLeader"),
                "fSiteLeaderId" to call.str("nSiteLeaderId"), "fProDepApproval" to "", "fSafetyMeasure" to ""
            ))
            "作业票提交成功"
        }
        on("uploadStartWorkInfo") { call -> startEnd(call, "开工", "kgznrms") }
        on("uploadEndWorkInfo") { call -> startEnd(call, "完工", "lgznrms") }
        on("uploadStartCheckInfo") { call -> selfCheck(call, "开工", "安全自查", "KGID", "kgznrms") }
        on("uploadEndCheckInfo") { call -> selfCheck(call, "完工", "质量自查", "WGID", "lgznrms") }
        on("uploadPic") { call ->
            if (call.str("ID").isEmpty()) throw Fail("记录编号为空")
            val n = store.nextId()
            val pic = obj("fID" to "$n", "fPicName" to "$n", "fZBID" to call.str("ID"), "fCurrentPic" to "upload/$n.jpg",
                "fPicType" to call.str("Type"), "fPicRemarks" to "", "fPicTime" to call.str("PicTime"),
                "fPicGPS" to call.str("PicGPS"), "CheckType" to call.str("CheckType"), "data" to call.str("PicUrl"))
            store.list("pics").add(pic)
            obj("fCurrentPic" to pic.str("fCurrentPic"), "fPicName" to pic.str("fPicName"))
        }
        on("getSelfCheckList") { call ->
            val id = call.plain("userid")
            val sign = call.str("sign")
            rows(store.objects("selfChecks").filter { it.str("userid") == id && (sign == "所有状态" || it.str("sign") == sign) }.reversed().map { r ->
                obj(*listOf("ID", "zcbzz", "zydd", "pgzt", "pgdh", "pgdmc", "type", "jclb", "jczy", "jcrdw", "jcbz",
                    "dangerLevel", "sign").map { it to r.str(it) }.toTypedArray(), "jcrq" to listDate(r.str("jcrq")))
            })
        }
        // The record's work tickets (its own and those of its start record), its check photos, and its
        // rectification photos.
        on("getSelfCheckDetail") { call ->
            val record = store.find("selfChecks", "ID", call.str("ID")) ?: throw Fail("记录不存在")
            obj(
                "checkData" to JsonArray().apply {
                    record.getAsJsonArray("checkTicket")?.forEach(::add)
                    store.objects("workTickets").filter { it.str("fZBID") == record.str("workId") }.forEach(::add)
                },
                "checkPic" to JsonArray().apply {
                    record.getAsJsonArray("checkPic")?.forEach(::add)
                    store.objects("pics").filter { it.str("fZBID") == record.str("ID") }.forEach { add(it.deepCopy().apply { remove("data") }) }
                },
                "changePic" to JsonArray().apply { store.objects("changePics").filter { it.str("fZBID") == record.str("ID") }.forEach(::add) }
            )
        }
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun obj(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        for ((k, v) in pairs) when (v) {
            is JsonArray -> add(k, v)
            is Boolean -> addProperty(k, v)
            is Number -> addProperty(k, v)
            else -> addProperty(k, v.toString())
        }
    }

    /** A record's date as the list reads it, "/Date(ms)/" (records may hold it ISO). */
    private fun listDate(date: String) = if (date.startsWith("/Date(")) date
        else "/Date(${SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).parse(date)!!.time})/"

    /** A list, or "" (no data) when it is empty. */
    private fun rows(list: List<JsonObject>): Any = if (list.isEmpty()) "" else list

    private fun ticket(store: Store, workId: String, type: String) =
        store.objects("workTickets").firstOrNull { it.str("fZBID") == workId && it.str("fType") == type }

    /** The record's fields the lists and approvals read, from the form [call] and its dispatch order. */
    private fun record(call: Call, type: String, descField: String): JsonObject {
        val store = call.server.store
        if (listOf("startEndWorks", "selfChecks").any { store.find(it, "ID", call.str("ID")) != null }) throw Fail("请勿重复提交")
        val dispatch = store.find("dispatches", "DispatchNum", call.str("hpgdh")) ?: throw Fail("派工单不存在")
        val foreman = store.user(call.str("ipdbzzgh")) ?: throw Fail("班组长不存在")
        val time = runCatching { SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).parse(call.str("jcrq"))!!.time }
            .getOrElse { System.currentTimeMillis() }
        return call.params.deepCopy().apply {
            for ((k, v) in listOf("type" to type, "sign" to "等待审批", "userid" to foreman.str("userid"),
                "pdbzz" to foreman.str("username"), "pdbzzgh" to foreman.str("userid"), "zcbzz" to foreman.str("username"),
                "bzzgh" to foreman.str("userid"), "zydd" to call.str("dzydd"), "bjfgs" to dispatch.str("bjfgs"),
                "bjxmb" to dispatch.str("bjxmb"), "pgdh" to dispatch.str("DispatchNum"), "pgdmc" to dispatch.str("DispatchName"),
                "pgzt" to dispatch.str("DispatchStatus"), "yjgzsc" to call.str("jyjgzsc"), "sjgzl" to call.str("ksjgzl"),
                "gznrms" to call.str(descField), "jcbz" to call.str(descField), "jcrdw" to foreman.str("department"),
                "jcbm" to foreman.str("department"), "dangerLevel" to "", "adviseRemark" to "", "jcrq" to "/Date($time)/",
                "approver" to dispatch.str("ProjectManagerID"))
            ) addProperty(k, v)
        }
    }

    private fun startEnd(call: Call, type: String, descField: String): String {
        val rec = record(call, type, descField)
        call.server.store.list("startEndWorks").add(rec)
        call.server.store.message(rec.str("userid"), rec.str("approver"), "开完工审批", "开完工审批",
            "${rec.str("pdbzz")}提交了${rec.str("pgdmc")}的${type}记录，请审批", rec.str("ID"))
        return "${type}提交成功"
    }

    private fun selfCheck(call: Call, type: String, jclb: String, workField: String, descField: String): String {
        val rec = record(call, type, descField)
        rec.addProperty("jclb", jclb)
        rec.addProperty("workId", call.str(workField))
        call.server.store.list("selfChecks").add(rec)
        call.server.store.message(rec.str("userid"), rec.str("approver"), "安全质量自查审批", "安全质量自查审批",
            "${rec.str("pdbzz")}提交了${rec.str("pgdmc")}的${jclb}记录，请审批", rec.str("ID"))
        return "${jclb}提交成功"
    }
}
