/*
 * Streams one comment by id through a fresh CommentRepository, emitting it each time the
 * repository does.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import io.reactivex.rxjava3.core.Flowable

internal class ObserveSingleCommentUseCase {
    fun execute(commentId: String): Flowable<AmityComment> {
        return CommentRepository().observeComment(commentId)
    }
}
