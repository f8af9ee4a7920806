/*
 * Runs one version check as a suspending function of a CoroutineScope: the six strings go in order
 * to PublicInterfaceApi.checkNewVersion, and the awaited reply is stored in the view model's
 * checkVersionResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi
import kotlinx.coroutines.CoroutineScope

/**
 * 检查版本更新
 */
class CheckNewVersionRequest(
    private val model: HomeViewModel,
    private val value1: String,
    private val value2: String,
    private val value3: String,
    private val value4: String,
    private val value5: String,
    private val value6: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.checkVersionResult.value = PublicInterfaceApi.checkNewVersion(
            value1, value2, value3, value4, value5, value6,
        ).await()
    }
}
