/*
 * Starts a text-message edit for one message id and returns a builder already holding either the
 * new text or the new tags.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags

class AmityTextMessageEditOption internal constructor(private val messageId: String) {

    fun text(text: String): AmityTextMessageEditor.Builder {
        return AmityTextMessageEditor.Builder(messageId).text(text)
    }

    fun tags(tags: AmityTags): AmityTextMessageEditor.Builder {
        return AmityTextMessageEditor.Builder(messageId).tags(tags)
    }
}
