package com.dorlatix.base_core.core.databinding

import androidx.databinding.ObservableField

/**
 * An observable String that is never null.
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String = super.get() ?: ""
}
