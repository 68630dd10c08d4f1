/*
 * Socket request for the recommended community list that reuses the community query options type
 * rather than declaring its own options.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class RecommendedCommunityQueryRequest(
    var options: CommunityQueryRequest.CommunityQueryOptions = CommunityQueryRequest.CommunityQueryOptions()
) :SocketRequest {
    override fun method(): String = "v3/community.getRecommendedList"
}
