/*
 * Wraps a mention list into a JSON object under "mentioned" through Gson; an empty list gives an
 * empty object with no key.
 */
package com.elvivik.socialcloud.sdk.core.mention

import com.google.gson.Gson
import com.google.gson.JsonObject

class AmityMentionMetadataCreator(private val mentionMetaData: List<AmityMentionMetadata>) {
    fun create(): JsonObject {
        val metadataAsJsonData = JsonObject()
        if (mentionMetaData.isNotEmpty()) {
            metadataAsJsonData.add("mentioned", Gson().toJsonTree(mentionMetaData))
        }
        return metadataAsJsonData
    }
}
