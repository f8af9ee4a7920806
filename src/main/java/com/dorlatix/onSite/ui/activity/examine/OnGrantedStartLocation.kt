/*
 * Starts location tracking once location permission has been granted.
 */
package com.dorlatix.onSite.ui.activity.examine

suspend fun SafetyExamineActivity.onGrantedStartLocation() {
    startLocation()
}
