package com.dorlatix.onSite.app.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every request to the service carries: its replies are JSON.
 */
class HeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
