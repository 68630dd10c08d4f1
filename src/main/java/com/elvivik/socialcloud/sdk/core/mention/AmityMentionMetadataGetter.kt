/*
 * Reads the "mentioned" array from a metadata JSON object and returns only the entries of one
 * kind, users or channels.
 */
package com.elvivik.socialcloud.sdk.core.mention

import com.google.gson.Gson
import com.google.gson.JsonObject

class AmityMentionMetadataGetter(private val metadata: JsonObject) {

    fun getMentionedUsers(): List<AmityMentionMetadata.USER> =
        metadata.getAsJsonArray("mentioned")?.map {
            Gson().fromJson(it, AmityMentionMetadata.USER::class.java)
        }
            ?.filter { AmityMentionType.enumOf(it.type) == AmityMentionType.USER }
            ?: emptyList()

    fun getMentionedChannels(): List<AmityMentionMetadata.CHANNEL> =
        metadata.getAsJsonArray("mentioned")?.map {
            Gson().fromJson(it, AmityMentionMetadata.CHANNEL::class.java)
        }
            ?.filter { AmityMentionType.enumOf(it.type) == AmityMentionType.CHANNEL }
            ?: emptyList()
}
