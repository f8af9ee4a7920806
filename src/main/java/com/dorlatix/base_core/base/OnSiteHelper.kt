package com.dorlatix.base_core.base

import android.app.Application

/**
 * Reading this before AppContextHolder.init throws.
 */
val appContext: Application get() = AppContextHolder.app
