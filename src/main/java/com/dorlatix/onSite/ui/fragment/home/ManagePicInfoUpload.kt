package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

/**
 * Suspends until await returns; observers then see only the finished result, never a pending
 * state.
 */
suspend fun HomeViewModel.uploadManagePicInfoRequest(personId: String, empNo: String, tel: String, empName: String, compId: String, unitId: String, substationId: String) {
    uploadManagePicResult.value =
        PublicInterfaceApi.uploadManagePic(personId, empNo, tel, empName, compId, unitId, substationId).await()
}
