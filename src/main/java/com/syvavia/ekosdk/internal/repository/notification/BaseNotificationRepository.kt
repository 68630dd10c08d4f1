/*
 * Provides notification repositories with two socket helpers that take a prebuilt SocketRequest.
 * One sends a settings change and reports only completion or error. The other sends a query and
 * converts the reply into a push-notification flag. Subclasses build the request and call the
 * helper that matches.
 */
package com.syvavia.ekosdk.internal.repository.notification

import com.elvivik.socialcloud.sdk.socket.AmitySocketException
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import java.io.IOException

abstract class BaseNotificationRepository : NotificationContract {

    override fun setAllowed(allowed: Boolean): Completable = TODO("default implementation")

    override fun isAllowed(): Single<Boolean> = TODO("default implementation")

    override fun setAllowed(
        channelId: String,
        allowed: Boolean
    ): Completable = TODO("default implementation")

    override fun isAllowed(channelId: String): Single<Boolean> = TODO("default implementation")

    /**
     * Sends the request through EkoSocket.rpc and discards the reply value, so callers see only
     * completion or the error.
     */
    fun setAllowed(request: SocketRequest): Completable = EkoSocket.rpc(request)
        .ignoreElement()

    /**
     * The converter runs on each socket reply for this call and reads the Boolean at the
     * isPushNotifiable key of the reply data when the reply succeeded.
     */
    fun isAllowed(request: SocketRequest): Single<Boolean> =
        EkoSocket.call(Call.create(request, object : ResponseConverter<Boolean> {
            override fun convert(response: SocketResponse): Boolean {
                if (response.isSuccess) {
                    return response.data["isPushNotifiable"].asBoolean
                } else {
                    // The message includes both the request and the response so the log shows
                    // which call failed. The error is logged and then thrown wrapped in an
                    // IOException.
                    val message = String.format(
                        "error: request %s response: %s",
                        request, response
                    )
                    val error = AmitySocketException.create(message, response)
                    Timber.e(getCurrentClassAndMethodNames(), error)
                    throw IOException(error)
                }
            }
        }))

    /**
     * Each level carries the same string as its value and as its Gson serialized name, so both
     * forms agree.
     */
    enum class LEVEL(val value: String) {
        @SerializedName("channel")
        CHANNEL("channel"),

        @SerializedName("community")
        COMMUNITY("community"),

        @SerializedName("user")
        USER("user")
    }
}
