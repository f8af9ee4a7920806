package com.dorlatix.base_core.base

import android.app.Application

/**
 * Reading this before AppContextHolder.init throws. Not cached: under Robolectric each test has
 * its own Application.
 */
val appContext: Application get() = AppContextHolder.app
