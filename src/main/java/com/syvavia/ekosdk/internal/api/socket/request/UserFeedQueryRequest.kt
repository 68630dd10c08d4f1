/*
 * Describes a socket request for one user's feed, sorted by sortBy and optionally filtered by
 * deletion state and data types.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

@Deprecated(message = "Use PostQueryRequest")
data class UserFeedQueryRequest(
    val userId: String,
    val sortBy: String,
    val isDeleted: Boolean? = null,
    val dataTypes: List<String>? = null,
    val options: FeedQueryOptions
) : SocketRequest {
    override fun method(): String {
        return "v3/user-feed.query"
    }
}
