/*
 * Loads manage check detail data for the given approval filters and stores it in majorListResult's
 * sibling holder manageCheckDetailResult once the API call finishes.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.loadManageCheckDetail(
    projectId: String,
    foremanId: String,
    subtypeId: String,
    approvalBen: String,
    approvalState: String,
    orderBy: String,
    deptId: String) {

    val localManageCheckDetail = manageCheckDetailResult
    // The order here must match getManageCheckDetail's parameters, because swapped String
    // arguments still compile.
    val manageCheckDetail = PublicInterfaceApi
        .getManageCheckDetail(
            projectId,
            foremanId,
            subtypeId,
            approvalBen,
            approvalState,
            orderBy,
            deptId).await()
    localManageCheckDetail.value = manageCheckDetail
}
