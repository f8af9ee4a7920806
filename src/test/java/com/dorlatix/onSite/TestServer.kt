package com.dorlatix.onSite

import android.os.Looper
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.EncryptUtils
import onsite.server.OnSiteServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the server stand-in on 127.0.0.1 for each test and points the app at it. */
class ServerRule : ExternalResource() {
    lateinit var server: OnSiteServer

    override fun before() {
        server = OnSiteServer().start()
        System.setProperty("onsite.baseUrl", server.baseUrl)
    }

    override fun after() = server.stop()
}

/** Runs the main looper until [done], while the stand-in answers on its own threads. */
fun idleUntil(seconds: Long = 10, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** The value the request posts to this LiveData. */
fun <T> LiveData<T>.awaitValue(): T {
    idleUntil { value != null }
    return value!!
}

/** The protocol's sign of a request, as the screens compute it. */
fun sign(paramInfo: String, timestamp: String, deviceId: String, companyId: String = "0") =
    EncryptUtils.encryptSHA256ToString(
        "paramInfo=$paramInfo&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId&serveCompanyId=$companyId&Slave=xcglydd"
    )
