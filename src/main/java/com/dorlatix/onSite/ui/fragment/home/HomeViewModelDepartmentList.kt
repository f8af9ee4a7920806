/*
 * Fetches the department list without credentials, passing the five ids and type through in order,
 * and stores the awaited result in departmentListResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

internal suspend fun HomeViewModel.departmentListRequest(
    departId: String,
    workplaceId: String,
    natureId: String,
    technicalId: String,
    phaseId: String,
    type: String
) {
    val data = PublicInterfaceApi.getDepartmentList(
        departId,
        workplaceId,
        natureId,
        technicalId,
        phaseId,
        type
    ).await()
    departmentListResult.value = data
}
