// Stand-in server (stubs/server): logging in. The login's RSA fields cannot be read without the
// private key, which we don't have, so a login is known by the SMS code issued to its phone.
package onsite.server

import com.google.gson.JsonObject
import kotlin.random.Random

object LoginEndpoints {
    fun register(server: OnSiteServer) = with(server) {
        on("sendMessage") { call ->
            val phone = call.plain("mphone")
            store.userByPhone(phone) ?: throw Fail("手机号未注册")
            val code = Random.nextInt(100000, 1000000).toString()
            store.codes[code] = phone
            println("[onSite server] SMS code for $phone: $code")
            "验证码已发送"
        }
        on("login") { call ->
            val phone = store.codes.remove(call.str("mcode")) ?: throw Fail("验证码错误")
            userInfo(store.userByPhone(phone)!!)
        }
        on("getServerCompany") { call ->
            val user = store.userByPhone(call.plain("mphone")) ?: throw Fail("用户不存在")
            val ids = user.getAsJsonArray("companies").map { it.asInt }
            store.objects("companies").filter { it.get("Did").asInt in ids }
        }
        on("getMenuList") { call -> call.user().get("menus").asString }
    }

    /** The user's info as the app reads it; userid and mphone DES-encrypted. */
    fun userInfo(user: JsonObject) = JsonObject().apply {
        for (name in listOf("username", "departmentId", "department", "companyId", "company", "roleId", "roleName",
            "ProjectDepId", "ProjectDep", "subid", "station")) addProperty(name, user.get(name)?.asString ?: "")
        addProperty("userid", Crypto.encrypt(user.get("userid").asString))
        addProperty("mphone", Crypto.encrypt(user.get("mphone").asString))
    }
}
