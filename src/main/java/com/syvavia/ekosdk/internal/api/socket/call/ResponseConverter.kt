package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse

/**
 * Turns the socket's reply to one request into the caller's result (and usually stores it).
 */
interface ResponseConverter<T> {
    fun convert(response: SocketResponse): T
}
