package com.syvavia.ekosdk.internal.api.http

import com.syvavia.ekosdk.internal.data.EkoDatabase
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with the access token of the active account, unless the request names its
 * own authorization or no account is signed in.
 */
internal class AmityAuthenticationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(AUTHORIZATION) != null) {
            return chain.proceed(request)
        }
        val accessToken = EkoDatabase.get().accountDao().currentAccountSingle
            .toMaybe()
            .onErrorComplete()
            .blockingGet()
            ?.accessToken
        if (accessToken.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(AUTHORIZATION, "Bearer $accessToken").build())
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
