/*
 * Names users to remove from one community; both fields default to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityRemoveUsersRequest(var communityId: String? = null, var userIds: List<String>? = null)
