/*
 * Base for editing a stored message. Subclasses supply the new data, tags, metadata and
 * mentionees, and apply() hands them with the message id to MessageUpdateUseCase.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.usecase.message.MessageUpdateUseCase
import com.google.gson.JsonObject
import io.reactivex.Completable

abstract class AmityMessageEditor(private val messageId: String) {

    internal abstract val data: JsonObject?
    internal abstract val tags: AmityTags?
    internal abstract val metadata: JsonObject?
    internal abstract val mentionees: List<AmityMentioneeTarget>?

    fun apply() : Completable {
        // The four properties are read when apply() runs, so each call uses the subclass's current
        // values.
        return MessageUpdateUseCase().execute(messageId, data, tags, metadata, mentionees)
    }
}
