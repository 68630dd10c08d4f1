/*
 * Socket request that updates one user's profile. Only userId is required, and every other field
 * is nullable.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

internal data class UserUpdateRequest(
        val userId: String,
        val displayName: String?,
        val roles: List<String>?,
        val metadata: JsonObject?,
        val avatarFileId: String?,
        val avatarCustomUrl: String?,
        val description: String?
) : SocketRequest {

    override fun method(): String {
        return "v3/user.update"
    }

}
