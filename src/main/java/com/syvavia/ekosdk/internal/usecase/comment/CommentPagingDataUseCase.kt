/*
 * Streams comments on one reference as PagingData, with the same filters and sort as
 * CommentListQueryUseCase.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.syvavia.core.utils.toV2
import io.reactivex.Flowable

internal class CommentPagingDataUseCase {
    fun execute(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption
    ): Flowable<PagingData<AmityComment>> {
        // toV2 gives the io.reactivex (RxJava 2) Flowable this method returns, so callers on
        // RxJava 2 can subscribe directly.
        return CommentRepository()
            .getCommentPagingData(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
            .toV2()
    }
}
