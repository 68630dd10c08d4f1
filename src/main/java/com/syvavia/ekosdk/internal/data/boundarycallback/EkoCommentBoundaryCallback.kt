/*
 * Loads comments for one reference from the remote store page by page, writes each page to the
 * local store, and starts the next page when the last fitting comment of the previous page passes
 * through apply. The constructor sends the first request, which clears the reference's local
 * comments before persisting, and completes delaySubject when that request finishes or fails. Each
 * successful page stores its next-page token against its last comment that matches the deleted
 * filter. apply records every comment it sees and, on reaching such a comment, queries with the
 * stored token. All requests run on one single-thread executor shared by every instance, and each
 * is subscribed with this callback passed as the subscriber.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.social.data.comment.CommentLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.comment.CommentQueryPersister
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRemoteDataStore
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

class EkoCommentBoundaryCallback(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortBy: AmityCommentSortOption,
    pageSize: Int,
    private val delaySubject: Subject<Boolean>

) : EkoBoundaryCallback<AmityComment>(pageSize), Function<AmityComment, AmityComment> {

    companion object {
        /**
         * Held in the companion, so requests from every instance run one at a time, in the order
         * they were submitted.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

    /**
     * Ids already passed through apply, so a page that arrives after its anchor comment was seen
     * can start the next load at once.
     */
    private val commentIdSet : MutableSet<String> = Sets.newConcurrentHashSet()

    // Map<comment id, Pair<comment's token, is being loaded>>
    private val commentIdAndTokenMap: MutableMap<String, Pair<String, Boolean>> = Maps.newConcurrentMap()

    init {
        // Runs during construction, so the first page is requested as soon as the callback exists;
        // pageSize is already set by the superclass constructor.
        onFirstLoaded()
    }

    override fun onFirstLoaded() {
        val options = CommentQueryRequest.CommentQueryRequestOptions()
        options.limit = pageSize
        options.type = "pagination"
        Timber.tag(EkoCommentBoundaryCallback::class.java.name).i("onFirstLoaded")
        // These options carry no token, so call clears stored comments before persisting this
        // page; delaySubject completes on success or once retries are used up.
        call(options)
                .doOnComplete { delaySubject.onComplete() }
                .doOnError { delaySubject.onComplete() }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    override fun apply(input: AmityComment): AmityComment {
        // The id is recorded before mapByComment, so a token that arrives later can still find
        // this comment in the set.
        commentIdSet.add(input.commentId)
        mapByComment(input.commentId)
        return input
    }

    override fun onZeroItemsLoaded() { /** no -op **/}

    override fun onItemAtFrontLoaded(itemAtFront: AmityComment) {/** no -op **/}

    override fun onItemAtEndLoaded(itemAtEnd: AmityComment) {/** no -op **/}

    private fun mapByComment(commentId: String) {
        // Only a comment that anchors a stored token starts a load; an empty token or one already
        // loading is skipped, so repeated apply calls for one comment start at most one request at
        // a time.
        val item = commentIdAndTokenMap[commentId] ?: return
        // if no more token - no more data to load
        if (item.first.isNullOrEmpty()) return

        // if is being loaded - return
        if (item.second == true) return

        val options = CommentQueryRequest.CommentQueryRequestOptions(
                token = item.first
        )
        options.type = "pagination"

        // The entry is marked loading on subscribe and reset only on error, so a failed page can
        // start again the next time apply sees the anchor.
        call(options)
                .doOnSubscribe { commentIdAndTokenMap[commentId] = Pair(item.first, true) }
                .doOnError { commentIdAndTokenMap[commentId] = Pair(item.first, false) }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    @Deprecated("hack before moving to paging data")
    private fun clearComments(): Completable {
        // Deletes by referenceId alone, on the io scheduler.
        return CommentLocalDataStore().deleteByReferenceId(referenceId).toV2().subscribeOn(Schedulers.io())
    }

    /**
     * Sends one query, persists the response, then schedules the next page; a failure is retried
     * up to three times with logged delays of 1s, 1.5s and 2.25s (capped at 10s), and the result
     * is reduced to completion.
     */
    private fun call(options: CommentQueryRequest.CommentQueryRequestOptions): Completable {
        val request = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            parentId = parentId,
            sortBy = sortBy.apiKey,
            options = options
        )
        return CommentRemoteDataStore().queryComments(request).toV2()
                .flatMap { response ->
                    if ( options.token.isNullOrEmpty() )
                        // Only a tokenless first page clears local data first, so old comments are
                        // replaced; later pages add to them.
                        clearComments().andThen(Single.defer { Single.just(response) })
                    else
                        Single.just(response)
                }
                .flatMap {
                    Single.defer {
                        // Deferred, so the persister is created only once a response arrives.
                        CommentQueryPersister().persist(it).toV2().andThen(Single.just(it))
                    }

                }
                .doOnSuccess { response ->

                    val comments = response.comments
                    // With isDeleted false, a page ending in a deleted comment anchors on its last
                    // non-deleted one; with isDeleted null the last comment is used.
                    if (!comments.isNullOrEmpty()) {

                        // last comment that fits the deleted filter
                        val comment = comments.lastOrNull { c -> isDeleted == null || isDeleted == c.isDeleted }

                        val commentId = comment?.commentId
                        val nextToken = response.token.next
                        if (!nextToken.isNullOrEmpty()) {
                            // No comment on this page fits the filter, so apply can never trigger
                            // the next load; it is fetched right away instead.
                            if (commentId.isNullOrEmpty()) {
                                val nextOptions = CommentQueryRequest.CommentQueryRequestOptions(
                                    type = "pagination",
                                    token = nextToken
                                )

                                call(nextOptions)
                                        .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                        .subscribe(this)

                            } else {
                                // A later page that picks the same anchor overwrites this token.
                                commentIdAndTokenMap[commentId] = Pair.create(nextToken, false)
                                // apply already saw the anchor before this response arrived, so
                                // the next page starts now rather than waiting.
                                if (commentIdSet.contains(commentId)) {
                                    mapByComment(commentId)
                                }
                            }
                        }
                    }
                }
                .retryWhen(
                    RetryWhen.maxRetries(3)
                        .exponentialBackoff(1L, 10L, TimeUnit.SECONDS, 1.5)
                        .action { errorAndDuration ->
                            Timber.tag(EkoCommentBoundaryCallback::class.java.name)
                                .e(
                                    errorAndDuration.throwable(),
                                    "an error occurred, back-off for durationMs:%s",
                                    errorAndDuration.durationMs()
                                )
                        }
                        .build()
                )

                .ignoreElement()
    }

}
