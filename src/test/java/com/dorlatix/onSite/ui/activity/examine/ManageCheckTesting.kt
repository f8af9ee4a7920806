package com.dorlatix.onSite.ui.activity.examine

import android.app.Application
import android.view.View
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.google.gson.JsonObject
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner
import onsite.server.OnSiteServer
import securityutils.DesCipher

/** The logged-in state the app stores for the seed user [userid], as the login screen leaves it. */
fun logIn(userid: String) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    JCollectionAuth.setAuth(app, true)
    JPushInterface.init(app)
    mmkv.encode("userInfo", UserInfoResponse(userid = DesCipher.encryptDes(userid, "jszyj"), username = "李安全",
        department = "南京分公司", ProjectDepId = "111", ProjectDep = "鼓楼项目部", station = "安全员"))
    mmkv.putString("companyId", "1")
}

/** Opens [spinner]'s list and picks its item [index], as a tap on the arrow and then the item. */
fun pick(spinner: EditSpinner, index: Int) {
    spinner.getChildAt(1).performClick()
    val popup = EditSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(spinner) as ListPopupWindow
    popup.performItemClick(index)
}

/** The item views [recycler] shows now, laid out at a phone's size. */
fun rows(recycler: RecyclerView): List<View> {
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    recycler.layout(0, 0, 1080, recycler.measuredHeight)
    return (0 until recycler.childCount).map { recycler.getChildAt(it) }
}

/** A management check of the seed checker 1002 on project 鼓楼项目部, made [daysAgo] days ago. */
fun OnSiteServer.addCheck(id: String, daysAgo: Int): JsonObject = JsonObject().apply {
    val seed = store.objects("manageChecks").first()
    for ((name, value) in seed.entrySet()) add(name, value.deepCopy())
    addProperty("ID", id)
    addProperty("jcsj", "/Date(${System.currentTimeMillis() - daysAgo * 86_400_000L - 60_000})/")
    store.list("manageChecks").add(this)
}
