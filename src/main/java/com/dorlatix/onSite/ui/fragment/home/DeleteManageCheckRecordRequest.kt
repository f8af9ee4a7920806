/*
 * Deletes a managed check record: invoking it with a CoroutineScope sends the seven strings in
 * order to PublicInterfaceApi.deleteManageCheckRecord and awaits the reply.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi
import kotlinx.coroutines.CoroutineScope

/**
 * 删除检查记录
 */
class DeleteManageCheckRecordRequest(
    private val model: HomeViewModel,
    private val value1: String,
    private val value2: String,
    private val value3: String,
    private val value4: String,
    private val value5: String,
    private val value6: String,
    private val value7: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Observers of deleteManageCheckResult see the reply only once await completes, and a
        // thrown exception skips the write.
        model.deleteManageCheckResult.value = PublicInterfaceApi.deleteManageCheckRecord(
            value1,  value2,  value3,  value4,  value5,  value6,  value7,
        ).await()
    }
}
