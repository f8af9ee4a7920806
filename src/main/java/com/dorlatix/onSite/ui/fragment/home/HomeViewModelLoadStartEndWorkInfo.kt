/*
 * Fetches start and end work info through PublicInterfaceApi and suspends until it returns.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

 suspend fun HomeViewModel.loadStartEndWorkInfo(
    name: String, pwd: String, latiYt: String, loginYt: String, pluginYt: String, proNumYt: String, kjflagYt: String,
) {
    // A failed await skips this assignment, leaving the earlier result.
    startEndWorkInfoResult.value =
        PublicInterfaceApi.getStartEndWorkInfo(name, pwd, latiYt, loginYt, pluginYt, proNumYt, kjflagYt).await()
}
