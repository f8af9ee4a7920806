/*
 * Uploads change pictures through PublicInterfaceApi and, once await returns, keeps the response
 * in uploadChangePicResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

 suspend fun HomeViewModel.loadUploadChangePic(
    pageUrl: String,
    listdata: String,
    proGp: String,
    userName: String,
    wToken: String,
    pidYt: String,
    kjflagYt: String,
) {
    // The strings go straight to the API unchecked.
    uploadChangePicResult.value =
        PublicInterfaceApi.uploadChangePic(pageUrl, listdata, proGp, userName, wToken, pidYt, kjflagYt).await()
}
