/*
 * Uploads signature details for one person and publishes the awaited server response through
 * HomeViewModel's sign upload result.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.uploadSignInfoRequest(personId: String, empNo: String, tel: String, empName: String, compId: String, unitId: String, substationId: String) {
    uploadSignResult.value =
        PublicInterfaceApi.uploadSignInfo(personId, empNo, tel, empName, compId, unitId, substationId).await()
}
