package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

/**
 * Suspends on await; the value is assigned once, with the completed result only.
 */
suspend fun HomeViewModel.uploadSelfCheckPicInfoRequest(personId: String, empNo: String, tel: String, empName: String, compId: String, unitId: String, substationId: String) {
    uploadSelfCheckPicResult.value = PublicInterfaceApi.uploadSelfCheckPic(personId, empNo, tel, empName, compId, unitId, substationId).await()
}
