/*
 * Sends a self-check approval and stores the completed response in HomeViewModel's upload result.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.uploadSelfCheckApproveRequest(fileToken: String, certType: String, itemId: String, checkDate: String, approveSuggest: String, personId: String, workFileToken: String) {
    // The value is assigned only after await returns, never while the request is pending.
    uploadSelfCheckApproveResult.value = PublicInterfaceApi.uploadSelfCheckApprove(fileToken, certType, itemId, checkDate, approveSuggest, personId, workFileToken).await()
}
