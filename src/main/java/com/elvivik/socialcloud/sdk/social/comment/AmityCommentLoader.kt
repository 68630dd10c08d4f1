package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualFirstPageLoadUseCase
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualLoadWithTokenUsecase
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualQueryUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Manual pager. load() appends each page's comment ids to ids, and every change to ids re-runs the
 * query for the accumulated list. That list is what getResult() emits.
 */
class AmityCommentLoader internal constructor(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption
) {
    /**
     * Only the first-page request receives this size. Requests made with a token pass no page
     * size.
     */
    private val pageSize: Int
        get() = 15 // Defines the number of items to load per page.
    private var isLoading = false // Flag to indicate if a load operation is in progress.
    /**
     * null means no page has been fetched yet, an empty string means there is no further page, and
     * any other value is the token for the next page. hasMore() and makeRequest() both depend on
     * these three states.
     */
    private var token: String? = null // Pagination token for the next page of comments.
    @Volatile
    private var ids: List<String> = emptyList() // List to store the IDs of comments.
    /**
     * Replays the latest id list to each new subscriber.
     */
    private val idPublisher = BehaviorSubject.create<List<String>>() // Subject for observing changes in comment IDs.

    /**
     * Determines whether there are more comments available to load.
     *
     * @return `true` if there are more comments to load, otherwise `false`.
     */
    fun hasMore(): Boolean =
        token == null || token?.isNotEmpty() == true

    /**
     * Retrieves the result of the comment loading operation.
     *
     * @return A [Flowable] emitting the list of comments.
     */
    fun getResult(): Flowable<List<AmityComment>> = resultV3.toV2()

    /**
     * Retrieves the result of the comment loading operation using RxJava 3.
     *
     * @return A [io.reactivex.rxjava3.core.Flowable] emitting the list of comments.
     */
    private val resultV3: io.reactivex.rxjava3.core.Flowable<List<AmityComment>>
        get() = idPublisher.toFlowable(BackpressureStrategy.BUFFER)
            .switchMap {
                // hasMore() is read each time a new id list arrives, so the query sees the token
                // as it was at that moment.
                CommentManualQueryUseCase().execute(
                    referenceType,
                    referenceId,
                    isFilterByParentId,
                    parentId,
                    isDeleted,
                    sortOption,
                    it,
                    hasMore()
                )
            }
            .map {
                // Replaces ids with the ids of the returned comments, in result order. Later pages
                // are appended after these ids.
                ids = it.map { comment -> comment.getCommentId() }
                return@map it
            }
            .doOnSubscribe {
                // Publishes the current ids on subscribe, so a result is emitted before any
                // load(). The subject is shared, so existing subscribers also receive this
                // emission.
                idPublisher.onNext(ids)
            }


    /**
     * Loads the next set of comments.
     *
     * If a load is already in progress, the returned Completable never completes. If the token is empty
     * (no more comments to load), it completes immediately. Otherwise, it triggers an asynchronous operation to load more comments.
     *
     * @return A [Completable] that completes when the loading process is finished or emits an error if the operation fails.
     */
    fun load(): Completable = makeRequest().toV2()

    /**
     * Initiates or continues the process of loading comments.
     *
     * This private function handles the asynchronous operation of fetching comments from the data source.
     * It determines whether it's the first load or a subsequent one and triggers the appropriate use case.
     *
     * @return A [io.reactivex.rxjava3.core.Completable] that completes when the loading process is finished or emits an error if the operation fails.
     */
    private fun makeRequest(): io.reactivex.rxjava3.core.Completable {
        // A load() made while another is running returns a Completable that never completes. Only
        // the first request updates token and ids.
        if (isLoading) {
            return io.reactivex.rxjava3.core.Completable.never()
        }

        // Cleared only when the returned Completable terminates or is disposed, so callers must
        // subscribe to it. Otherwise every later load() returns never().
        isLoading = true


        return when {
            // No token yet, so the first page is fetched with pageSize.
            token == null -> {
                CommentManualFirstPageLoadUseCase().execute(
                    referenceId,
                    referenceType,
                    isFilterByParentId,
                    parentId,
                    isDeleted,
                    sortOption,
                    pageSize
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { result: CommentLoadResult ->
                        token = result.token
                        // Publishes a new list, the running ids with the page appended, which
                        // makes resultV3 re-run the query; no published list is changed later.
                        idPublisher.onNext((ids + result.ids).also { ids = it })
                    }
                    .ignoreElement()
            }
            // A non-empty token means another page is available.
            token?.isNotEmpty() == true -> {
                CommentManualLoadWithTokenUsecase().execute(
                    referenceId,
                    referenceType,
                    isFilterByParentId,
                    parentId,
                    isDeleted,
                    token!!
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { result: CommentLoadResult ->
                        token = result.token
                        idPublisher.onNext((ids + result.ids).also { ids = it })
                    }
                    .ignoreElement()
            }
            else -> {
                // An empty token means nothing is left to load, so this completes at once without
                // a request.
                io.reactivex.rxjava3.core.Completable.complete()
            }
        }
            .doOnTerminate {
                // Runs on success or error, so the next load() can start.
                isLoading = false
            }
            .doOnDispose {
                // Disposal does not terminate the Completable, so the flag is cleared here as
                // well.
                isLoading = false
            }
    }
}
