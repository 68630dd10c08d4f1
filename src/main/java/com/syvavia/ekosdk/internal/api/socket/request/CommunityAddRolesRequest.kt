/*
 * Pairs a community id with role names and user ids, all defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityAddRolesRequest(

    var communityId: String? = null,

    var roles: List<String>? = null,

    var userIds: List<String>? = null

)
