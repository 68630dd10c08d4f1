/*
 * Each call starts a new editor Builder for the message, so chain further settings on the returned
 * Builder.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.JsonObject

class AmityCustomTextMessageEditOption(val messageId: String) {
    fun data(data: JsonObject) = AmityCustomTextMessageEditor.Builder(messageId)
        .data(data)

    fun tags(tags: AmityTags) = AmityCustomTextMessageEditor.Builder(messageId)
        .tags(tags)
}
