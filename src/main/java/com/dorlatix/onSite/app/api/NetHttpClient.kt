/*
 * Builds the shared OkHttp configuration: a persistent cookie store in the external cache folder,
 * 30-second timeouts, a header interceptor and retry on connection failure.
 */
package com.dorlatix.onSite.app.api

import com.dorlatix.base_core.base.getAppContext
import okhttp3.OkHttpClient
import rxhttp.wrapper.cookie.CookieStore
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * OkHttpClient封装
 */
object NetHttpClient {

    /**
     * Each read returns a new builder, so callers can add settings before build() without
     * affecting others.
     */
    val defaultOkHttpClient: OkHttpClient.Builder
        get() {

            return OkHttpClient.Builder()
                //cookies 认证
                .cookieJar(CookieStore(File(getAppContext().externalCacheDir, "RxHttpCookie")))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(HeadInterceptor())
                .retryOnConnectionFailure(true)
        }

}
