package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject

/**
 * Body of a community creation; null fields are left out of the request.
 */
data class CommunityCreateRequest(
    val displayName: String,
    val description: String? = null,
    val categoryIds: List<String>? = null,
    val isPublic: Boolean? = null,
    val metadata: JsonObject? = null,
    val userIds: List<String>? = null,
    val avatarFileId: String? = null,
    val needApprovalOnPostCreation: Boolean? = null
)
