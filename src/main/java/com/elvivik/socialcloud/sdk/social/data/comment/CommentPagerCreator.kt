package com.elvivik.socialcloud.sdk.social.data.comment

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.entity.CommentEntity

/**
 * Builds a fresh local paging source of a comment query each time the pager asks for one.
 */
internal class CommentPagerCreator(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption
) : () -> PagingSource<Int, CommentEntity> {

    override fun invoke(): PagingSource<Int, CommentEntity> {
        return CommentLocalDataStore().getCommentPagingSource(
            referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption
        )
    }
}
