package com.elvivik.socialcloud.sdk

import com.syvavia.ekosdk.internal.api.http.AmityAuthenticationInterceptor
import com.syvavia.ekosdk.internal.api.http.AmityLoggingInterceptor
import com.fullstory.FS
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Protocol

/**
 * A utility class for configuring and providing an OkHttpClient for the Amity SDK.
 * This class centralizes OkHttp client setup, ensuring consistent configuration across network requests.
 */
class AmityOkHttp {
    companion object {
        /**
         * Shared by every builder from newBuilder, so all clients reuse one connection pool and
         * one set of dispatcher request limits.
         */
        private val OK_CONNECTION_POOL = ConnectionPool()
        private val OK_DISPATCHER = Dispatcher()

        /**
         * Creates a new OkHttpClient builder with predefined configurations for the Amity SDK.
         * Includes custom interceptors for authentication and logging, along with FullStory integration.
         *
         * @return A configured OkHttpClient.Builder ready to build a client instance.
         */
        internal fun newBuilder() = OkHttpClient.Builder()
            .apply {
                // Runs before the Amity interceptors below are registered.
                FS.okhttp_addInterceptors(this)
            }
            .connectionPool(OK_CONNECTION_POOL)
            .dispatcher(OK_DISPATCHER)
            .protocols(listOf(Protocol.HTTP_1_1))
            .addNetworkInterceptor(AmityLoggingInterceptor())
            .addNetworkInterceptor(AmityAuthenticationInterceptor())

    }
}
