package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

/**
 * The value is set only after await completes, so observers get one finished result.
 */
suspend fun HomeViewModel.uploadPicInfoRequest(personId: String, empNo: String, tel: String, empName: String, compId: String, unitId: String, substationId: String) {
    uploadPicResult.value =
        PublicInterfaceApi.uploadPic(personId, empNo, tel, empName, compId, unitId, substationId).await()
}
