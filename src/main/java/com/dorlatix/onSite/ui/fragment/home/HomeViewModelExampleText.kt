/*
 * Loads reference text for one process from PublicInterfaceApi.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

/**
 * Same arguments as examplePicRequest, but fetches from getReferenceText into exampleTextResult.
 */
internal suspend fun HomeViewModel.exampleTextRequest(
    username: String,
    userPwd: String,
    departId: String,
    workplaceId: String,
    natureId: String,
    specialityId: String,
    processId: String
) {
    val data = PublicInterfaceApi.getReferenceText(
        username, userPwd, departId,
        workplaceId, natureId, specialityId,
        processId
    ).await()
    // Set only after the await returns, so a failed call leaves any earlier text in place.
    exampleTextResult.value = data
}
