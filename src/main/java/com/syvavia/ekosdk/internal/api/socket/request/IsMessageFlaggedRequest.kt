/*
 * Carries a message id, which may be null, for the socket method checking a message's flag.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class IsMessageFlaggedRequest(
        var messageId: String? = null
) : SocketRequest {
    override fun method() = "v3/message.isFlaggedByMe"
}
