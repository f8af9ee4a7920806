package com.dorlatix.base_core.ext

import androidx.lifecycle.viewModelScope
import com.dorlatix.base_core.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loadstate.LoadStatus
import loadstate.LoadingSetting

/** One request of a view model, as [rxHttpRequest] runs it. */
class HttpRequestDsl {
    /** The request; it runs in the view model's scope, on the main thread. */
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** 0 no loading, 1 a loading dialog, 2 the status page's loading (see LoadingSetting). */
    var loadingType = 0

    var loadingMessage = "请求网络中..."

    /** Names the request in the LoadStatus of a failure. */
    var requestCode = ""

    /** A pull-to-refresh (or first page) rather than a further page. */
    var isRefreshRequest = false
}

/**
 * Runs [requestDslClass]'s onRequest in the view model's scope: posts the loading events by its
 * loadingType, and turns a failure into a LoadStatus with its requestCode and the message.
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    viewModelScope.launch {
        if (dsl.loadingType != 0) loadingChange.loadingEvent.value = LoadingSetting(dsl.loadingType, true, dsl.loadingMessage)
        try {
            dsl.onRequest(this)
            if (dsl.loadingType == 2) loadingChange.successEvent.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loadingChange.errorEvent.value = LoadStatus(dsl.requestCode, e.message ?: e.toString(), dsl.loadingType)
        } finally {
            if (dsl.loadingType == 1 || dsl.loadingType == 3) {
                loadingChange.loadingEvent.value = LoadingSetting(dsl.loadingType, false, dsl.loadingMessage)
            }
        }
    }
}
