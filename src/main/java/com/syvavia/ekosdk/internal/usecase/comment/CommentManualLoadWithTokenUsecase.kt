/*
 * Loads a later page of comments for manual paging, located by a paging token.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import io.reactivex.rxjava3.core.Single

internal class CommentManualLoadWithTokenUsecase {
    fun execute(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        token: String
    ): Single<CommentLoadResult> {
        // No sort option or page size is passed; only the filters and the token reach the
        // repository.
        return CommentRepository()
            .loadComments(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, token)
    }
}
