package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.signScopeInfoRequest(
    arg1: String,
    arg2: String,
    arg3: String,
    arg4: String,
    arg5: String,
    arg6: String,
    arg7: String
) {
    // The getSignInfo result feeds signInfoResult; an exception skips the assignment.
    signInfoResult.value = PublicInterfaceApi.getSignInfo(
        arg1,
        arg2,
        arg3,
        arg4,
        arg5,
        arg6,
        arg7
    ).await()
}
