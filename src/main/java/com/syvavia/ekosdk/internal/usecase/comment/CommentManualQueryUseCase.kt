package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Observes the comments loaded so far (ids). Once every page has been loaded (hasMore is false),
 * comments added after the last loaded one are appended as they arrive.
 */
internal class CommentManualQueryUseCase {
    fun execute(
        referenceType: String,
        referenceId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        ids: List<String>,
        hasMore: Boolean
    ): Flowable<List<AmityComment>> {
        val repository = CommentRepository()
        val loaded = repository.getCommentCollection(ids, sortOption)
        if (hasMore) {
            return loaded
        }
        val newer = repository.observeCommentAfter(referenceType, referenceId, parentId, isFilterByParentId, sortOption, ids.lastOrNull())
        return Flowable.combineLatest(loaded, newer) { old, new ->
            (old + new)
                .filter { isDeleted == null || it.isDeleted() == isDeleted }
                .distinctBy { it.getCommentId() }
        }
    }
}
