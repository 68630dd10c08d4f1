/*
 * Socket request for one page of a channel's members; roles, filter, sort and paging are all
 * optional.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelMembershipQueryRequest(
    val channelId: String,
    val roles: List<String>? = null,
    val filter: String? = null,
    val sortBy: String? = null,
    val options: ChannelMembershipQueryOptions? = null
) : SocketRequest {

    /**
     * Paging values for the query; each one may be left null.
     */
    data class ChannelMembershipQueryOptions(
        val skip: Int? = null,
        val limit: Int? = null,
        val token: String? = null
    )

    override fun method(): String {
        return "v3/channel.queryUsers"
    }
}
