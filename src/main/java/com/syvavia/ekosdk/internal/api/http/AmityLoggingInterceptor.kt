package com.syvavia.ekosdk.internal.api.http

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each request's method and URL with the response code and time taken; headers and bodies,
 * which carry tokens, are not logged.
 */
internal class AmityLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Timber.tag(TAG).d("%s %s failed: %s", request.method, request.url, e.message)
            throw e
        }
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Timber.tag(TAG).d("%s %s -> %d (%d ms)", request.method, request.url, response.code, tookMs)
        return response
    }

    private companion object {
        const val TAG = "AmityHttp"
    }
}
