package com.dorlatix.base_core.base

import android.view.View

/**
 * Both default to null, so implementors override only what they use.
 */
interface StatusViewProvider {
    /**
     * 状态页注册的视图，为 null 时注册根布局
     */
    val statusView: View?
        get() = null

    /**
     * loading overlay 视图
     */
    val loadingView: View?
        get() = null
}
