package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for one page of a community's feed of the given type, in the given order.
 */
data class CommunityFeedQueryRequest(
    val communityId: String,
    val sortBy: String,
    val isDeleted: Boolean? = null,
    val targetType: String,
    val feedType: String,
    val options: FeedQueryOptions
) : SocketRequest {
    override fun method(): String {
        return "v3/community-feed.query"
    }
}
