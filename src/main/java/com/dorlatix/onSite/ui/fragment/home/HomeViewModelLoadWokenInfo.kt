package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.loadWokenInfo(
    name: String, pwd: String, pluginYt: String, ver: String, latitude: String, longitude: String, flag: String,
) {
    // If await throws, the assignment is skipped and wtokenResult keeps its previous value.
    wtokenResult.value =
        PublicInterfaceApi.getWtoken(name, pwd, pluginYt, ver, latitude, longitude, flag).await()
}
