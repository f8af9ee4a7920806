package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

/**
 * Nothing is assigned until await returns, so observers see only completed results.
 */
suspend fun HomeViewModel.uploadWorkSelfCheckInfoRequest(personId: String, empNo: String, tel: String, empName: String, compId: String, unitId: String, substationId: String) {
    uploadWorkSelfCheckResult.value = PublicInterfaceApi.uploadStartCheckInfo(personId, empNo, tel, empName, compId, unitId, substationId).await()
}
