/*
 * Socket request for the v3/channel.update method, in which channelId and avatarFileId are the
 * only fields without defaults.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

data class ChannelUpdateRequest(
        val channelId: String,
        val displayName: String? = null,
        val tags: AmityTags? = null,
        val metadata: JsonObject? = null,
        val avatarFileId: String?
) : SocketRequest {
    override fun method(): String {
        return "v3/channel.update"
    }
}
