/*
 * Calls startLocationTask on the given QualityExamineActivity and does nothing else.
 */
package com.dorlatix.onSite.ui.activity.examine

/**
 * 用途  : 权限授予后调用
 */
fun startLocationOnGranted(activity: QualityExamineActivity) {
    activity.startLocationTask()
}
