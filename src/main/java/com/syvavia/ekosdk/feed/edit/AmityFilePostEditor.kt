/*
 * Builds edits for file posts. The nested Builder collects text, metadata, user mentions and file
 * attachments through chained setters. build then passes them to the editor, which hands them to
 * AmityAttachmentPostEditor. Each setter replaces the earlier value instead of appending, and
 * anything never set arrives as null.
 */
package com.syvavia.ekosdk.feed.edit

import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.google.gson.JsonObject

class AmityFilePostEditor(postId: String, private val text: String?, metadata: JsonObject?,
                          mentionees: List<AmityMentioneeTarget>?,
                          attachments: List<AmityPostAttachment>?) : AmityAttachmentPostEditor(postId, text, metadata, mentionees, attachments) {
    class Builder(private val postId: String) : AmityAttachmentPostEditor.Builder<AmityFile>(postId) {
        private var text: String? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null
        private var attachments: List<AmityPostAttachment>? = null

        override fun text(text: String?): Builder {
            this.text = text
            return this
        }

        override fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * All given IDs go into a single USER-type mentionee target; a second call overwrites the
         * first, so calls with [a] and then [b] leave only [b].
         */
        override fun mentionUsers(userIds: List<String>): Builder {
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        /**
         * Each AmityFile keeps only its fileId, tagged with the FILE data type, and order is
         * preserved; two files give two attachments, and an empty list gives an empty list rather
         * than null.
         */
        override fun attachments(attachments: List<AmityFile>): Builder {
            this.attachments = attachments.map {
                AmityPostAttachment(it.fileId, AmityPost.DataType.FILE.apiKey)
            }
            return this
        }

        /**
         * Building without calling any setter is allowed and yields an editor with null text,
         * metadata, mentionees and attachments.
         */
        override fun build(): AmityFilePostEditor {
            return AmityFilePostEditor(postId, text, metadata, mentionees, attachments)
        }

    }


}
