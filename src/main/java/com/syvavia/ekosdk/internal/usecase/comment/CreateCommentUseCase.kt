/*
 * Creates a comment on one reference through a fresh CommentRepository; parentId, commentId, data,
 * metadata and mentionees are all optional and passed on as null when absent.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class CreateCommentUseCase {
    fun execute(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        commentId: String?,
        data: JsonObject?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityComment> {
        // The Single emits the comment the repository returns.
        return CommentRepository().createComment(referenceType, referenceId, parentId, commentId, data, metadata, mentionees)
    }
}
