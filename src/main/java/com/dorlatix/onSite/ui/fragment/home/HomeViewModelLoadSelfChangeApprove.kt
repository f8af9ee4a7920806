package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

 suspend fun HomeViewModel.loadSelfChangeApprove(
    projectGuid: String,
    userName: String,
    wToken: String,
    kjflagYt: String,
    kfservices: String,
    pidYt: String,
    wcharge: String,
) {
    // Only selfChangeApproveResult is written, so results held by the other loaders' fields stay untouched.
    selfChangeApproveResult.value =
        PublicInterfaceApi.uploadSelfChangeApprove(projectGuid, userName, wToken, kjflagYt, kfservices, pidYt, wcharge).await()
}
