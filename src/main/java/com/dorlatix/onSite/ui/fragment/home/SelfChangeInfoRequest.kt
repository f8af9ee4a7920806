/*
 * Requests getSelfChangeInfo with seven strings and publishes the awaited reply through
 * selfChangeInfoResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.selfChangeInfoRequest(
    arg1: String,
    arg2: String,
    arg3: String,
    arg4: String,
    arg5: String,
    arg6: String,
    arg7: String
) {
    // A failure in await leaves selfChangeInfoResult untouched.
    selfChangeInfoResult.value = PublicInterfaceApi.getSelfChangeInfo(
        arg1,
        arg2,
        arg3,
        arg4,
        arg5,
        arg6,
        arg7
    ).await()
}
