package com.dorlatix.base_core.base

import android.app.Application

/** The application context, as AppContextHolder holds it. */
fun getAppContext(): Application = AppContextHolder.app
