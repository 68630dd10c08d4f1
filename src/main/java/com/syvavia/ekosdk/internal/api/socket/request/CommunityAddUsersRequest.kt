/*
 * Pairs a community id with a list of user ids, both defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityAddUsersRequest(

    var communityId: String? = null,

    var userIds: List<String>? = null

)
