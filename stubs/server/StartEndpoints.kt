// Stand-in server (stubs/server): the start screens' calls, the new-version check, the home ticker of
// push messages and logging out.
package onsite.server

object StartEndpoints {
    fun register(server: OnSiteServer) = with(server) {
        // The newest release of the caller's product ("" when there is none); the app asks for an
        // update when its Version differs from its own.
        on("checkNewVersion") { call ->
            store.objects("versions").filter { it.get("proType").asString == call.fields["proType"] }
                .maxByOrNull { it.get("Did").asInt } ?: ""
        }
        // The user's newest messages, at most "number" of them ("" when there are none), each with its
        // status as the message list shows it.
        on("getPushMessageScroll") { call ->
            MessageEndpoints.settle(store)
            val userid = call.user().get("userid").asString
            val number = call.str("number").toIntOrNull() ?: 20
            store.objects("messages").filter { it.get("ReceiveUserId").asString == userid }
                .sortedByDescending { it.get("Did").asInt }.take(number).ifEmpty { "" }
        }
        on("logout") { call ->
            store.userByPhone(call.plain("mphone")) ?: throw Fail("用户不存在")
            "退出成功"
        }
    }
}
