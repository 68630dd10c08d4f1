/*
 * Builds the socket request for the list of users a user follows. The status and the nested limit
 * and token options are mutable and start as null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class FollowingQueryRequest(
    val userId: String? = null,
    var status: String? = null,
    var options: FollowQueryOptions = FollowQueryOptions()
) : SocketRequest {
    override fun method() = "v4/following.getList"

    data class FollowQueryOptions(
        var limit: Int? = null,
        var token: String? = null
    )
}
