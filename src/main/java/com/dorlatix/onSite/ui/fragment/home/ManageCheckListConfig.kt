/*
 * Configures an HttpRequestDsl each time it is invoked as a function. It attaches a
 * ManageCheckListRequest built from the held view model and the seven strings, then sets the
 * loading mode, endpoint path and refresh flag from constructor values.
 */
package com.dorlatix.onSite.ui.fragment.home

import com.dorlatix.base_core.ext.HttpRequestDsl

//管理自查
class ManageCheckListConfig(
    private val showLoading: Boolean,
    private val isRefresh: Boolean,
    private val viewModel: HomeViewModel,
    private val arg1: String,
    private val arg2: String,
    private val arg3: String,
    private val arg4: String,
    private val arg5: String,
    private val arg6: String,
    private val arg7: String
) :
    Function1<HttpRequestDsl, Unit> {
    override fun invoke(dsl: HttpRequestDsl) {
        with(dsl) {
            // Arguments pass through in constructor order.
            onRequest = ManageCheckListRequest(
                viewModel,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                arg7
            )
            // showLoading true yields loadingType 2; false yields 0.
            loadingType =
                if (showLoading) 2 else 0
            requestCode = "publicInterface.asmx/getManageCheckList"
            isRefreshRequest = isRefresh
        }
    }
}
