package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

 suspend fun HomeViewModel.loadUploadCheckChange(
    kjflag: String, name: String, proGp: String, pwd: String, yt: String, wtoken: String, plugin: String,
) {
    // _response10 is set only after execute returns, and never when it throws.
    _response10.value =
        PublicInterfaceApi.uploadCheckChange(kjflag, name, proGp, pwd, yt, wtoken, plugin).execute()
}
