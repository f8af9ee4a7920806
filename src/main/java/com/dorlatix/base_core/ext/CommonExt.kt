package com.dorlatix.base_core.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import appcore.DebugConfig
import com.blankj.utilcode.util.KeyboardUtils
import com.dorlatix.base_core.base.AppContextHolder
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType

private val gson = Gson()

/** Shows [msg] as a short toast, on the main thread. */
fun showToast(msg: String?) {
    val show = { Toast.makeText(AppContextHolder.app, msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

@JvmName("showToastOf")
fun String.showToast() = showToast(this)

/** This object as JSON. */
fun Any?.toJsonStr(): String = gson.toJson(this)

@JvmName("toJsonStrOf")
fun toJsonStr(obj: Any?): String = gson.toJson(obj)

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("visibleOrGoneOf")
fun visibleOrGone(view: View?, visible: Boolean) {
    view?.visibleOrGone(visible)
}

/**
 * One click listener for [views]; a click within [interval] ms of the last one handled (on any of
 * them) is ignored.
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    var lastClick = 0L
    views.forEach { view ->
        view?.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClick >= interval) {
                lastClick = now
                onClick(it)
            }
        }
    }
}

fun TextView.textString(): String = text.toString()

/** Calls [action] with the text after each change. */
fun TextView.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            action(s.toString())
        }
    })
}

fun getColorExt(@ColorRes id: Int): Int = ContextCompat.getColor(AppContextHolder.app, id)

@JvmName("getColorExtOf")
fun Int.getColorExt(): Int = getColorExt(this)

/** This many dp in pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("getDpOf")
fun Int.getDp(): Int = dp

@JvmName("getDpValue")
fun getDp(value: Int): Int = value.dp

/** The name of the process this code runs in, or null if it is not found. */
fun Context.getCurrentProcessName(): String? {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
}

/** The view model class [obj]'s class gives as the first type argument of its superclass. */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>

/** Logs this at debug level when the app is in debug mode. */
fun String.logD() {
    if (DebugConfig.isDebug()) Log.d("onSite", this)
}

fun hideOffKeyboard(activity: Activity) {
    KeyboardUtils.hideSoftInput(activity)
}
