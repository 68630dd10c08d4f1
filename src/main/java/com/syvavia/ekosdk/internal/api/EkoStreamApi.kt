/*
 * Retrofit declaration of a single POST that sends a stream session body as JSON, authorized by an
 * API key header instead of the Authorization header.
 */
package com.syvavia.ekosdk.internal.api

import com.google.gson.JsonObject
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Reports the watch sessions of live streams.
 */
internal interface EkoStreamApi {

    @POST("api/v3/stream/sessions")
    fun sendStreamSession(@Header("X-API-Key") apiKey: String,
                          @Body request: JsonObject): Completable
}
