/*
 * Builds the coroutine blocks of nine HomeViewModel upload requests. Each function captures the
 * model and the seven protocol strings, then returns a suspend block. That block passes the
 * strings, in the same order, to one PublicInterfaceApi call, awaits its answer and assigns it to
 * one field's value. Nothing is sent when the function is called, only when the returned block
 * runs, so the caller decides where and when it runs. If await throws, the exception leaves the
 * block before the assignment, so the field keeps its previous value.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi
import kotlinx.coroutines.CoroutineScope

// The requests of HomeViewModel that no other file here implements: each writes its LiveData once
// await returns.

internal fun uploadCheckResultRequest(
    model: HomeViewModel,
    key: String,
    sign: String,
    timestamp: String,
    proType: String,
    deviceId: String,
    serveCompanyId: String,
    paramInfo: String
): suspend CoroutineScope.() -> Unit = {
    model.uploadCheckResultState.value = PublicInterfaceApi.uploadCheckResult(
        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
    ).await()
}

/**
 * The API called here is uploadEndCheckInfo, and its answer lands in uploadEndSelfCheckResult.
 */
internal fun uploadEndSelfCheckInfoRequest(
    model: HomeViewModel,
    key: String,
    sign: String,
    timestamp: String,
    proType: String,
    deviceId: String,
    serveCompanyId: String,
    paramInfo: String
): suspend CoroutineScope.() -> Unit = {
    model.uploadEndSelfCheckResult.value = PublicInterfaceApi.uploadEndCheckInfo(
        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
    ).await()
}

/**
 * The API called here is uploadEndWorkInfo, and observers of uploadEndingResult receive its
 * answer.
 */
internal fun uploadEndingInfoRequest(
    model: HomeViewModel,
    key: String,
    sign: String,
    timestamp: String,
    proType: String,
    deviceId: String,
    serveCompanyId: String,
    paramInfo: String
): suspend CoroutineScope.() -> Unit = {
    model.uploadEndingResult.value = PublicInterfaceApi.uploadEndWorkInfo(
        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
    ).await()
}

/**
 * Same shape: uploadManageCheckChangeApprove's answer goes to
 * uploadManageCheckChangeApproveResult.
 */
internal fun uploadManageCheckChangeApproveRequest(
    model: HomeViewModel,
    key: String,
    sign: String,
    timestamp: String,
    proType: String,
    deviceId: String,
    serveCompanyId: String,
    paramInfo: String
): suspend CoroutineScope.() -> Unit = {
    model.uploadManageCheckChangeApproveResult.value = PublicInterfaceApi.uploadManageCheckChangeApprove(
        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
    ).await()
}

/**
 * Same shape: uploadManageCheckChangeInfo's answer goes to uploadManageCheckChangeInfoResult.
 */
internal fun uploadManageCheckChangeInfoRequest(
    model: HomeViewModel,
    key: String,
    sign: String,
    timestamp: String,
    proType: String,
    deviceId: String,
    serveCompanyId: String,
    paramInfo: String
): suspend CoroutineScope.() -> Unit = {
    model.uploadManageCheckChangeInfoResult.value = PublicInterfaceApi.uploadManageCheckChangeInfo(
        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
    ).await()
}

/**
 * Same shape: uploadManageCheckDetailChange's answer goes to uploadManageCheckDetailChangeResult.
 */
internal fun uploadManageCheckDetailChangeRequest(
    model: HomeViewModel,
    key: String,
    sign: String,
    timestamp: String,
    proType: String,
    deviceId: String,
    serveCompanyId: String,
    paramInfo: String
): suspend CoroutineScope.() -> Unit = {
    model.uploadManageCheckDetailChangeResult.value = PublicInterfaceApi.uploadManageCheckDetailChange(
        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
    ).await()
}

/**
 * Here the answer goes to manageCheckResult, a field without the upload prefix, so observers must
 * watch that name.
 */
internal fun uploadManageCheckResultRequest(
    model: HomeViewModel,
    key: String,
    sign: String,
    timestamp: String,
    proType: String,
    deviceId: String,
    serveCompanyId: String,
    paramInfo: String
): suspend CoroutineScope.() -> Unit = {
    model.manageCheckResult.value = PublicInterfaceApi.uploadManageCheckResult(
        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
    ).await()
}

/**
 * Same shape: uploadCheckDetailChange's answer goes to uploadCheckDetailChangeResult.
 */
internal fun uploadCheckDetailChangeRequest(
    model: HomeViewModel,
    key: String,
    sign: String,
    timestamp: String,
    proType: String,
    deviceId: String,
    serveCompanyId: String,
    paramInfo: String
): suspend CoroutineScope.() -> Unit = {
    model.uploadCheckDetailChangeResult.value = PublicInterfaceApi.uploadCheckDetailChange(
        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
    ).await()
}

/**
 * The answer of uploadManageCheckChangeResult is stored in manageCheckChangeResult.
 */
internal fun uploadManageCheckChangeResultRequest(
    model: HomeViewModel,
    key: String,
    sign: String,
    timestamp: String,
    proType: String,
    deviceId: String,
    serveCompanyId: String,
    paramInfo: String
): suspend CoroutineScope.() -> Unit = {
    model.manageCheckChangeResult.value = PublicInterfaceApi.uploadManageCheckChangeResult(
        key, sign, timestamp, proType, deviceId, serveCompanyId, paramInfo
    ).await()
}
