/*
 * Fetches one page of the manage check list for the given dispatch, building and state filters and
 * stores it in manageCheckListResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.loadManageCheckList(
    projectId: String,
    dispatchId: String,
    buildingId: String,
    checkState: String,
    type: String,
    page: String,
    deptId: String) {

    val localManageCheckList = manageCheckListResult
    val manageCheckList = PublicInterfaceApi
        .getManageCheckList(
            projectId,
            dispatchId,
            buildingId,
            checkState,
            type,
            page,
            deptId).await()
    // Overwrites the previous page instead of adding to it.
    localManageCheckList.value = manageCheckList
}
