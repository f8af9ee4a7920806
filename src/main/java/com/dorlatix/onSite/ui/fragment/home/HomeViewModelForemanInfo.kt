/*
 * Loads foreman info through the API and stores it in foremanInfoResult after the suspended call
 * completes.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.loadForemanInfo(
    projectId: String,
    jobType: String,
    jobDate: String,
    foremanId: String,
    createStaffId: String,
    deptId: String,
    jobModel: String) {

    val localForemanInfo = foremanInfoResult
    // All arguments are Strings passed by position, so a swapped order would still compile.
    val foremanInfo = PublicInterfaceApi
        .getForemanInfo(
            projectId,
            jobType,
            jobDate,
            foremanId,
            createStaffId,
            deptId,
            jobModel).await()
    localForemanInfo.value = foremanInfo
}
