/*
 * Fetches the check-nature list for the given credentials and ids and stores it in
 * checkNatureListResult; if the await throws, the old value stays.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

internal suspend fun HomeViewModel.checkNatureListRequest(
    username: String,
    userPwd: String,
    departId: String,
    workplaceId: String,
    natureId: String,
    technicalId: String,
    phaseId: String
) {
    val data = PublicInterfaceApi.getCheckNature(
        username, userPwd, departId,
        workplaceId, natureId, technicalId, phaseId
    ).await()
    checkNatureListResult.value = data
}
