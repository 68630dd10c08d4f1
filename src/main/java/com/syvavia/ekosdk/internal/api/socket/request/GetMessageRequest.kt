/*
 * Socket request that fetches a single message, identified by one message id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetMessageRequest(
    val messageId: String
) : SocketRequest {
    override fun method(): String {
        return "v3/message.get"
    }
}
