/*
 * Turns a channel and parent into a builder for one message kind. Each method fills in the
 * channel, the parent and that kind's single required input, then returns the builder.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri
import com.google.gson.JsonObject

class AmityMessageCreateTypeSelector(private val channelId: String,
                                     private val parentId: String?) {

    /**
     * A null text is passed into the text builder as is.
     */
    fun text(text: String?): AmityTextMessageCreator.Builder {
        return AmityTextMessageCreator.Builder()
                .channelId(channelId)
                .parentId(parentId)
                .text(text)
    }

    fun file(uri: Uri): AmityFileMessageCreator.Builder {
        return AmityFileMessageCreator.Builder()
                .channelId(channelId)
                .parentId(parentId)
                .uri(uri)
    }

    /**
     * The builder's internal setters are called here, so the lateinit channelId and uri are
     * already set before build().
     */
    fun image(uri: Uri): AmityImageMessageCreator.Builder {
        return AmityImageMessageCreator.Builder()
                .channelId(channelId)
                .parentId(parentId)
                .uri(uri)
    }

    fun audio(uri: Uri): AmityAudioMessageCreator.Builder {
        return AmityAudioMessageCreator.Builder()
                .channelId(channelId)
                .parentId(parentId)
                .uri(uri)
    }

    /**
     * The custom payload may be null and is passed into the custom builder as is.
     */
    fun custom(data: JsonObject?): AmityCustomMessageCreator.Builder {
        return AmityCustomMessageCreator.Builder()
                .channelId(channelId)
                .parentId(parentId)
                .data(data)
    }
}
