/*
 * Holds the optional settings that the channel builders collect; every field defaults to null when
 * not supplied.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.JsonObject

data class ChannelCreateOption(
    val displayName: String? = null,
    val avatarFileId: String? = null,
    val metadata: JsonObject? = null,
    val tags: AmityTags? = null,
    val userIds: List<String>? = null
)
