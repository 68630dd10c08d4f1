package io.melsator.sdk

import java.io.Serializable

import org.json.JSONObject

/**
 * An invite to a chat (groupId alone) or a watch party (groupId and eventId), sent by [user].
 * It travels as a Serializable extra between screens and as JSON text inside invite links.
 */
data class SLRInviteData(
    val groupId: String? = null,
    val eventId: String? = null,
    val groupType: GroupType? = null,
    val user: User,
) : Serializable {

    data class User(val name: String, val avatar: String? = null) : Serializable

    enum class GroupType { CHAT, WATCH_PARTY }

    companion object {
        private const val GROUP_ID = "groupId"
        private const val EVENT_ID = "eventId"
        private const val GROUP_TYPE = "groupType"
        private const val USER = "user"
        private const val USER_NAME = "name"
        private const val USER_AVATAR = "avatar"

        /** Null when the JSON cannot be built; absent optional fields are left out. */
        @JvmStatic
        fun toJsonObject(data: SLRInviteData): JSONObject? = runCatching {
            JSONObject().apply {
                data.groupId?.let { put(GROUP_ID, it) }
                data.eventId?.let { put(EVENT_ID, it) }
                data.groupType?.let { put(GROUP_TYPE, it.name) }
                put(USER, JSONObject().apply {
                    put(USER_NAME, data.user.name)
                    data.user.avatar?.let { put(USER_AVATAR, it) }
                })
            }
        }.getOrNull()

        /** Null when the object has no user with a name; an unknown group type reads as null. */
        @JvmStatic
        fun fromJsonObject(json: JSONObject): SLRInviteData? {
            val user = json.optJSONObject(USER) ?: return null
            if (user.isNull(USER_NAME)) return null
            return SLRInviteData(
                groupId = json.optStringOrNull(GROUP_ID),
                eventId = json.optStringOrNull(EVENT_ID),
                groupType = json.optStringOrNull(GROUP_TYPE)
                    ?.let { type -> GroupType.values().firstOrNull { it.name == type } },
                user = User(
                    name = user.getString(USER_NAME),
                    avatar = user.optStringOrNull(USER_AVATAR)
                )
            )
        }

        private fun JSONObject.optStringOrNull(key: String): String? =
            if (has(key) && !isNull(key)) getString(key) else null
    }
}
