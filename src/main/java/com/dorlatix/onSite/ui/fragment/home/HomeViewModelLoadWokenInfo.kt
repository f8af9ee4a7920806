package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.loadWokenInfo(
    name: String, pwd: String, pluginYt: String, ver: String, latitude: String, longitude: String, flag: String,
) {
    // If execute throws, the assignment is skipped and _wtokenResponse keeps its previous value.
    _wtokenResponse.value =
        PublicInterfaceApi.getWtoken(name, pwd, pluginYt, ver, latitude, longitude, flag).execute()
}
