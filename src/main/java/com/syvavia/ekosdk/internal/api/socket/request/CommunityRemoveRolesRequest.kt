/*
 * Names roles to strip from listed users within one community.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityRemoveRolesRequest(
    var communityId: String? = null,
    var roles: List<String>? = null,
    var userIds: List<String>? = null
)
