/*
 * Carries a community update in which only communityId is required and every other field except
 * avatarFileId defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject

data class CommunityUpdateRequest(
    val communityId: String,
    val displayName: String? = null,
    val description: String? = null,
    val isPublic: Boolean? = null,
    val categoryIds: List<String>? = null,
    val metadata: JsonObject? = null,
    val avatarFileId: String?,
    val needApprovalOnPostCreation: Boolean? = null,
    val onlyAdminCanPost: Boolean? = null
)
