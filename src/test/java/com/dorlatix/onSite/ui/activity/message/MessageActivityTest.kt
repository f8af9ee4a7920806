/*
 * Tests MessageActivity's lists for user 1001, 张建国, against the messages the server holds. Each
 * tab (未读, 已读, 已处理) hosts MessageListFragments, each told apart by a status and a type. Before
 * each test, JPush is set up and the user, company and login flag are written to mmkv. The
 * activity is built lazily, on first use, so it reads those values. list finds a fragment by
 * status and type and waits until it has loaded rows or shown its empty state; tests then read
 * titles and row fields, and add messages to the store to see the lists change.
 */
package com.dorlatix.onSite.ui.activity.message

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.test.core.app.ApplicationProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.TimeUtils
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.data.response.ScrollPushMessageList
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.ui.fragment.message.MessageListFragment
import com.dorlatix.onSite.ui.fragment.message.processed.ProcessedFragment
import com.dorlatix.onSite.ui.fragment.message.unread.UnReadFragment
import com.drake.brv.utils.bindingAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import securityutils.DesCipher

/** The message lists of user 1001 (张建国) against the seeded messages of the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    @get:Rule
    val rule = ServerRule()

    private val controller by lazy { Robolectric.buildActivity(MessageActivity::class.java).setup() }
    private val activity get() = controller.get()

    @Before
    fun logIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        JCollectionAuth.setAuth(app, true)
        JPushInterface.init(app)
        mmkv.encode("userInfo", UserInfoResponse(userid = DesCipher.encryptDes("1001", "jszyj"), username = "张建国"))
        mmkv.putString("companyId", "1")
        mmkv.putBoolean("is_login", true)
    }

    /** The list of [status] and [type], once it has loaded. */
    private fun list(status: String, type: String): MessageListFragment {
        // The first wait finds the fragment with a view; the second waits for its data, since a
        // hidden list means it loaded empty.
        idleUntil { lists().any { it.status == status && it.type == type && it.view != null } }
        val list = lists().first { it.status == status && it.type == type }
        idleUntil { list.binding.messageList.visibility == View.GONE || list.binding.messageList.bindingAdapter.modelCount > 0 }
        return list
    }

    /**
     * The list fragments sit in the child managers of the activity's top-level fragments, not in
     * its own manager.
     */
    private fun lists() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<MessageListFragment>()

    private fun titles(list: MessageListFragment) =
        list.binding.messageList.bindingAdapter.models!!.map { (it as ScrollPushMessageList).PushTitle }

    private fun row(list: MessageListFragment, position: Int): View {
        // A row has a view holder only once it is bound, so the list scrolls to it and waits
        // first.
        list.binding.messageList.scrollToPosition(position)
        idleUntil { list.binding.messageList.findViewHolderForAdapterPosition(position) != null }
        return list.binding.messageList.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<AppCompatTextView>(id).text.toString()

    /** Opens the tab [index] of the navigation (未读, 已读, 已处理). */
    private fun tab(index: Int) {
        activity.mBind.messageList.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    @Test
    fun theUnreadListShowsTheMessagesReceivedAndPullToRefreshShowsNewOnes() {
        val received = list("未读", "我接收的")
        assertEquals(listOf("安全质量检查整改"), titles(received))
        val row = row(received, 0)
        assertEquals("安全质量检查整改", text(row, R.id.tv_title))
        // The expected time goes through the same TimeUtils call the row uses, so the format and
        // time zone match.
        assertEquals(TimeUtils.millis2String(1765760400000), text(row, R.id.tv_time))
        assertEquals("脚手架未设置防护栏杆", text(row, R.id.tv_title_warn))
        assertEquals("安全质量检查整改", text(row, R.id.tv_push_type))
        assertEquals("鼓楼项目部安全质量检查发现问题，请按期整改", text(row, R.id.tv_content))
        assertEquals("限三日内整改完毕", text(row, R.id.tv_remark))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_goto).visibility)

        // A new message from 1002 to 1001 shows only after a refresh, and it comes first in the
        // list.
        rule.server.store.message("1002", "1001", "管理检查整改", "管理检查整改", "请整改", "906", "安全帽未佩戴")
        received.binding.refreshLayout.autoRefresh()
        idleUntil { titles(received).size == 2 }
        assertEquals("管理检查整改", titles(received)[0])
    }

    @Test
    fun aRecreatedScreenKeepsEachListsStatusAndType() {
        list("未读", "我接收的")
        // After recreate, list finds the list again only if the restored fragment kept its status
        // and type.
        controller.recreate()
        assertEquals(listOf("安全质量检查整改"), titles(list("未读", "我接收的")))
    }

    @Test
    fun goToProcessMarksTheMessageReadAndOpensTheScreenOfItsRecord() {
        val received = list("未读", "我接收的")
        row(received, 0).findViewById<View>(R.id.tv_goto).performClick()
        val started = shadowOf(activity).nextStartedActivity
        // Go-to opens the screen of the message's record, passing RecordId 901 as mID, and marks
        // the message read on the server.
        assertEquals("com.dorlatix.onSite.ui.activity.check.SafeMassCheckActivity", started.component!!.className)
        assertEquals("901", started.getStringExtra("mID"))
        val message = rule.server.store.find("messages", "RecordId", "901")!!
        idleUntil { message.get("Status").asString == "已读" }

        tab(1)
        val read = list("已读", "我接收的")
        // The read list holds the message just opened plus 安全例会通知; rows there hide the go-to
        // button.
        assertEquals(listOf("安全质量检查整改", "安全例会通知"), titles(read))
        assertEquals(View.GONE, row(read, 1).findViewById<View>(R.id.tv_goto).visibility)
    }

    @Test
    fun eachTypeListsItsOwnMessagesAndAnEmptyListShowsTheEmptyState() {
        list("未读", "我接收的")
        // Tab 2 of the unread page lists the 抄送我的 type.
        activity.supportFragmentManager.fragments.filterIsInstance<UnReadFragment>().first().binding.tabLayout.getTabAt(2)!!.select()
        val copied = list("未读", "抄送我的")
        assertEquals(listOf("安全质量检查整改审批"), titles(copied))
        assertEquals(View.GONE, row(copied, 0).findViewById<View>(R.id.tv_goto).visibility)

        tab(2)
        assertEquals(listOf("安全质量自查整改"), titles(list("已处理", "我接收的")))
        activity.supportFragmentManager.fragments.filterIsInstance<ProcessedFragment>().first().binding.tabLayout.getTabAt(1)!!.select()
        val sent = list("已处理", "我发送的")
        // An empty list is hidden, and the refresh layout shows 暂无数据 instead.
        assertEquals(View.GONE, sent.binding.messageList.visibility)
        assertEquals("暂无数据", sent.binding.refreshLayout.findViewById<TextView>(R.id.msg).text.toString())
    }

    @Test
    fun aMessageIsHandledOnceItsReceiverSendsOneAboutTheSameRecord() {
        // A message that 1001 sends about record 901 counts as handling the one he got about it.
        // His unread list empties, and that message joins the 已处理 list ahead of 安全质量自查整改.
        rule.server.store.message("1001", "1002", "安全质量检查整改审批", "安全质量检查整改审批", "已整改，请审批", "901")
        assertEquals(View.GONE, list("未读", "我接收的").binding.messageList.visibility)
        tab(2)
        assertEquals(listOf("安全质量检查整改", "安全质量自查整改"), titles(list("已处理", "我接收的")))
    }
}
