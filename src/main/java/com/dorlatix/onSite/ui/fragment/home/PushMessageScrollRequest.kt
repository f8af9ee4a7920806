/*
 * Passes seven strings to getPushMessageScroll, waits for the reply and stores it in
 * pushMessageScrollResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.pushMessageScrollRequest(
    arg1: String,
    arg2: String,
    arg3: String,
    arg4: String,
    arg5: String,
    arg6: String,
    arg7: String
) {
    // An exception from await propagates before the assignment runs.
    pushMessageScrollResult.value = PublicInterfaceApi.getPushMessageScroll(
        arg1,
        arg2,
        arg3,
        arg4,
        arg5,
        arg6,
        arg7
    ).await()
}
