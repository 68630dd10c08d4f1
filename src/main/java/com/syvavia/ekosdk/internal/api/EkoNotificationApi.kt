package com.syvavia.ekosdk.internal.api

import com.google.gson.JsonObject
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Push notification devices of a user. Each call names the user's token itself, since a device
 * may be unregistered for a user other than the signed-in one.
 */
internal interface EkoNotificationApi {

    @POST("api/v1/notification")
    fun registerDevice(@Header("Authorization") authorization: String,
                       @Body request: JsonObject): Completable

    @HTTP(method = "DELETE", path = "api/v1/notification", hasBody = true)
    fun unregisterDevice(@Header("Authorization") authorization: String,
                         @Body request: JsonObject): Completable
}
