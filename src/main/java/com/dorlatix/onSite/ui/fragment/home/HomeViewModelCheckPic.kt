/*
 * Fetches check pictures with the same seven arguments as the check-nature request and stores them
 * in checkPicResult once the await returns.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

internal suspend fun HomeViewModel.checkPicRequest(
    username: String,
    userPwd: String,
    departId: String,
    workplaceId: String,
    natureId: String,
    technicalId: String,
    phaseId: String
) {
    val data = PublicInterfaceApi.getCheckPic(
        username, userPwd, departId,
        workplaceId, natureId, technicalId, phaseId
    ).await()
    checkPicResult.value = data
}
