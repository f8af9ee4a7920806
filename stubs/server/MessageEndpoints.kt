// Stand-in server (stubs/server): the message list of MessageActivity. Messages live in the store's
// "messages" list (seeded, and left by Store.message on uploads and approvals); each has one Status,
// its receiver's: 未读 until the receiver reads it (readMessage), then 已读, and 已处理 once the record it
// points at (RecordId) has been handled by its receiver, that is, once the receiver has sent a later
// message about the same record: every upload and approval leaves one for the next person concerned
// (a rectification goes to its approver, an approval back to its sender). Messages without a record
// (notices) are never handled. The lists by type: 我接收的 (ReceiveUserId), 我发送的 (SendUserId),
// 抄送我的 (CcUserId; Store.message sets none: a caller adds it to the message it returns).
package onsite.server

object MessageEndpoints {
    fun register(server: OnSiteServer) = with(server) {
        on("getPushMessageList") { call ->
            val userid = call.user().get("userid").asString
            val field = when (call.str("type")) {
                "我接收的" -> "ReceiveUserId"
                "我发送的" -> "SendUserId"
                "抄送我的" -> "CcUserId"
                else -> throw Fail("消息类型无效")
            }
            settle(store)
            val list = store.objects("messages")
                .filter { it.get(field)?.asString == userid && it.get("Status").asString == call.str("status") }
                .sortedByDescending { it.get("Ttime").asString.filter(Char::isDigit).toLong() }
            if (list.isEmpty()) "" else list
        }
        on("readMessage") { call ->
            val message = store.find("messages", "Guid", call.plain("Guid")) ?: throw Fail("消息不存在")
            if (message.get("Status").asString == "未读") {
                message.addProperty("Status", "已读")
                message.addProperty("ReadTime", now())
            }
            "已读"
        }
    }

    /** Marks 已处理 each message whose receiver has since sent a message about its record. */
    internal fun settle(store: Store) {
        val messages = store.objects("messages")
        for (message in messages) {
            val record = message.get("RecordId")?.asString ?: ""
            if (record.isEmpty() || message.get("Status").asString == "已处理") continue
            val handled = messages.firstOrNull {
                it.get("RecordId")?.asString == record && it.get("Did").asInt > message.get("Did").asInt &&
                    it.get("SendUserId").asString == message.get("ReceiveUserId").asString
            } ?: continue
            message.addProperty("Status", "已处理")
            message.addProperty("HandTime", handled.get("Ttime").asString)
        }
    }

    private fun now() = "/Date(${System.currentTimeMillis()})/"
}
