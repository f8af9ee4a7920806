package com.dorlatix.base_core.base

import android.app.Application

/**
 * Reading this before AppContextHolder.init throws; afterwards it is the Application the holder keeps
 * (read each time, so a test's new Application is the one seen).
 */
val appContext: Application get() = AppContextHolder.app
