package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

/**
 * Suspends until await finishes; observers then receive one result per call.
 */
suspend fun HomeViewModel.uploadWorkingInfoRequest(personId: String, empNo: String, tel: String, empName: String, compId: String, unitId: String, substationId: String) {
    uploadWorkingResult.value =
        PublicInterfaceApi.uploadStartWorkInfo(personId, empNo, tel, empName, compId, unitId, substationId).await()
}
