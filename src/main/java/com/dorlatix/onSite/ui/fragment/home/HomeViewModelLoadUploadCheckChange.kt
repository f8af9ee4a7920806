package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

 suspend fun HomeViewModel.loadUploadCheckChange(
    kjflag: String, name: String, proGp: String, pwd: String, yt: String, wtoken: String, plugin: String,
) {
    // uploadCheckChangeResult is set only after await returns, and never when it throws.
    uploadCheckChangeResult.value =
        PublicInterfaceApi.uploadCheckChange(kjflag, name, proGp, pwd, yt, wtoken, plugin).await()
}
