/*
 * Fetches the latest comment on one reference, with isFilterByParentId passed to
 * CommentRepository; the Single emits that comment.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import io.reactivex.rxjava3.core.Single

internal class LatestCommentQueryUseCase {
    fun execute(referenceId: String, referenceType: String, isFilterByParentId: Boolean): Single<AmityComment> {
        return CommentRepository().getLatestComment(referenceId, referenceType, isFilterByParentId)
    }
}
