/*
 * Tests run each screen under Robolectric against the in-process server that ServerRule starts.
 * The tests both seed that server's store and read from it. Each test logs a seeded user in
 * through mmkv, then starts a screen with start(), which keeps the controller so close() can tear
 * the screen down afterwards. The tests poll with idleUntil until the screen or the store shows
 * the expected result, because uploads, lists and the clock all change asynchronously. The last
 * test skips the screens and calls the scope endpoint through HomeViewModel, to pin where the
 * site's radius ends.
 */
package com.dorlatix.onSite.ui.activity.sign

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.onSite.R
import com.dorlatix.onSite.ServerRule
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.data.request.SignInfoRequest
import com.dorlatix.onSite.data.response.SignInfoResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.awaitValue
import com.dorlatix.onSite.fixLocation
import com.dorlatix.onSite.idleUntil
import com.dorlatix.onSite.place
import com.dorlatix.onSite.sign
import com.dorlatix.onSite.ui.fragment.home.HomeViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import onsite.server.LoginEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast
import securityutils.DesCipher
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Signing in and out from the screens, with a fix fed through Robolectric's LocationManager and its place
 * through the geocoder, and the attendance record.
 */
@RunWith(RobolectricTestRunner::class)
class SignActivityTest {
    @get:Rule
    val rule = ServerRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Comes from the application context, so the provider enabled on it in consent() is the one a
     * started screen asks for fixes.
     */
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Runs before every test: accepts push collection, initialises the push SDK, puts the consent
     * flag and company id "1" into mmkv, grants both location permissions and enables the GPS
     * provider, so a screen started afterwards can receive the fed fix.
     */
    @Before
    fun consent() {
        JCollectionAuth.setAuth(app, true)
        JPushInterface.init(app)
        mmkv.putBoolean("is_agree", true)
        mmkv.putString("companyId", "1")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The screen started, destroyed after the test: its location client then stops listening. */
    private var screen: ActivityController<*>? = null

    @After
    fun close() {
        // The safe calls let a test that never started a screen end without error; pause, stop and
        // destroy run in lifecycle order.
        screen?.pause()?.stop()?.destroy()
    }

    /**
     * setup() takes the activity through create, start, resume and visible before get() returns
     * it; the controller is kept in screen for close().
     */
    private fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(type).setup().also { screen = it }.get()

    /** The user logged in as the server would have logged him in. */
    private fun logIn(userid: String) {
        // The !! fails the test at once if the seed has no user with this id; the JSON is what the
        // login endpoint returns for him, parsed and stored under "userInfo".
        val info = LoginEndpoints.userInfo(rule.server.store.user(userid)!!)
        mmkv.encode("userInfo", Gson().fromJson(info, UserInfoResponse::class.java))
    }

    /**
     * Every stored sign must carry a userid, since get() on a missing one returns null and the
     * filter then throws.
     */
    private fun signs(userid: String): List<JsonObject> =
        rule.server.store.objects("signs").filter { it.get("userid").asString == userid }

    @Test
    fun aForemanSignsInAtHisSiteWithTheDispatchHePicks() {
        logIn("1001")
        val activity = start(SignInActivity::class.java)
        val bind = activity.mBind
        // Before any fix, the sign-in button stays disabled.
        assertFalse(bind.signInBtnQd.isEnabled)
        // The clock's text now, compared at the end of the test to see it change.
        val second = bind.textView6.text.toString()
        // fixLocation returns once the coordinate text has been filled from this fix.
        fixLocation(32.0585, 118.7790, place("鼓楼项目部", "江苏省南京市鼓楼区中山北路1号")) { bind.textView2.text.isNotEmpty() }
        idleUntil { bind.textView12.text.isNotEmpty() }
        assertEquals("已进入考勤范围：鼓楼项目部", bind.textView12.text.toString())
        // Longitude comes first, and the Double's text drops the trailing zero, so 118.7790 shows
        // as 118.779.
        assertEquals("118.779, 32.0585", bind.textView2.text.toString())
        assertEquals("鼓楼项目部", bind.textView4.text.toString())
        assertTrue(bind.signInBtnQd.isEnabled)

        // the dispatch list drops down from the spinner's arrow; the name follows the number picked
        (bind.editSpinner.getChildAt(1) as View).performClick()
        // The popup only shows after the main looper has run, so the test polls for it.
        idleUntil { ShadowListPopupWindow.getLatestListPopupWindow()?.isShowing == true }
        // Picks the second entry, which is dispatch PG20240302.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1)
        assertEquals("PG20240302", bind.editSpinner.text)
        assertEquals("玄武基站配套工程", bind.paigongName.text.toString())

        bind.acSignInRemark.setText("按时到岗")
        bind.signInBtnQd.performClick()
        // The upload is asynchronous, so the test waits until the store holds a sign for user 1001
        // before reading it.
        idleUntil { signs("1001").isNotEmpty() }
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("签到成功") == true }
        // single() also checks that one tap uploaded exactly one sign.
        val sign = signs("1001").single()
        assertEquals("签到", sign.get("type").asString)
        // Flag "1" goes with the in-range message above; the scope test below returns the same
        // value inside the radius.
        assertEquals("1", sign.get("flag").asString)
        assertEquals(LocalDate.now().toString(), sign.get("date").asString)
        assertEquals("PG20240302", sign.get("dispatchNum").asString)
        assertEquals("玄武基站配套工程", sign.get("dispatchName").asString)
        assertEquals("按时到岗", sign.get("remark").asString)
        // The geocoded place's address parts land, in this order, in the sign's location,
        // wcountry, xprovince, ycity and zdistrict fields.
        assertEquals(listOf("江苏省南京市鼓楼区中山北路1号", "中国", "江苏省", "南京市", "鼓楼区"),
            listOf("location", "wcountry", "xprovince", "ycity", "zdistrict").map { sign.get(it).asString })
        // the clock ticks
        idleUntil { bind.textView6.text.toString() != second }
    }

    @Test
    fun aWorkerSignsOutOutsideHisSite() {
        logIn("1002")
        val activity = start(SignOutActivity::class.java)
        val bind = activity.mBind
        // A fix away from the site; this place passes its district explicitly.
        fixLocation(32.0700, 118.7748, place("玄武湖公园", "江苏省南京市玄武区玄武巷1号", "玄武区")) { bind.textView2.text.isNotEmpty() }
        idleUntil { bind.textView11.text.isNotEmpty() }
        // Only the prefix is fixed, because the distance that follows depends on the computed
        // value.
        assertTrue(bind.textView11.text.startsWith("不在考勤范围内：距鼓楼项目部"))
        // Signing out still uploads from outside the range.
        bind.signOutBtnQd.performClick()
        idleUntil { signs("1002").isNotEmpty() }
        val sign = signs("1002").single()
        assertEquals("签退", sign.get("type").asString)
        // Flag "3" matches the out-of-radius result of the scope test.
        assertEquals("3", sign.get("flag").asString)
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("签退成功") == true }
    }

    /** A sign as uploadSignInfo stores it. */
    private fun signed(userid: String, date: LocalDate, type: String, flag: String) =
        rule.server.store.list("signs").add(JsonObject().apply {
            // Only userid, date, type and flag are set, which is enough for the record rows these
            // tests check.
            addProperty("userid", userid)
            addProperty("date", date.toString())
            addProperty("type", type)
            addProperty("flag", flag)
        })

    /** Day, weekday, sign-in and sign-out texts of the record's row [index]. */
    private fun row(list: RecyclerView, index: Int): List<String> {
        // A row far down the month has no view holder until it is scrolled to, so
        // findViewHolderForAdapterPosition returns null before that.
        list.scrollToPosition(index)
        idleUntil { list.findViewHolderForAdapterPosition(index) != null }
        val item = list.findViewHolderForAdapterPosition(index)!!.itemView
        return listOf(R.id.item_day, R.id.item_week, R.id.item_qiandao, R.id.item_qiantui).map { item.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun theMonthsAttendanceIsListedDayByDayAndRefreshed() {
        logIn("1001")
        val today = LocalDate.now()
        // A sign-in with flag "1" today, and no sign-out yet.
        signed("1001", today, "签到", "1")
        val bind = start(SignRecordActivity::class.java).mBind
        // The current month is listed only up to today: on the 15th, 15 rows.
        idleUntil { bind.recyclerView.adapter?.itemCount == today.dayOfMonth }
        // The short Chinese weekday name, as the row shows it.
        val week = today.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.CHINA)
        // Today's row sits at index dayOfMonth - 1, which is row 14 on the 15th; the day is
        // zero-padded, so 5 becomes "05".
        assertEquals(listOf("%02d".format(today.dayOfMonth), week, "正常签到", "未签退"), row(bind.recyclerView, today.dayOfMonth - 1))
        // A sign-out with flag "2", added straight to the store; the screen sees it once
        // refreshed.
        signed("1001", today, "签退", "2")
        bind.kqRefresh.autoRefresh()
        // autoRefresh reloads asynchronously, so the test polls the sign-out column until it shows
        // the early-leave text.
        idleUntil { row(bind.recyclerView, today.dayOfMonth - 1)[3] == "办公点内早退" }
    }

    @Test
    fun monthsStepOverTheTurnOfTheYear() {
        logIn("1001")
        // A flag-"4" sign-in on 3 December 2024, in the month the test steps back into.
        signed("1001", LocalDate.of(2024, 12, 3), "签到", "4")
        val bind = start(SignRecordActivity::class.java).mBind
        idleUntil { bind.recyclerView.adapter?.itemCount == LocalDate.now().dayOfMonth }
        // Sets the shown month to January 2025, so stepping left must cross the year.
        bind.tvYear.text = "2025"
        bind.tvMonth.text = "一月"
        bind.btnLeft.performClick()
        assertEquals("2024 十二月", "${bind.tvYear.text} ${bind.tvMonth.text}")
        // December has 31 rows, and row 2 is day 3, where the seeded sign-in shows as 办公点外迟到.
        idleUntil { bind.recyclerView.adapter?.itemCount == 31 && row(bind.recyclerView, 2)[2] == "办公点外迟到" }
        Thread.sleep(100) // the month buttons ignore a tap within 100 ms of the last
        bind.btnRight.performClick()
        // Stepping right crosses back into the new year.
        assertEquals("2025 一月", "${bind.tvYear.text} ${bind.tvMonth.text}")
        // No sign exists for 3 January, so row 2 shows no sign-in.
        idleUntil { row(bind.recyclerView, 2)[2] == "未签到" }
    }

    @Test
    fun theScopeIsTheSitesRadiusAroundIt() {
        // The device id the request signature needs: the push registration id, encrypted with the
        // same key as the phone number below.
        val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(app), "jszyj")
        fun scope(metresNorth: Double): String {
            // A new view model on each call, so awaitValue sees only this call's result.
            val viewModel = HomeViewModel()
            // One degree of latitude spans about 111195 m on a sphere of the Earth's mean radius.
            // So 490 m north gives 32.0580 + 0.0044067 = 32.0624067, and 510 m gives 32.0625865,
            // while the longitude stays fixed.
            val latitude = (32.0580 + metresNorth / 111195).toString()
            val paramInfo = toJsonStr(SignInfoRequest(DesCipher.encryptDes("13800000001", "jszyj"), "118.7800", latitude, "signIn"))
            // A fixed timestamp; the same value goes into the signature and the request.
            val ts = "1765800000"
            viewModel.getSignScopeInfo(sign = sign(paramInfo, ts, deviceId, "1"), timestamp = ts, paramInfo = paramInfo)
            // The reply's message is encrypted; it is decrypted with the same key and parsed for
            // SignResult.
            val reply = DesCipher.decryptDes(viewModel.signInfoResult.awaitValue().message.toString(), "jszyj")
            return Gson().fromJson(reply, SignInfoResponse::class.java).SignResult
        }
        // the site: 500 m around (32.0580, 118.7800)
        assertEquals("1", scope(490.0))
        // Ten metres outside the radius turns the result from "1" into "3".
        assertEquals("3", scope(510.0))
    }
}
