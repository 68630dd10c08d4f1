/*
 * Loads one channel's messages page by page on demand and exposes the loaded messages as a stream.
 * load() fetches the first page while no token is held, a later page with the stored token, and
 * finishes at once when the token is empty. Each success stores the returned token and pushes the
 * grown id list into a BehaviorSubject. getResult() runs a fresh message query for every id list
 * pushed and records the ids of each result. A call to load() while another request is running
 * gets a Completable that never finishes.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.usecase.message.MessageManualFirstPageLoadUseCase
import com.syvavia.ekosdk.internal.usecase.message.MessageManualLoadWithTokenUsecase
import com.syvavia.ekosdk.internal.usecase.message.MessageManualQueryUseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AmityMessageLoader internal constructor(
    private val channelId: String,
    private val stackFromEnd: Boolean,
    private val parentId: String?,
    private val isFilterByParentId: Boolean,
    private var isDeleted: Boolean?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags
) {

    /**
     * Has three states: null before any page is loaded, empty once the server reports no further
     * page, and otherwise the cursor for the next page.
     */
    private var token: String? = null
    /**
     * Volatile because it is written on the io thread in doOnSuccess and in getResult's map, and
     * read when a subscriber attaches.
     */
    @Volatile
    private var ids: List<String> = emptyList()
    /**
     * Set when a request starts and cleared when it terminates or is disposed.
     */
    private var isLoading: Boolean = false
    /**
     * A BehaviorSubject replays the latest id list, so each new subscriber gets a query at once.
     */
    private val idPublisher = BehaviorSubject.create<List<String>>()

    /**
     * For example, null gives true before the first load, "abc" gives true, and "" gives false.
     */
    fun hasMore() = token == null || token!!.isNotEmpty()

    /**
     * switchMap drops the previous query's stream whenever a new id list arrives, so only the
     * query for the newest ids emits.
     */
    fun getResult(): Flowable<List<AmityMessage>> =
        idPublisher
            .toFlowable(BackpressureStrategy.BUFFER)
            .switchMap {
                // hasMore() is read at the moment each id list arrives.
                MessageManualQueryUseCase().execute(
                    channelId,
                    parentId,
                    isFilterByParentId,
                    isDeleted,
                    includingTags,
                    excludingTags,
                    it,
                    hasMore()
                )
            }
            .map {
                //  Keep the ids of the latest result for the next query
                ids = it.map { message -> message.messageId }
                // Passes the messages through unchanged. Only the ids are recorded.
                return@map it
            }
            .doOnSubscribe { idPublisher.onNext(ids) }

    fun load() = makeRequest()

    private fun makeRequest(): Completable {
        // The flag is not touched here, so the running request keeps ownership of it.
        if (isLoading) return Completable.never()
        isLoading = true
        // The doOnTerminate and doOnDispose below apply to every branch, including the immediate
        // completion when no page is left.
        return when {
            token == null -> {
                // Only the first page is given a limit of getPageSize(). Later pages are fetched
                // by token alone.
                MessageManualFirstPageLoadUseCase().execute(
                    channelId = channelId,
                    stackFromEnd = stackFromEnd,
                    parentId = parentId,
                    isFilterByParentId = isFilterByParentId,
                    isDeleted = isDeleted,
                    includingTags = includingTags,
                    excludingTags = excludingTags,
                    limit = getPageSize()
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { loadResult ->
                        token = loadResult.token
                        // Each page makes a new list, the running ids with the page appended, and
                        // publishes it, so no list is changed while another thread reads it.
                        idPublisher.onNext((ids + loadResult.ids).also { ids = it })
                    }
                    .ignoreElement()
            }
            // An empty token falls through to the else branch, so no request is sent after the
            // last page.
            token!!.isNotEmpty() -> {
                MessageManualLoadWithTokenUsecase().execute(
                    channelId = channelId,
                    stackFromEnd = stackFromEnd,
                    parentId = parentId,
                    isFilterByParentId = isFilterByParentId,
                    isDeleted = isDeleted,
                    includingTags = includingTags,
                    excludingTags = excludingTags,
                    token = token!!
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { loadResult ->
                        token = loadResult.token
                        idPublisher.onNext((ids + loadResult.ids).also { ids = it })
                    }
                    .ignoreElement()
            }
            else -> Completable.complete()
        }
            .doOnTerminate { isLoading = false }
            .doOnDispose { isLoading = false }
    }

    private fun getPageSize() = 20
}
