/*
 * Suspending helper that only calls startLocation on the given activity.
 */
package com.dorlatix.onSite.ui.activity.examine

internal suspend fun onGrantedLoad(activity: ManagerExamineActivity) {
    activity.startLocation()
}
