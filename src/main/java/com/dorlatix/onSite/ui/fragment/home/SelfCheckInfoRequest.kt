/*
 * Queries getSelfCheckInfo with seven strings, awaits the response and assigns it to
 * selfCheckInfoResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.selfCheckInfoRequest(
    arg1: String,
    arg2: String,
    arg3: String,
    arg4: String,
    arg5: String,
    arg6: String,
    arg7: String
) {
    // When await throws, selfCheckInfoResult is not updated.
    selfCheckInfoResult.value = PublicInterfaceApi.getSelfCheckInfo(
        arg1,
        arg2,
        arg3,
        arg4,
        arg5,
        arg6,
        arg7
    ).await()
}
