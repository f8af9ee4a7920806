/*
 * Queries PublicInterfaceApi.existWorkTicket with the seven strings as positional arguments inside
 * a suspending function of a CoroutineScope, and stores the awaited answer in the view model's
 * existWorkTicketResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi
import kotlinx.coroutines.CoroutineScope

/**
 * 判断是否存在该种类型的工作票
 */
class ExistWorkTicketRequest(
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
        // Nothing is written until await returns.
        model.existWorkTicketResult.value = PublicInterfaceApi.existWorkTicket(
            value1,  value2,  value3,  value4,  value5,  value6,  value7
        ).await()
    }
}
