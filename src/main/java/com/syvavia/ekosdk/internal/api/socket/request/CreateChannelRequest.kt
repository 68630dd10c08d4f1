/*
 * Describes a channel to create, with every field optional, and names its socket method through
 * the SocketRequest override.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

data class CreateChannelRequest(
        val channelId: String? = null,
        val type: String? = null,
        val displayName: String? = null,
        val tags: List<String>? = null,
        val avatarFileId: String? = null,
        val metadata: JsonObject? = null,
        val userIds: List<String>? = null
): SocketRequest {
    /**
     * Returns the same fixed method string for every instance, whatever the field values.
     */
    override fun method(): String {
        return "v3/channel.create"
    }
}
