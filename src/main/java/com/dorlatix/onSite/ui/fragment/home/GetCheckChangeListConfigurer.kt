/*
 * Sets up an HttpRequestDsl to fetch the check change list: invoking this object calls
 * configureRequest, which installs an onRequest block along with loading and request-code
 * settings. The block is only stored here, and whenever onRequest later runs it writes the awaited
 * PublicInterfaceApi.getCheckChangeList reply to checkChangeListResult.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi
import com.dorlatix.base_core.ext.HttpRequestDsl

/**
 * 获取要修改的明细列表
 */
class GetCheckChangeListConfigurer(
    private val showLoading: Boolean,
    private val model: HomeViewModel,
    private val value1: String,
    private val value2: String,
    private val value3: String,
    private val value4: String,
    private val value5: String,
    private val value6: String,
    private val value7: String,
) : (HttpRequestDsl) -> Unit {

    override fun invoke(request: HttpRequestDsl) {
        configureRequest(request)
    }

    /**
     * This can also be called directly, and each call overwrites the four request fields on the
     * given DSL.
     */
    fun configureRequest(request: HttpRequestDsl) {
        request.onRequest = {
            model.checkChangeListResult.value = PublicInterfaceApi.getCheckChangeList(
                value1,  value2,  value3,  value4,  value5,  value6,  value7
            ).await()
        }
        request.loadingType = if (showLoading) 2 else 0
        request.loadingMessage = "请稍后..."
        request.requestCode = "publicInterface.asmx/getCheckChangeList"
    }
}
