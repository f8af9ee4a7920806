/*
 * Deletes a check detail when invoked as a suspending function, passing the seven strings in order
 * to PublicInterfaceApi.deleteCheckRecord and awaiting the reply.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi
import kotlinx.coroutines.CoroutineScope

/**
 * 删除检查明细
 */
class DeleteExamineDetailRequest(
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
        // The assignment runs only after await returns, so if the call throws, deleteExamineResult
        // keeps its previous value.
        model.deleteExamineResult.value = PublicInterfaceApi.deleteCheckRecord(
            value1,  value2,  value3,  value4,  value5,  value6,  value7,
        ).await()
    }
}
