/*
 * Suspends on the API's foreman member list request and places the returned list in
 * foremanMemberListResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.loadForemanMemberList(
    projectId: String,
    foremanId: String,
    jobType: String,
    jobDate: String,
    dispatchId: String,
    orderBy: String,
    deptId: String) {

    val localForemanMemberList = foremanMemberListResult
    // If await throws, the exception goes to this function's caller and foremanMemberListResult is
    // left unchanged.
    val foremanMemberList = PublicInterfaceApi
        .getForemanMemberList(
            projectId,
            foremanId,
            jobType,
            jobDate,
            dispatchId,
            orderBy,
            deptId).await()
    localForemanMemberList.value = foremanMemberList
}
