/*
 * Describes a socket request for the top trending communities; its options reuse the community
 * query's option type, default-constructed when omitted.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class TrendingCommunityQueryRequest(
    var options: CommunityQueryRequest.CommunityQueryOptions = CommunityQueryRequest.CommunityQueryOptions()
) : SocketRequest {
    override fun method(): String {
        return "v3/community.getTopTrendingList"
    }
}
