/*
 * Calls PublicInterfaceApi.outlineCheckPermission, suspends until it answers, then stores the
 * response in outlineCheckResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

 suspend fun HomeViewModel.loadOutlineCheck(
    pluginYt: String, username: String, pwd: String, latiYt: String, loginYt: String, proNumYt: String, startTime: String,
) {
    // The seven arguments pass through unchanged and in order.
    outlineCheckResult.value =
        PublicInterfaceApi.outlineCheckPermission(pluginYt, username, pwd, latiYt, loginYt, proNumYt, startTime).await()
}
