package com.dorlatix.base_core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import loadstate.LoadStatus
import loadstate.LoadingSetting

/**
 * Base of every view model: its requests report their loading, empty, error and success states
 * through [loadingChange], which the screens observe.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Show or hide the loading of a request. */
        val loadingEvent = MutableLiveData<LoadingSetting>()

        /** A request answered with no data. */
        val emptyEvent = MutableLiveData<LoadStatus>()

        /** A request failed. */
        val errorEvent = MutableLiveData<LoadStatus>()

        /** A request succeeded. */
        val successEvent = MutableLiveData<Boolean>()
    }
}
