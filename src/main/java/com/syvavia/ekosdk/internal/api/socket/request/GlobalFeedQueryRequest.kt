/*
 * Wraps feed query options, which default to a new FeedQueryOptions, for the v4 global feed query
 * method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GlobalFeedQueryRequest(
    val options: FeedQueryOptions = FeedQueryOptions(),
) : SocketRequest {
    override fun method(): String {
      return "v4/global-feed.query"
    }
}
