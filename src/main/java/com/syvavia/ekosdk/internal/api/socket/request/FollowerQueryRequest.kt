/*
 * Builds the socket request for a user's follower list. The status and the nested limit and token
 * options are mutable and start as null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class FollowerQueryRequest(
    val userId: String? = null,
    var status: String? = null,
    var options: FollowQueryOptions = FollowQueryOptions()
) : SocketRequest {
    override fun method() = "v4/followers.getList"

    data class FollowQueryOptions(
        var limit: Int? = null,
        var token: String? = null
    )
}
