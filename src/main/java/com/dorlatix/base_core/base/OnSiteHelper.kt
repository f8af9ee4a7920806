package com.dorlatix.base_core.base

import android.app.Application

/**
 * Reading this before AppContextHolder.init throws; it is the Application AppContextHolder holds now.
 */
val appContext: Application get() = AppContextHolder.app
