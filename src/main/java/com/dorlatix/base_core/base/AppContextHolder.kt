/*
 * Stores the Application globally, sets the debug flag and registers activity lifecycle callbacks
 * once at startup.
 */
package com.dorlatix.base_core.base

import android.app.Application
import appcore.ActivityCallbacks
import appcore.DebugConfig

/**
 * 容器-全局应用上下文
 */
object AppContextHolder {

    /**
     * Reading this before init throws.
     */
    lateinit var app: Application

    fun init(application: Application, isDebug: Boolean) {
        app = application
        DebugConfig.setDebug(isDebug)
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())

    }
}
