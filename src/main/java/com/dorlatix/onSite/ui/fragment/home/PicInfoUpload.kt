package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

/**
 * The value is set only after apiCall completes, so observers get one finished result.
 */
suspend fun HomeViewModel.uploadPicInfoRequest(personId: String, empNo: String, tel: String, empName: String, compId: String, unitId: String, substationId: String) {
    mUploadPicInfoLiveData.value =
        PublicInterfaceApi.instance.uploadPic(personId, empNo, tel, empName, compId, unitId, substationId).apiCall()
}
