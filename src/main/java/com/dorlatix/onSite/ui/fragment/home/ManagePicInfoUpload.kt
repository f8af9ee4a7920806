package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

/**
 * Suspends until apiCall returns; observers then see only the finished result, never a pending
 * state.
 */
suspend fun HomeViewModel.uploadManagePicInfoRequest(personId: String, empNo: String, tel: String, empName: String, compId: String, unitId: String, substationId: String) {
    mUploadManagePicInfoLiveData.value =
        PublicInterfaceApi.instance.uploadManagePic(personId, empNo, tel, empName, compId, unitId, substationId).apiCall()
}
