/*
 * Describes a socket request that lists a channel's members, optionally filtered by roles,
 * memberships and search text, with sorting and paging.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class SearchChannelMembershipQueryRequest(
    val channelId: String,
    val roles: List<String>? = null,
    val memberships: List<String>? = null,
    val sortBy: String? = null,
    val options: SearchChannelMembershipQueryOptions? = null,
    val search: String? = null
) : SocketRequest {

    /**
     * Paging settings; each is nullable and defaults to null.
     */
    data class SearchChannelMembershipQueryOptions(
        val skip: Int? = null,
        val limit: Int? = null,
        val token: String? = null
    )

    override fun method(): String {
        return "v4/channel.queryUsers"
    }
}
