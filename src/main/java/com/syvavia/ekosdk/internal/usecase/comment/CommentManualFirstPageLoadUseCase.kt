/*
 * Loads the first page of comments on one reference, sized by pageSize, as a CommentLoadResult for
 * manual paging.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import io.reactivex.rxjava3.core.Single

internal class CommentManualFirstPageLoadUseCase {
    fun execute(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        pageSize: Int
    ): Single<CommentLoadResult> {
        // The repository takes referenceType before referenceId, the reverse of this signature, so
        // the two swap places here.
        return CommentRepository()
            .loadFirstPageComments(referenceType, referenceId, isFilterByParentId, parentId, isDeleted, sortOption, pageSize)
    }
}
