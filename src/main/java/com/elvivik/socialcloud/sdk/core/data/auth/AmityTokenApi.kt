/*
 * Retrofit interface for the session request: it posts a RegisterDeviceRequest and sends the API
 * key as a header.
 */
package com.elvivik.socialcloud.sdk.core.data.auth

import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface AmityTokenApi {

    /**
     * The result is wrapped in Response, so HTTP error statuses arrive as values that the caller
     * must check.
     */
    @JvmSuppressWildcards
    @POST("api/v3/sessions")
    fun registerDevice(@Header("X-API-Key") apiKey: String,
                       @Body request: RegisterDeviceRequest): Single<Response<RegisterDeviceResponse>>
}
