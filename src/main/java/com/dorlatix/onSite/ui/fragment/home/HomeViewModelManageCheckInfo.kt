/*
 * Requests manage check info scoped by dispatch, building, unit and subtype, then stores it in
 * manageCheckInfoResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.loadManageCheckInfo(
    projectId: String,
    dispatchId: String,
    foremanId: String,
    buildingId: String,
    unitId: String,
    subtypeId: String,
    deptId: String) {

    val localManageCheckInfo = manageCheckInfoResult
    val manageCheckInfo = PublicInterfaceApi
        .getManageCheckInfo(
            projectId,
            dispatchId,
            foremanId,
            buildingId,
            unitId,
            subtypeId,
            deptId).await()
    // This line is reached only when await returns normally; if it throws, manageCheckInfoResult
    // keeps its earlier value.
    localManageCheckInfo.value = manageCheckInfo
}
