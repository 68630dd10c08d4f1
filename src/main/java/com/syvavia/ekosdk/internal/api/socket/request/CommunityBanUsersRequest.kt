/*
 * Body naming a community and the users to ban; unlike the channel requests, it is no
 * SocketRequest.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityBanUsersRequest(
    var communityId: String? = null,
    var userIds: List<String>? = null
)
