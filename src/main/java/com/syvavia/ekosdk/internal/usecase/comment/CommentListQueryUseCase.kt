/*
 * Streams comments on one reference as a PagedList, optionally limited by parent and deletion
 * state, and ordered by sortOption.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import io.reactivex.Flowable

internal class CommentListQueryUseCase {
    fun execute(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption
    ): Flowable<PagedList<AmityComment>> {
        // Arguments reach CommentRepository in the order received, with referenceId before
        // referenceType.
        return CommentRepository().getCommentCollection(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
    }
}
