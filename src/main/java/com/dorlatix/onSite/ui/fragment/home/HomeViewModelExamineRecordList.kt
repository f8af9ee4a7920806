/*
 * Builds the request setup for the check record list. The returned HttpRequestDsl block sets
 * onRequest to a private fetch that fills examineListResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import com.dorlatix.base_core.ext.HttpRequestDsl
import api.PublicInterfaceApi

private suspend fun HomeViewModel.examineRecordListRequest(
    userId: String,
    phaseId: String,
    departId: String,
    workplaceId: String,
    natureId: String,
    specialityId: String,
    searchVale: String
) {
    val data = PublicInterfaceApi.getCheckList(
        userId, phaseId, departId,
        workplaceId, natureId, specialityId, searchVale
    ).await()
    examineListResult.value = data
}

/**
 * Returns a block rather than running it. The caller applies it to an HttpRequestDsl, and the
 * arguments stay captured until onRequest runs.
 */
internal fun HomeViewModel.examineRecordListConfig(
    loading: Boolean,
    refresh: Boolean,
    userId: String,
    phaseId: String,
    departId: String,
    workplaceId: String,
    natureId: String,
    specialityId: String,
    searchVale: String
) = fun HttpRequestDsl.() {
    onRequest = {
        examineRecordListRequest(
            userId,
            phaseId,
            departId,
            workplaceId,
            natureId,
            specialityId,
            searchVale
        )
    }
    // When loading is true, loadingType is 2; when it is false, loadingType is 0.
    loadingType = if (loading) 2 else 0
    requestCode = "publicInterface.asmx/getCheckList"
    isRefreshRequest = refresh
}
