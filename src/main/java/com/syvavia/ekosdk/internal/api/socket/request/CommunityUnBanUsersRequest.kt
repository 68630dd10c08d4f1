/*
 * Holds a community id and user ids to unban, both nullable.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityUnBanUsersRequest(
    var communityId: String? = null,
    var userIds: List<String>? = null
)
