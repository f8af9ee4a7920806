/*
 * Fetches reference images for a process within the given department, workplace, nature and
 * speciality, and stores the awaited result in examplePicResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

internal suspend fun HomeViewModel.examplePicRequest(
    username: String,
    userPwd: String,
    departId: String,
    workplaceId: String,
    natureId: String,
    specialityId: String,
    processId: String
) {
    val data = PublicInterfaceApi.getReferenceImg(
        username, userPwd, departId,
        workplaceId, natureId, specialityId,
        processId
    ).await()
    examplePicResult.value = data
}
