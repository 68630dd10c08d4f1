/*
 * Socket request that fetches several messages at once from a list of message ids.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetMessageListRequest(
    val messageIds: List<String>
) : SocketRequest {
    override fun method(): String {
        return "v3/message.getList"
    }
}
