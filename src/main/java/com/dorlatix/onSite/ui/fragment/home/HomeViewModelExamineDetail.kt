/*
 * Fetches the detail of one check, identified by checkId within the given department, workplace,
 * nature and speciality, and stores it in examineDetailResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

internal suspend fun HomeViewModel.examineDetailRequest(
    username: String,
    userPwd: String,
    checkId: String,
    departId: String,
    workplaceId: String,
    natureId: String,
    specialityId: String
) {
    val data = PublicInterfaceApi.getCheckDetail(
        username, userPwd, checkId,
        departId, workplaceId, natureId,
        specialityId
    ).await()
    examineDetailResult.value = data
}
