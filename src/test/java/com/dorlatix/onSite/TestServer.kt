package com.dorlatix.onSite

import android.app.Activity
import android.app.Application
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.EncryptUtils
import onsite.server.OnSiteServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.time.Duration
import java.util.Locale

/**
 * Starts the server stand-in on 127.0.0.1 for each test and points the app at it. Afterwards it closes
 * the dialogs and screens the test left open, as the end of the app would: else they live on into the
 * next test (AMap's clients and threads, requests still under way, whose answers then land there, and
 * the loading dialog the app keeps in a static field, whose window the next test could not dismiss).
 * The app's picture hosts reach the stand-in too (see [PictureHosts]).
 */
class ServerRule : ExternalResource() {
    lateinit var server: OnSiteServer
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val screens = ArrayList<Activity>()
    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { screens.add(activity) }
        override fun onActivityDestroyed(activity: Activity) { screens.remove(activity) }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    override fun before() {
        app.registerActivityLifecycleCallbacks(tracker)
        server = OnSiteServer().start()
        System.setProperty("onsite.baseUrl", server.baseUrl)
        PictureHosts.install()
    }

    override fun after() {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        screens.reversed().forEach(::close)
        app.unregisterActivityLifecycleCallbacks(tracker)
        server.stop()
    }

    /** Pauses, stops and destroys [screen] as far as it got, and takes its window away. */
    private fun close(screen: Activity) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val state = (screen as LifecycleOwner).lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(screen)
        if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(screen)
        if (screen.window.decorView.isAttachedToWindow) screen.windowManager.removeViewImmediate(screen.window.decorView)
        instrumentation.callActivityOnDestroy(screen)
    }
}

/**
 * Sends the picture hosts the screens name (https://images.example/wx/<name> and the like, which never
 * resolve) to the stand-in at the current "onsite.baseUrl", as http: an https handler set once in the
 * JVM, which Robolectric's sandboxes share (so the guard is a system property). Other hosts go to the
 * JDK's own handler: a URL made before the factory keeps it, and a URL made in its context inherits it.
 */
object PictureHosts {
    private val HOSTS = setOf("images.example", "files.example", "pictures.example", "media.example", "onsite.example", "cdms.example",
        "pics.example", "onsite-server.example", "server.example")

    fun install() {
        if (System.getProperty("onsite.pictureHosts") != null) return
        System.setProperty("onsite.pictureHosts", HOSTS.joinToString(","))
        val jdk = URL("https://localhost/")
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "https") null else object : URLStreamHandler() {
                private fun target(u: URL) = if (u.host in HOSTS) URL(URL(System.getProperty("onsite.baseUrl")), u.file) else URL(jdk, u.toExternalForm())
                override fun openConnection(u: URL): URLConnection = target(u).openConnection()
                override fun openConnection(u: URL, proxy: Proxy): URLConnection = target(u).openConnection(proxy)
                override fun getDefaultPort() = 443
            }
        }
    }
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

/** A place in 南京市, 江苏省, 中国: [poiName] at [address] in [district], as the host's geocoder answers it. */
fun place(poiName: String, address: String, district: String = "鼓楼区") = Address(Locale.CHINA).apply {
    featureName = poiName
    setAddressLine(0, address)
    adminArea = "江苏省"
    locality = "南京市"
    subLocality = district
    countryName = "中国"
}

/** Gives the screen's location client a GPS fix at [latitude], [longitude] in [place], then waits until [arrived]. */
fun fixLocation(latitude: Double, longitude: Double, place: Address, arrived: () -> Boolean) {
    PlaceGeocoder.place = place
    val manager = shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java))
    idleUntil(30) { manager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
    manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
    idleUntil(30, arrived)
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

/** The item view at adapter [position] once the list has laid out its latest changes (the screens' clicks read layout positions). */
fun RecyclerView.laidOutItem(position: Int): View {
    idleUntil(30) { !hasPendingAdapterUpdates() && findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}
