package com.dorlatix.base_core.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import appcore.ActivityCallbacks
import com.dorlatix.base_core.base.AppContextHolder

/**
 * Starts [clz] from the top activity, or from the application (in a new task) when there is none.
 */
fun toStartActivity(clz: Class<*>, bundle: Bundle? = null) {
    val top = ActivityCallbacks.topActivity
    val context: Context = top ?: AppContextHolder.app
    val intent = Intent(context, clz)
    bundle?.let { intent.putExtras(it) }
    if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Starts [clz] for a result to the top activity; with no activity, as [toStartActivity] does.
 */
fun toStartActivity(clz: Class<*>, requestCode: Int, bundle: Bundle? = null) {
    val top = ActivityCallbacks.topActivity ?: return toStartActivity(clz, bundle)
    val intent = Intent(top, clz)
    bundle?.let { intent.putExtras(it) }
    top.startActivityForResult(intent, requestCode)
}

/** Starts [clz] from [activity] with a fade. */
fun fadeToStartActivity(activity: Activity, clz: Class<*>) {
    activity.startActivity(Intent(activity, clz))
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

/** Finishes the top activity. */
fun finishActivity() {
    ActivityCallbacks.topActivity?.finish()
}

fun finishActivity(activity: Activity) {
    activity.finish()
}
