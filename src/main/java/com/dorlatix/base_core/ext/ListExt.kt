package com.dorlatix.base_core.ext

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import loadstate.LoadStatus

/**
 * A list's request failed: with nothing listed yet, [refresh] shows its error page; otherwise it
 * finishes as failed and the list stays.
 */
fun BindingAdapter.loadListError(loadStatus: LoadStatus, refresh: PageRefreshLayout) {
    if (modelCount == 0) refresh.showError() else refresh.finish(false)
}
