/*
 * Base class for comment edits. apply() calls EditCommentUseCase with the comment id, the
 * subclass's getData() payload, the metadata and the mentions, then converts the result to an
 * RxJava 2 Single holding the edited comment.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.comment.EditCommentUseCase
import com.google.gson.JsonObject
import io.reactivex.Single

abstract class CommentEditor(
    private val commentId: String,
    private val metadata: JsonObject?,
    private val mentionees: List<AmityMentioneeTarget>?,
)
{
    fun apply(): Single<AmityComment> {
        // getData() is called again on every apply(), so each call sends a freshly built payload.
        return EditCommentUseCase()
            .execute(commentId, getData(), metadata, mentionees)
            .toV2()
    }

    internal abstract fun getData(): JsonObject
}
