/*
 * Requests the foreman dispatch list for the given filters, suspends until it arrives, then stores
 * it in foremanDispatchListResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.loadForemanDispatchList(
    projectId: String,
    dispatchType: String,
    jobType: String,
    foremanId: String,
    jobDate: String,
    orderBy: String,
    deptId: String) {

    val localDispatchList = foremanDispatchListResult
    val dispatchList = PublicInterfaceApi
        .getForemanDispatchList(
            projectId,
            dispatchType,
            jobType,
            foremanId,
            jobDate,
            orderBy,
            deptId).await()
    // Runs only if await returns normally, so a thrown failure keeps the previous value.
    localDispatchList.value = dispatchList
}
