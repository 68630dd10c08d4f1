/*
 * Creates a session token over HTTP: it builds a request with a fresh device ID and sends it. A
 * success records a clock offset from the Date header and returns the body. A failure becomes an
 * AmityException built from the error body's code. Any error except a global ban is retried.
 */
package com.elvivik.socialcloud.sdk.core.data.auth

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.AmityEndpoint
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceResponse
import com.github.davidmoten.rx2.RetryWhen
import com.google.gson.JsonObject
import io.reactivex.Single
import okhttp3.Headers
import org.joda.time.DateTime
import retrofit2.Response
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class TokenRemoteDataStore {

    fun createToken(endpoint: AmityEndpoint,
                    apiKey: String,
                    userId: String,
                    displayName: String? = null,
                    secureToken: String? = null): Single<RegisterDeviceResponse> {

        // The ID and request are built once, outside the Single, so every retry resends the same
        // device ID, while each createToken call gets a new one.
        val deviceId = UUID.randomUUID().toString()
        val request = RegisterDeviceRequest.create(userId, displayName, deviceId, secureToken)

        return TokenApi.token(endpoint)
                .registerDevice(apiKey, request)
                .flatMap { if (it.isSuccessful) {
                    cacheTimeDiff(it.headers())
                    Single.just(it.body()!!)
                } else {
                    Single.error(parseRegisterDeviceException(it))
                }
                }
                .retryWhen(RetryWhen.retryIf(GlobalBanRetryPredicate)
                        .maxRetries(3)
                        .exponentialBackoff(1L, 10L, TimeUnit.SECONDS, 1.5)
                        .build())
    }

    private fun parseRegisterDeviceException(registerDeviceResponse: Response<RegisterDeviceResponse>): AmityException {
        val body = EkoGson.get()
                .fromJson(registerDeviceResponse.errorBody()?.string()
                        ?: "{}", JsonObject::class.java)
        // A missing error body is read as {} and gives UNKNOWN, while a body such as {"code": 400}
        // passes 400 to AmityError.from.
        val amityError = if (body.isJsonObject && body.has("code")) {
            AmityError.from(body["code"].toString().toInt())
        } else {
            AmityError.UNKNOWN
        }

        return AmityException.create("", null, amityError)
    }

    private fun cacheTimeDiff(headers: Headers) {
        headers.getDate("date")?.let {
            val deviceTime = it.time
            val serverTime = DateTime.now().millis
            // deviceTime holds the header time and serverTime the local clock, so a header of
            // 10:00:05 and a clock of 10:00:03.000 store 2000.
            AmityCoreClient.millisTimeDiff = (deviceTime - serverTime).toInt()
        }
    }
}
