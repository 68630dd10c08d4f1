/*
 * Edits a comment's data, metadata and mentions through a fresh CommentRepository; each may be
 * null and is passed on unchanged, and the Single emits the comment the repository returns.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class EditCommentUseCase {
    fun execute(
        commentId: String,
        data: JsonObject?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityComment> {
        return CommentRepository().editComment(commentId, data, metadata, mentionees)
    }
}
