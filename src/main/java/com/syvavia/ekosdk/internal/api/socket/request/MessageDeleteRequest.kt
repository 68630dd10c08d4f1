/*
 * Carries the id of the message to delete through the v3 socket method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class MessageDeleteRequest(
        val messageId: String
) : SocketRequest {

    override fun method() = "v3/message.delete"

}
