/*
 * Sends a start or end of work approval and sets HomeViewModel's result once await completes.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.uploadStartEndWorkApproveRequest(fileToken: String, certType: String, checkDate: String, itemId: String, id: String, approveSuggest: String, personId: String) {
    // Unlike the self-check approve call, checkDate is passed before itemId here.
    uploadStartEndWorkApproveResult.value = PublicInterfaceApi.uploadStartEndWorkApprove(fileToken, certType, checkDate, itemId, id, approveSuggest, personId).await()
}
