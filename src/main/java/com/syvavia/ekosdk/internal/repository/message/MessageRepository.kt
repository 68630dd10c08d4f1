/*
 * Serves chat messages as Rx streams read from the local message database, and sends server
 * requests over EkoSocket. The paged-list and paging-data methods build a database query whose
 * rows pass through two stages: the entity first gets its attached data, then it is turned into an
 * AmityMessage. A boundary callback or a remote mediator fetches further pages from the server.
 * Flag and unflag change the local flag table only after the server call succeeds. Delete handles
 * FAILED messages locally and sends all other messages to the server. The load methods return the
 * next page token with the fetched message ids.
 */
package com.syvavia.ekosdk.internal.repository.message

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.PagingRx

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryFirstPageConverter
import com.syvavia.ekosdk.internal.api.socket.request.GetMessageRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageDeleteRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageFlagRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageUnflagRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageUpdateDataRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoMessageBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.message.helper.AttachDataToMessageHelper
import com.syvavia.ekosdk.internal.repository.message.helper.MapToExternalModelHelper
import com.syvavia.ekosdk.internal.repository.message.helper.MessageRepositoryHelper
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.Executors

class MessageRepository : EkoObjectRepository() {

    private companion object {
        /**
         * Lives in the companion, so one single-thread executor is shared by every instance. Both
         * mapping stages in getMessagePagingData run on it, so item transformations across all
         * open streams run one at a time. Nothing here shuts it down.
         */
        private val pagingMapExecutor = Executors.newSingleThreadExecutor()
    }

    fun getMessagePagedList(
        channelId: String,
        stackFromEnd: Boolean,
        parentId: String?,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags
    ): Flowable<PagedList<AmityMessage>> {
        val messageDao = UserDatabase.get().messageDao()

        // The order of the two maps matters, because MapToExternalModelHelper receives entities
        // that AttachDataToMessageHelper has already completed.
        val dataSourceFactory = messageDao.getDataSource(
            channelId, isFilterByParentId, parentId, includingTags, excludingTags, isDeleted
        )
            .map(AttachDataToMessageHelper())
            .map(MapToExternalModelHelper())

        // Handed only to the boundary callback; this method never emits to it or subscribes to it.
        val onOpenLoadSource: PublishSubject<Boolean> = PublishSubject.create()
        val boundaryCallback =
            EkoMessageBoundaryCallback(
                channelId, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags,
                stackFromEnd, getDefaultPageSize(), onOpenLoadSource
            )


        // The boundary callback is passed twice, as a mapping function over the factory and as the
        // callback. The initial key is Int.MAX_VALUE when stackFromEnd is set, so the list opens
        // at its far end; otherwise it is 0, which opens it at the start.
        return createRxCollectionWithBoundaryCallback(
            dataSourceFactory.map(boundaryCallback),
            boundaryCallback,
            if (stackFromEnd) Int.MAX_VALUE else 0
        )
    }

    /**
     * Shared by the boundary callback in getMessagePagedList and by the PagingConfig in
     * getMessagePagingData, so changing it changes the page size of both.
     */
    private fun getDefaultPageSize(): Int {
        return 15
    }

    @ExperimentalPagingApi
    fun getMessagePagingData(channelId: String,
                             parentId: String?,
                             includingTags: AmityTags,
                             excludingTags: AmityTags,
                             isFilterByParentId: Boolean,
                             isDeleted: Boolean?,
                             stackFromEnd: Boolean): Flowable<PagingData<AmityMessage>> {
        val defaultPageSize = getDefaultPageSize()
        // With placeholders enabled, the PagingData may hold null slots for items that are counted
        // but not yet loaded.
        val pageConfig = PagingConfig(pageSize = defaultPageSize, enablePlaceholders = true)
        val messageQueryTokenDao =UserDatabase.get().messageQueryTokenDao()

        // The remote mediator fetches pages into the database and uses the query token DAO to
        // track its position. pagingSourceFactory is a lambda, so each time the data is
        // invalidated Paging gets a fresh source from the DAO.
        return PagingRx.getFlowable(Pager(
                config = pageConfig,
                remoteMediator = MessageRxRemoteMediator(
                        channelId,
                        parentId,
                        includingTags,
                        excludingTags,
                        isFilterByParentId,
                        isDeleted,
                        stackFromEnd,
                        messageQueryTokenDao
                ),
                pagingSourceFactory = {
                    UserDatabase.get().messageDao().getPagingSource(
                            channelId,
                            isFilterByParentId,
                            parentId,
                            includingTags,
                            excludingTags,
                            isDeleted)
                }
        )).map { pagingData  ->
            pagingData.map(pagingMapExecutor) {
                // A new helper is built for every item. The second map stage below receives the
                // entity with its data already attached.
                MessageRepositoryHelper().attachDataToEkoMessage(it)
            }.let {
                it.map(pagingMapExecutor) {
                    MessageRepositoryHelper().mapToExternalModel(it)
                }
            }
        }
    }

    fun getMessage(messageId: String): Flowable<AmityMessage> {
        val request = GetMessageRequest(messageId)
        val call = Call.create(request, MessageQueryConverter())
        val messageDao = UserDatabase.get().messageDao()
        // The returned stream is read from the local database by id and does not come from this
        // call's response.
        EkoSocket.call(call)
        return messageDao.getById(messageId)
            .map(MessageRepositoryHelper()::attachDataToEkoMessage)
            .map(MessageRepositoryHelper()::mapToExternalModel)
    }

    fun updateMessage(
        messageId: String,
        data: JsonObject?,
        tags: AmityTags?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Completable {
        // Only completion or error reaches the caller. The RPC's response value is dropped, and no
        // local row is changed here.
        return EkoSocket.rpc(
            MessageUpdateDataRequest(
                messageId, data, tags, metadata, mentionees
            )
        ).ignoreElement()
    }

    fun getMessageFlag(messageId: String): Flowable<EkoMessageFlag> {
        return UserDatabase.get().messageFlagDao().getByMessageId(messageId)
    }

    /**
     * The local flagged-by-me mark is set only in doOnSuccess. If the server call fails, the
     * Completable errors and the local flag stays unchanged. unflagMessage below mirrors this with
     * false.
     */
    fun flagMessage(messageId: String): Completable {
        return EkoSocket.call(
            Call.create(
                MessageFlagRequest(messageId),
                MessageQueryConverter()
            )
        ).doOnSuccess { UserDatabase.get().messageFlagDao().setFlaggedByMe(messageId, true) }.ignoreElement()
    }

    fun unflagMessage(messageId: String): Completable {
        return EkoSocket.call(
            Call.create(
                MessageUnflagRequest(messageId),
                MessageQueryConverter()
            )
        ).doOnSuccess { UserDatabase.get().messageFlagDao().setFlaggedByMe(messageId, false) }.ignoreElement()
    }

    fun deleteMessage(messageId: String): Completable {
        val messageDao = UserDatabase.get().messageDao()
        // firstOrError takes only the row present now and does not keep watching. If the stream
        // completes without emitting a row, the Completable fails with NoSuchElementException.
        // subscribeOn(io) moves the lookup and the local delete off the calling thread.
        return messageDao.getById(messageId)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { localMessage ->
                if (localMessage.syncState == AmityMessage.State.FAILED.stateName) {
                    messageDao.delete(localMessage)
                    Completable.complete()
                } else {

                    EkoSocket.rpc(
                        MessageDeleteRequest(messageId)
                    ).ignoreElement()
                }
            }
    }

    /**
     * Each database emission goes through the same attach-then-convert chain as the other read
     * methods.
     */
    fun getLatestMessage(channelId: String, isDeleted: Boolean?): Flowable<AmityMessage> {
        return UserDatabase.get().messageDao()
            .getLatestMessage(channelId, isDeleted)
            .map(MessageRepositoryHelper()::attachDataToEkoMessage)
            .map(MessageRepositoryHelper()::mapToExternalModel)
    }

    fun getMessageCollection(ids: List<String>): Flowable<List<AmityMessage>> {
        val messageDao = UserDatabase.get().messageDao()
        // Each emitted list is converted in full, element by element, so one database change
        // re-maps every message in the list.
        return messageDao.getAllByIds(ids).map(mapMessageResult())
    }

    fun observeMessages(channelId: String,
                        parentId: String?,
                        isFilterByParentId: Boolean,
                        isDeleted: Boolean?,
                        includingTags: AmityTags,
                        excludingTags: AmityTags): Flowable<List<AmityMessage>> {
        val messageDao = UserDatabase.get().messageDao()
        return messageDao.observeMessages(
            channelId,
            isFilterByParentId,
            parentId,
            includingTags,
            excludingTags,
            isDeleted
        ).map(mapMessageResult())
    }

    /**
     * The output keeps the query result's order, and an empty result gives an empty list. A fresh
     * helper is made for every entity.
     */
    private fun mapMessageResult(): Function<List<EkoMessageEntity>, List<AmityMessage>> {
        return Function { queryResult ->
            val messages: MutableList<AmityMessage> = ArrayList()
            for (localMessage in queryResult) {
                val helper = MessageRepositoryHelper()
                messages.add(
                    helper.mapToExternalModel(
                        helper.attachDataToEkoMessage(
                            localMessage
                        )
                    )
                )
            }

            messages
        }
    }

    fun loadFirstPageMessages(
        channelId: String,
        stackFromEnd: Boolean,
        parentId: String?,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        limit: Int
    ): Single<CommentLoadResult> {
        // Only the first page sets skip 0 and the caller's limit. loadMessages sends a token
        // instead and leaves both unset.
        val options = MessageQueryRequest.MessageQueryOptions().apply {
            skip = 0
            this.limit = limit
            type = "pagination"
        }

        val request: MessageQueryRequest = MessageQueryRequest().apply {
            this.channelId = channelId
            this.isDeleted = isDeleted
            this.parentId = parentId
            filterByParentId = isFilterByParentId
            tags = includingTags
            excludeTags = excludingTags
            this.options = options
        }
        // This first-page converter takes channelId, unlike the MessageQueryConverter used by
        // getMessage and loadMessages.
        return EkoSocket.call(Call.create(request, MessageQueryFirstPageConverter(channelId)))
            .map {
                // The token chosen follows the direction. When stackFromEnd is true the previous
                // token is used, otherwise the next one. A missing token in either case becomes
                // "". For example, stackFromEnd=false with token.next null gives
                // CommentLoadResult("", ids).
                CommentLoadResult(
                    if (stackFromEnd) it.token?.previous ?: "" else it.token?.next ?: "",
                    it.messages.map { it.messageId })
            }
    }


    fun loadMessages(
        channelId: String,
        stackFromEnd: Boolean,
        parentId: String?,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        token: String
    ): Single<CommentLoadResult> {
        val options = MessageQueryRequest.MessageQueryOptions().apply {
            // The page is chosen by the token alone. No skip or limit is set, so the server
            // decides the page size.
            this.token = token
            type = "pagination"
        }

        val request: MessageQueryRequest = MessageQueryRequest().apply {
            this.channelId = channelId
            this.isDeleted = isDeleted
            this.parentId = parentId
            filterByParentId = isFilterByParentId
            tags = includingTags
            excludeTags = excludingTags
            this.options = options
        }
        // Maps the response into a token and ids in the same way as loadFirstPageMessages, so
        // callers can pass the returned token straight back into this method.
        return EkoSocket.call(Call.create(request, MessageQueryConverter()))
            .map {
                CommentLoadResult(
                    if (stackFromEnd) it.token?.previous ?: "" else it.token?.next ?: "",
                    it.messages.map { it.messageId })
            }
    }
}
