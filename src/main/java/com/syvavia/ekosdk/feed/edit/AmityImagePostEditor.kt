/*
 * Builds edits for image posts. Builder setters store text, metadata, a user-mention target and
 * image attachments, each call replacing the previous value. build hands the collected values, or
 * null for any never set, to AmityAttachmentPostEditor. getData there then contributes only the
 * text to the payload.
 */
package com.syvavia.ekosdk.feed.edit

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.google.gson.JsonObject

class AmityImagePostEditor(postId: String, private val text: String?,
                           metadata: JsonObject?,
                           mentionees: List<AmityMentioneeTarget>?,
                           attachments: List<AmityPostAttachment>?)
    : AmityAttachmentPostEditor(postId, text, metadata, mentionees, attachments) {


    class Builder(private val postId: String) : AmityAttachmentPostEditor.Builder<AmityImage>(postId) {
        private var text: String? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null
        private var attachments: List<AmityPostAttachment>? = null

        override fun text(text: String?): Builder {
            this.text = text
            return this
        }

        /**
         * The parameter is non-null, so metadata can be set but not cleared through this setter;
         * it stays null only if never called.
         */
        override fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }


        /**
         * Wraps every user ID in one mentionee target of USER type, discarding any list set by an
         * earlier call.
         */
        override fun mentionUsers(userIds: List<String>): Builder {
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        /**
         * Each AmityImage maps to an attachment holding its fileId and the IMAGE data type,
         * keeping input order; for example three images give three IMAGE attachments.
         */
        override fun attachments(attachments: List<AmityImage>): Builder {
            this.attachments = attachments.map {
                AmityPostAttachment(it.fileId, AmityPost.DataType.IMAGE.apiKey)
            }
            return this
        }

        override fun build(): AmityImagePostEditor {
            return AmityImagePostEditor(postId, text, metadata, mentionees, attachments)
        }

    }

}
