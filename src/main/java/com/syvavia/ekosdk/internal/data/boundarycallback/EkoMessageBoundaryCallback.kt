/*
 * Fetches pages of channel messages over the socket and chains follow-up page requests as messages
 * pass through apply. The constructor sends a first query for pageSize messages. Each response
 * stores the page-edge message id with the server's paging token in messageIdAndTokenMap. When
 * apply sees that id, or has already seen it, mapByMessage queries with that token. Every query
 * starts on one shared single-thread executor and reports to this object as a CompletableObserver.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest.MessageQueryOptions
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * With stackFromEnd, paging starts from the last messages and follows previous tokens; otherwise
 * it starts from the first and follows next tokens.
 */
class EkoMessageBoundaryCallback(private val channelId: String,
                                 private val parentId: String?,
                                 private val isFilterByParentId: Boolean,
                                 private val isDeleted: Boolean?,
                                 includingTags: AmityTags,
                                 excludingTags: AmityTags,
                                 private val stackFromEnd: Boolean,
                                 pageSize: Int,
                                 private val delaySubject: Subject<Boolean>) : EkoMessageWithTagBoundaryCallback(includingTags, excludingTags, pageSize), Function<AmityMessage, AmityMessage> {

    companion object {
        /**
         * Shared across instances, so queries from every callback start on this one thread in
         * submission order.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

    override fun onError(e: Throwable) {
        Timber.tag(getCurrentClassAndMethodNames()).e(e)
    }

    /**
     * Maps a page-edge message id to its token and a flag. The flag is true once a query with that
     * token has been subscribed, and false when that query fails.
     */
    internal val messageIdAndTokenMap: MutableMap<String, Pair<String?, Boolean?>> = Maps.newConcurrentMap()
    /**
     * Ids of every message seen by apply, so a response whose edge message was already seen can
     * fetch the next page at once.
     */
    private val messageIdSet = Sets.newConcurrentHashSet<String>()

    init {
        // Property initializers and init blocks run in source order, so the maps above exist
        // before the first query uses them.
        onFirstLoaded()
    }

    fun onFirstLoaded() {
        val messageQueryOptions = MessageQueryOptions()
        if (stackFromEnd) {
            messageQueryOptions.last = pageSize
        } else {
            messageQueryOptions.first = pageSize
        }
        Timber.tag(EkoMessageBoundaryCallback::class.java.name).i("onFirstLoaded")
        // delaySubject completes whether the first query succeeds or fails after its retries.
        call(messageQueryOptions).doOnComplete { delaySubject.onComplete() }
                .doOnError { delaySubject.onComplete() }.subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR)).subscribe(this)
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {}

    /**
     * Records each mapped message and, if it is a stored page edge, requests the adjacent page.
     */
    override fun apply(input: AmityMessage): AmityMessage {
        messageIdSet.add(input.messageId)
        mapByMessage(input.messageId)
        return input
    }

    private fun mapByMessage(messageId: String) {
        val value: Pair<String?, Boolean?> = messageIdAndTokenMap[messageId] ?: return
        val token1: String? = value.first
        // Pair("t", true) returns here, since a query is already subscribed. Pair("t", false) goes
        // on to fetch.
        if (token1.isNullOrEmpty() || value.second == true) {
            return
        }
        val messageQueryOptions = MessageQueryOptions()
        messageQueryOptions.token = value.first
        // Setting the flag on subscribe stops repeat apply calls from duplicating the request.
        // Resetting it on error lets a later apply retry.
        call(messageQueryOptions)
                .doOnSubscribe { messageIdAndTokenMap[messageId] = Pair(value.first, true) }
                .doOnError { messageIdAndTokenMap[messageId] = Pair(value.first, false) }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR)).subscribe(this)
    }


    /**
     * Combines the constructor filters with optional paging options. It retries a failed call up
     * to 3 times with backoff and drops the response value.
     */
    private fun call(options: MessageQueryOptions?): Completable {
        val messageQueryRequest = MessageQueryRequest()
        messageQueryRequest.channelId = channelId
        messageQueryRequest.isDeleted = isDeleted
        messageQueryRequest.parentId = parentId
        messageQueryRequest.filterByParentId = isFilterByParentId
        messageQueryRequest.tags = includingTags
        messageQueryRequest.excludeTags = excludingTags
        if (options != null) {
            messageQueryRequest.options = options
        }
        return EkoSocket.call(
                Call.create(messageQueryRequest, MessageQueryConverter()))
                .doOnSuccess { response: EkoMessageAndUserListDto ->
                    if (!response.messages.isNullOrEmpty()) {
                        // The edge is the first matching message when paging backwards and the
                        // last when paging forwards. Messages whose deleted state fails the filter
                        // are skipped.
                        val firstMessage = if (stackFromEnd) {
                           response.messages.firstOrNull { isDeleted == null || isDeleted == it.isDeleted }
                        } else {
                            response.messages.lastOrNull { isDeleted == null || isDeleted == it.isDeleted }
                        }
                        val messageId = firstMessage?.messageId
                        val token = if (stackFromEnd) {
                            response.token.previous
                        } else {
                            response.token.next
                        }
                        // A null or empty token means there is no further page in this direction.
                        if (!token.isNullOrEmpty()) {
                            if (!messageId.isNullOrEmpty()) {
                                messageIdAndTokenMap[messageId] = Pair(token, false)
                                // If apply already saw this id before the response arrived, fetch
                                // now.
                                if (messageIdSet.contains(messageId)) {
                                    mapByMessage(messageId)
                                }
                            } else {
                                // No message passed the deleted filter, so nothing will reach
                                // apply to trigger paging, and the next page is requested
                                // directly.
                                val messageQueryOptions = MessageQueryOptions()
                                messageQueryOptions.token = token
                                call(messageQueryOptions).subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                        .subscribe(this)
                            }
                        }
                    }
                }
                .retryWhen(RetryWhen
                        .maxRetries(3)
                        .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5) // first retry after 1 second, second retry after (1*1.5) seconds, etc
                        .action { errorAndDuration ->
                            Timber
                                    .tag(this@EkoMessageBoundaryCallback.javaClass.name)
                                    .e(errorAndDuration
                                            .throwable(),
                                            "an error occurred, back-off for durationMs:%s",
                                            errorAndDuration
                                                    .durationMs())
                        }
                        .build()).ignoreElement()
    }
}
