/*
 * Deletes a comment; hardDelete is passed to CommentRepository unchanged to choose the kind of
 * deletion.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import io.reactivex.rxjava3.core.Completable

internal class DeleteCommentUseCase {
    fun execute(commentId: String, hardDelete: Boolean): Completable {
        return CommentRepository().deleteComment(commentId, hardDelete)
    }
}
