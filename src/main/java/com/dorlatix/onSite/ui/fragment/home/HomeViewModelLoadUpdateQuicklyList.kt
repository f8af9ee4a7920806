package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.loadUpdateQuicklyList(
    name: String,
    pwd: String,
    pluginYt: String,
    listdata: String,
    proGp: String,
    latiYt: String,
    loginYt: String,
) {
    // Each call replaces updateQuicklyListResult, so only the last completed response remains visible.
    updateQuicklyListResult.value =
        PublicInterfaceApi.updateEcheckList(name, pwd, pluginYt, listdata, proGp, latiYt, loginYt).await()
}
