/*
 * Reads and writes comment rows in the local UserDatabase, fetched fresh through
 * UserDatabase.get() on every call, so the class holds no state of its own. Saves and most deletes
 * come back as Completables that do nothing until the caller subscribes. The one-shot reads run
 * the DAO query on the io scheduler and block the calling thread until it ends. Observers get a
 * Flowable or a PagingSource straight from the DAO. The "latest" reads turn rows into AmityComment
 * through CommentModelMapper.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class CommentLocalDataStore {

    /**
     * The DAO save is wrapped in fromAction, so no rows are written until the returned Completable
     * is subscribed.
     */
    fun saveComments(comments: List<CommentEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().commentDao().save(comments)
        }
    }

    /**
     * Blocks the caller until the io-thread lookup finishes, then returns null when no row has
     * this id.
     */
    fun getComment(commentId: String): CommentEntity? {
        var comment: CommentEntity? = null
        // The lambda writes to a captured local, and blockingAwait makes sure that write has
        // happened before it is read on return.
        Completable.fromCallable {
            comment = UserDatabase.get().commentDao().getByIdNow(commentId)
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return comment
    }

    /**
     * Unlike the blocking reads, this update runs right away on the calling thread, with no
     * scheduler.
     */
    fun notifyParentComment(parentId: String) {
        UserDatabase.get().commentDao().updateComment(parentId)
    }

    fun getLatestComments(
        referenceType: String,
        referenceId: String
    ): List<AmityComment> {
        // An empty query result skips the mapping and returns this default empty list.
        var comments: List<AmityComment> = emptyList()
        Completable.fromCallable {
            UserDatabase.get().commentDao().getLatestComments(referenceType, referenceId)
                .takeIf { it.isNotEmpty() }
                ?.let {
                    comments = it.map { CommentModelMapper().map(it) }
                }
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return comments
    }

    fun getLatestReplies(
        referenceType: String,
        referenceId: String,
        parentId: String
    ): List<AmityComment> {
        var comments: List<AmityComment> = emptyList()
        Completable.fromCallable {
            // The sort is fixed to LAST_CREATED whatever the caller wants, and parentId goes first
            // to match the DAO's parameter order.
            UserDatabase.get().commentDao()
                .getLatestReplies(
                    parentId,
                    referenceType,
                    referenceId,
                    AmityCommentSortOption.LAST_CREATED
                )
                .takeIf { it.isNotEmpty() }
                ?.let { list ->
                    comments = list.map { CommentModelMapper().map(it) }
                }
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return comments
    }

    fun observeComment(commentId: String): Flowable<CommentEntity> {
        return UserDatabase.get().commentDao().getById(commentId)
    }

    /**
     * The two mark-deleted calls run straight away on the calling thread and return nothing to
     * wait on.
     */
    fun markDeletedAfterCommentId(commentId: String) {
        UserDatabase.get().commentDao().markAllDeletedAfterCommentId(commentId)
    }

    fun markDeletedBeforeCommentId(commentId: String) {
        UserDatabase.get().commentDao().markAllDeletedBeforeCommentId(commentId)
    }

    /**
     * Hard delete removes the row, and soft delete below goes through a different DAO method. Both
     * return Completables from the DAO.
     */
    fun hardDelete(commentId: String): Completable {
        return UserDatabase.get().commentDao().deleteById(commentId)
    }

    fun softDelete(commentId: String): Completable {
        return UserDatabase.get().commentDao().softDeleteById(commentId)
    }

    /**
     * Does the same blocking io lookup as getComment and reports only whether a row was found.
     */
    fun hasInLocal(commentId: String): Boolean {
        var hasInLocal: Boolean = false
        Completable.fromCallable {
            hasInLocal = UserDatabase.get().commentDao().getByIdNow(commentId) != null
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return hasInLocal
    }

    fun deleteByReferenceId(referenceId: String): Completable {
        return UserDatabase.get().commentDao().deleteByReferenceId(referenceId)
    }

    fun getCommentPagingSource(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
    ): PagingSource<Int, CommentEntity> {
        // referenceId and referenceType are passed in the same order as this method's parameters,
        // and all filters are forwarded as they are.
        return UserDatabase.get().commentPagingDao().getCommentPagingSource(
            referenceId,
            referenceType,
            isFilterByParentId,
            parentId,
            isDeleted,
            sortOption
        )
    }

    fun getLatestComment(
        referenceId: String,
        referenceType: String,
        parentId: String?,
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<CommentEntity> {
        // The DAO takes referenceType before referenceId, the reverse of this method's parameter
        // order. It gets only the key creator's hashCode, together with the nonce.
        return UserDatabase.get().commentDao().getLatestComment(
            referenceType,
            referenceId,
            parentId,
            isDeleted,
            dynamicQueryStreamKeyCreator.hashCode(), nonce
        )
    }
}
