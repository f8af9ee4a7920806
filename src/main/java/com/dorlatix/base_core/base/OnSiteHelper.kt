package com.dorlatix.base_core.base

import android.app.Application

/**
 * Reading this before AppContextHolder.init throws; afterwards the value is cached.
 */
val appContext: Application by lazy { AppContextHolder.app }
