/*
 * Bundles the values for a user profile update, from display name and roles to a JSON metadata
 * object and an avatar source; every field may be null.
 */
package com.syvavia.ekosdk.internal.repository.user

import com.google.gson.JsonObject

data class UserUpdateOption(val displayName: String?,
                            val roles: List<String>?,
                            val permissions: List<String>?,
                            val metadata: JsonObject?,
                            val avatarFileId: String?,
                            val avatarCustomUrl: String?,
                            val description: String?) {
}
