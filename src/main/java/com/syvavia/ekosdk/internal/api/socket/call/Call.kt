package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * One request to send over the socket, with the converter that reads its reply.
 */
class Call<T> private constructor(
    val request: SocketRequest,
    val converter: ResponseConverter<T>
) {
    companion object {
        @JvmStatic
        fun <T> create(request: SocketRequest, converter: ResponseConverter<T>): Call<T> = Call(request, converter)
    }
}
