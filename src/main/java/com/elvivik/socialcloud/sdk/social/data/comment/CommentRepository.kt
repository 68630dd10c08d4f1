/*
 * Manages comments by pairing a local cache (CommentLocalDataStore, UserDatabase DAOs) with a
 * remote store (CommentRemoteDataStore), turning cached entities into AmityComment through
 * CommentModelMapper. Writes go to the server first, then CommentQueryPersister stores the
 * response, and only then is the result read back from the local cache, so callers always get the
 * persisted row. Creation is optimistic: a temporary row is inserted as SYNCING before the request
 * and marked FAILED if the request fails. Paged lists come either from a PagedList with a boundary
 * callback or from a Paging 3 pager with a remote mediator, both using a page size of 15.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import androidx.paging.PagedList
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.social.data.post.PostLocalDataStore
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateCommentRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoCommentBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.comment.CommentMediator
import com.syvavia.ekosdk.internal.repository.comment.helper.EkoCommentFactory
import com.google.common.base.Objects
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * Declares no fields, and every method builds fresh store, persister and mapper instances, so
 * calls share state only through the database.
 */
class CommentRepository: EkoObjectRepository() {

    /**
     * Synchronous cache lookup that makes no network call; returns null when the comment has not
     * been cached.
     */
    fun getComment(commentId: String): AmityComment? {
        val commentEntity = CommentLocalDataStore().getComment(commentId)
        return commentEntity?.let { CommentModelMapper().map(it) }
    }

    fun getLatestComments(referenceType: String, referenceId: String): List<AmityComment> {
        return CommentLocalDataStore().getLatestComments(referenceType, referenceId)
    }

    fun getLatestReplies(referenceType: String, referenceId: String, parentId: String): List<AmityComment> {
        // The local store takes parentId first, ahead of referenceType and referenceId, unlike
        // this method's parameter order.
        return CommentLocalDataStore().getLatestReplies(parentId, referenceType, referenceId)
    }

    /**
     * The stream follows the cached row, and each emission is mapped again to a new AmityComment.
     */
    fun observeComment(commentId: String): Flowable<AmityComment> {
        return CommentLocalDataStore().observeComment(commentId)
            .map { CommentModelMapper().map(it) }
    }

    /**
     * Resolves with the server's version of the comment after it is persisted, and updates the
     * parent post's comment count and the parent comment where they apply.
     */
    fun createComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        commentId: String?,
        data: JsonObject?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityComment> {
        // The id is either the caller's commentId or a generated ObjectId hex; the same id goes
        // into the request, which ties the local placeholder to the server result.
        val tempComment = createTempComment(referenceType, referenceId, parentId, commentId, data, metadata, mentionees)
        val tempFlag = createTempFlag(tempComment.commentId)
        val request = CreateCommentRequest(
            commentId = tempComment.commentId,
            referenceType = referenceType,
            referenceId = referenceId,
            parentId = parentId,
            data = data,
            metadata = metadata,
            mentionees = mentionees
        )
        // fromCallable delays the insert until subscription, so nothing is written locally unless
        // the Single is subscribed.
        return Single.fromCallable {
            insertOrUpdate(tempComment, tempFlag, AmityComment.State.SYNCING.stateName)
            tempComment
        }
        .flatMap { CommentRemoteDataStore().createComment(request) }
        .onErrorResumeNext {
            // Catches failures from the insert and from the remote call only, since later steps
            // sit after this operator; the row becomes FAILED, which lets deleteComment remove it
            // locally, and the error is still passed on.
            updateSyncState(tempComment, AmityComment.State.FAILED.stateName)
            Single.error(it)
        }
        .flatMap { response ->
            CommentQueryPersister().persist(response)
                .andThen(Single.just(response.comments.first().commentId))
        }
        .map { commentId ->
            val comment = getComment(commentId)
            // Only a POST reference increments the post's comment count and notifies its
            // observers; other reference types leave posts untouched.
            comment?.reference?.takeIf { it is AmityComment.Reference.POST }?.run {
                (this as AmityComment.Reference.POST).let {
                    PostLocalDataStore().apply {
                        incrementCommentCount(it.postId)
                        notifyPost(postId = it.postId)
                    }
                }
            }
            // Replies also notify their parent comment, so observers of the parent see the change.
            comment?.parentId?.let { parentId ->
                CommentLocalDataStore().notifyParentComment(parentId)
            }
            comment!! // a null map result fails the Single in any case
        }
    }

    /**
     * Unlike creation, no local placeholder is written first; the cache changes only after the
     * server accepts the update.
     */
    fun editComment(commentId: String, data: JsonObject?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?): Single<AmityComment> {
        val request = CommentUpdateRequest(
            commentId = commentId,
            data = data,
            metadata = metadata,
            mentionees = mentionees
        )
        return CommentRemoteDataStore().updateComment(commentId, request)
            .flatMap { response ->
                CommentQueryPersister().persist(response)
                    .andThen(Single.just(response.comments.first().commentId))
            }
            .map { commentId ->
                val comment = getComment(commentId)
                // An edit does not change counts, so only the post notification is sent.
                comment?.reference?.apply {
                    if (this is AmityComment.Reference.POST) {
                        PostLocalDataStore().notifyPost(postId = this.postId)
                    }
                }
                comment?.parentId?.let { parentId ->
                    CommentLocalDataStore().notifyParentComment(parentId)
                }
                comment!! // a null map result fails the Single in any case
            }
    }

    /**
     * Reads the cached row first, and the choice between local-only and server deletion depends on
     * its sync state.
     */
    fun deleteComment(commentId: String, hardDelete: Boolean): Completable {
        val commentDao = UserDatabase.get().commentDao()
        // firstOrError fails the Completable when no row with this id is cached; the lookup runs
        // on the io scheduler.
        return commentDao.getById(commentId).firstOrError().subscribeOn(Schedulers.io())
            .flatMapCompletable {
                // A FAILED comment was never created on the server, so it is only removed from the
                // database and no request is sent.
                if (it.syncState == AmityComment.State.FAILED.stateName) {
                    commentDao.delete(it)
                    Completable.complete()
                } else {
                    CommentRemoteDataStore().deleteComment(commentId, hardDelete)
                        .flatMapCompletable { response ->
                            when (response.isSuccess) {
                                true -> {
                                    val localDataStore = CommentLocalDataStore()
                                    // The row is read again after the server call; if it is gone
                                    // by then, the Completable simply completes.
                                    commentDao.getByIdNow(commentId)?.let { commentEntity ->
                                        if (Objects.equal(commentEntity.referenceType, "post")) {
                                            PostLocalDataStore().decrementCommentCount(commentEntity.referenceId)
                                        }
                                        // hardDelete removes the row through the local store,
                                        // while softDelete keeps it for the local store to mark as
                                        // deleted.
                                        if(hardDelete) {
                                            localDataStore.hardDelete(commentId)
                                        } else{
                                            localDataStore.softDelete(commentId)
                                        }
                                    } ?: Completable.complete()
                                }
                                else -> Completable.complete()
                            }
                        }
                }
            }
    }

    /**
     * Legacy paging: the factory reads matching comments from the database, and the boundary
     * callback fetches more from the server when the list reaches its end.
     */
    fun getCommentCollection(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption
    ): io.reactivex.Flowable<PagedList<AmityComment>> {
        val dataSourceFactory =
            EkoCommentFactory().getFactory(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
        // The subject is handed to the boundary callback and is not used anywhere else in this
        // method.
        val schedulerSubject = PublishSubject.create<Boolean>()
        val boundaryCallback = EkoCommentBoundaryCallback(
            referenceId,
            referenceType,
            isFilterByParentId,
            parentId,
            isDeleted,
            sortOption,
            getDefaultPageSize(),
            schedulerSubject
        )
        // The data source factory is mapped through the boundary callback before being wrapped
        // into an Rx PagedList stream.
        return createRxCollectionWithBoundaryCallback(dataSourceFactory.map(boundaryCallback),
            boundaryCallback
        )
    }

    fun getCommentPagingData(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption
    ): Flowable<PagingData<AmityComment>> {
        // Paging 3 path: CommentMediator loads pages from the server into the cache,
        // CommentPagerCreator pages the cached rows with the same filters, and the mapper converts
        // each entity; placeholders are disabled.
        return DynamicQueryStreamPagerCreator(
            PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = false),
            dynamicQueryStreamMediator = CommentMediator(
                referenceId = referenceId,
                referenceType = referenceType,
                isFilterByParentId = isFilterByParentId,
                parentId = parentId,
                isDeleted = isDeleted,
                sortOption = sortOption,
            ),
            pagingSourceFactory = CommentPagerCreator(
                referenceId = referenceId,
                referenceType = referenceType,
                isFilterByParentId = isFilterByParentId,
                parentId = parentId,
                isDeleted = isDeleted,
                sortOption = sortOption,
            ),
            modelMapper = CommentModelMapper()
        ).create().toV3()
    }

    fun getLatestComment(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean
    ): Single<AmityComment> {
        // Asks for one comment sorted LAST_CREATED, with no parentId and deleted comments
        // excluded, so the newest matching comment is the only result.
        val req = CommentQueryRequest(
            referenceId,
            referenceType,
            isFilterByParentId,
            null,
            false,
            AmityCommentSortOption.LAST_CREATED.apiKey,
            CommentQueryRequest.CommentQueryRequestOptions(
                limit = 1,
                type = "pagination"
            )
        )
        // The response is persisted before the lookup below, so the comment is read from the cache
        // rather than from the raw response.
        return CommentRemoteDataStore().queryComments(req)
            .flatMap { response ->
                CommentQueryPersister().persist(response).andThen(Single.just(response))
            }
            .flatMap {
                // ITEM_NOT_FOUND comes from two cases: the server returned no comments, or the
                // returned id is not in the cache after persisting.
                if (it.comments.isEmpty()) {
                    Single.error(
                        AmityException.create("item not found", null, AmityError.ITEM_NOT_FOUND)
                    )
                } else {
                    val topItemCommentId = it.comments.first().commentId
                    val comment = CommentLocalDataStore().getComment(topItemCommentId)
                    if (comment == null) {
                        Single.error(
                            AmityException.create("item not found", null, AmityError.ITEM_NOT_FOUND)
                        )
                    }
                    else
                        Single.just(CommentModelMapper().map(comment))
                }
            }
    }

    fun observeCommentAfter(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        isFilterByParentId: Boolean,
        sortOption: AmityCommentSortOption,
        offsetCommentId: String?
    ): Flowable<List<AmityComment>> {
        // The DAO stream emits again whenever matching rows change; offsetCommentId is handed to
        // the query unchanged.
        return UserDatabase.get().commentDao().observeCommentAfter(
            referenceType,
            referenceId,
            parentId,
            isFilterByParentId,
            sortOption,
            offsetCommentId
        )
            .map { it.map { commentEntity -> CommentModelMapper().map(commentEntity) } }
    }

    /**
     * Fetches the page that the pagination token points to and persists it; the result holds the
     * next token and the returned ids in server order.
     */
    fun loadComments(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        token: String
    ): Single<CommentLoadResult> {
        // No sortBy is sent here, so ordering is left to the request's default and the token.
        val req = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            parentId = parentId,
            isDeleted = isDeleted,
            options = CommentQueryRequest.CommentQueryRequestOptions(
                type = "pagination",
                token = token
            )
        )
        return CommentRemoteDataStore().queryComments(req)
            .flatMap { response ->
                CommentQueryPersister().persist(response).andThen(Single.just(response))
            }
            .map { response ->
                CommentLoadResult(
                    response.token?.next ?: "",
                    response.comments.map { it.commentId }
                )
            }
    }

    /**
     * Starts paging at skip 0 with the caller's sort and limit; the token it returns can then be
     * given to loadComments.
     */
    fun loadFirstPageComments(
        referenceType: String,
        referenceId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        limit: Int
    ): Single<CommentLoadResult> {
        val req = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            parentId = parentId,
            isDeleted = isDeleted,
            sortBy = sortOption.apiKey,
            options = CommentQueryRequest.CommentQueryRequestOptions(
                skip = 0,
                limit = limit,
                type = "pagination"
            )
        )
        return CommentRemoteDataStore().queryComments(req)
            .flatMap { response ->
                CommentQueryPersister().persist(response).andThen(Single.just(response))
            }
            .map { response ->
                CommentLoadResult(
                    response.token?.next ?: "",
                    response.comments.map { it.commentId }
                )
            }
    }

    /**
     * Delegates to the local store with the given comment id as the boundary.
     */
    fun markDeletedAfterCommentId(commentId: String) {
        val localDataStore = CommentLocalDataStore()
        localDataStore.markDeletedAfterCommentId(commentId)
    }

    fun markDeletedBeforeCommentId(commentId: String) {
        val localDataStore = CommentLocalDataStore()
        localDataStore.markDeletedBeforeCommentId(commentId)
    }

    /**
     * Reads only the given ids from the database, ordered by the DAO according to sortOption, and
     * re-emits when they change.
     */
    fun getCommentCollection(ids: List<String>, sortOption: AmityCommentSortOption): Flowable<List<AmityComment>> {
        return UserDatabase.get().commentDao().getAllByIds(ids, sortOption)
            .map { comments ->
                comments.map { CommentModelMapper().map(it) }
            }
    }

    /**
     * The flag response is persisted, so cached flag data reflects the server after completion.
     */
    fun flagComment(commentId: String): Completable {
        return CommentRemoteDataStore().flagComment(commentId)
            .flatMapCompletable { CommentQueryPersister().persist(it) }
    }

    fun unflagComment(commentId: String): Completable {
        return CommentRemoteDataStore().unflagComment(commentId)
            .flatMapCompletable { CommentQueryPersister().persist(it) }
    }

    /**
     * Returns the server's raw JSON answer without caching it.
     */
    fun isFlaggedByMe(commentId: String): Single<JsonObject> {
        return CommentRemoteDataStore().isFlaggedByMe(commentId)
    }

    /**
     * A cache-only stream; the key creator and nonce are handed on to the local store, which uses
     * them to select the rows.
     */
    fun getLatestComment(
        referenceId: String,
        referenceType: String,
        parentId: String?,
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityComment> {
        return CommentLocalDataStore()
            .getLatestComment(referenceId, referenceType, parentId, isDeleted, dynamicQueryStreamKeyCreator, nonce)
            .map { CommentModelMapper().map(it) }
    }

    /**
     * Builds the placeholder entity for createComment: it is owned by the current user, and
     * createdAt, updatedAt and editedAt all share one timestamp.
     */
    private fun createTempComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        appTempId: String?,
        data: JsonObject?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): CommentEntity {

        // isNullOrBlank means an empty or whitespace-only id also gets a generated ObjectId.
        val commentId = if (appTempId.isNullOrBlank()) ObjectId.get()
            .toHexString() else appTempId

        val currentDate = DateTime()
        // syncState starts as CREATED, but insertOrUpdate changes it to SYNCING right after the
        // insert.
        return CommentEntity(
            commentId = commentId,
            referenceType = referenceType,
            referenceId = referenceId,
            userId = AmityCoreClient.getUserId(),
            parentId = parentId,
            data = data,
            metadata = metadata,
            editedAt = currentDate,
            syncState = AmityComment.State.CREATED.stateName,
            mentionees = getMentioneesDto(mentionees) ?: emptyList()
        ).apply {
            // createdAt and updatedAt are assigned after construction so they match the editedAt
            // value.
            createdAt = currentDate
            updatedAt = currentDate
        }
    }

    /**
     * Null input gives null output; each target's type and userIds are copied into one DTO.
     */
    private fun getMentioneesDto(mentionees: List<AmityMentioneeTarget>?): List<EkoMentioneesDto>? {
        return mentionees?.map { EkoMentioneesDto(type = it.type, userIds = it.userIds) }
    }

    /**
     * An otherwise empty flag row keyed by the comment id, inserted with the placeholder comment.
     */
    private fun createTempFlag(commentId: String) = EkoCommentFlagEntity().apply {
        this.commentId = commentId
    }

    private fun insertOrUpdate(comment: CommentEntity, commentFlag: EkoCommentFlagEntity, syncState: String) {
        // The comment must be inserted before updateSyncState, because that method issues an
        // update against the existing row.
        UserDatabase.get().commentDao().insert(comment)
        UserDatabase.get().commentFlagDao().insert(commentFlag)
        updateSyncState(comment, syncState)
    }

    private fun updateSyncState(comment: CommentEntity, syncState: String) {
        val dao = UserDatabase.get().commentDao()
        // Changes the caller's entity in place, so the placeholder object itself carries the new
        // state.
        comment.syncState = syncState
        dao.update(comment)
    }

    private fun getDefaultPageSize(): Int {
        // Used as the page size by both getCommentCollection and getCommentPagingData.
        return 15
    }
}
