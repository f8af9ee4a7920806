/*
 * A suspend function object that holds the model and seven strings until it is invoked, then hands
 * them in order to model.loadManageCheckList.
 */
package com.dorlatix.onSite.ui.fragment.home

import kotlinx.coroutines.CoroutineScope

/**
 * 管理自查列表: the request ManageCheckListConfig sets, run by loadManageCheckList
 */
class ManageCheckListRequest(
    private val model: HomeViewModel,
    private val value1: String,
    private val value2: String,
    private val value3: String,
    private val value4: String,
    private val value5: String,
    private val value6: String,
    private val value7: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the list load runs in whatever context invokes this
     * object.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadManageCheckList(value1, value2, value3, value4, value5, value6, value7)
    }
}
