package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

 suspend fun HomeViewModel.loadUploadCheckChangeApprove(
    uploadKJFlag: String, pid: String, proGp: String, userName: String, wToken: String, pidYt: String, retrialYt: String,
) {
    // Each call replaces uploadCheckChangeApproveResult wholesale; an earlier response is never merged with a
    // later one.
    uploadCheckChangeApproveResult.value =
        PublicInterfaceApi.uploadCheckChangeApprove(uploadKJFlag, pid, proGp, userName, wToken, pidYt, retrialYt).await()
}
