/*
 * Loads one page of the foreman list, chosen by the page argument and the filters, and stores it
 * in foremanListResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.loadForemanList(
    projectId: String,
    jobType: String,
    foremanName: String,
    companyId: String,
    userTypes: String,
    page: String,
    deptId: String) {

    val localForemanList = foremanListResult
    val foremanList = PublicInterfaceApi
        .getForemanList(
            projectId,
            jobType,
            foremanName,
            companyId,
            userTypes,
            page,
            deptId).await()
    // Each call replaces the stored page rather than appending to it.
    localForemanList.value = foremanList
}
