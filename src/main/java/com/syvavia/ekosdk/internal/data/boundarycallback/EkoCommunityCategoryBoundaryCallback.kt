/*
 * Loads community categories page by page from the remote store and persists each page. Each
 * response stores its next-page token under the id of its last category that matches the deleted
 * filter. When apply sees that category, mapByCategory sends the request for that token once. All
 * requests run on one shared single-thread executor, and the outcome of the first page completes
 * delaySubject.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.social.data.category.CategoryQueryPersister
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRemoteDataStore
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCategoriesQueryRequest.CommunityCategoriesQueryOptions
import com.github.davidmoten.rx2.RetryWhen
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

class EkoCommunityCategoryBoundaryCallback(
        private val sortOption: AmityCommunityCategorySortOption,
        private val isDeleted: Boolean?,
        pageSize: Int,
        private val delaySubject: Subject<Boolean>,
) : EkoBoundaryCallback<AmityCommunityCategory>(pageSize), Function<AmityCommunityCategory, AmityCommunityCategory> {

    companion object {
        /**
         * Shared by every instance, so category requests from all callbacks run one at a time on
         * the same thread.
         */
        private val SINGLE_THREAD_EXECUTOR = Executors.newSingleThreadExecutor()
    }

    /**
     * Maps a category id to the next-page token found after it. The Boolean becomes true once a
     * request for that token has started, and goes back to false after that request fails.
     */
    val categoryIdAndTokenMap: MutableMap<String, Pair<String?, Boolean>> = Collections.synchronizedMap(mutableMapOf<String, Pair<String?, Boolean>>())
    /**
     * Ids already passed through apply, so a token that arrives after its category was seen can
     * still be acted on.
     */
    private val categoryIdSet: MutableSet<String> = Collections.synchronizedSet(hashSetOf<String>())

    init {
        // The first page is requested at construction, before any paging event.
        onFirstLoaded()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityCommunityCategory) {
    }

    override fun onZeroItemsLoaded() {
        // Ignore
    }

    override fun onItemAtFrontLoaded(itemAtFront: AmityCommunityCategory) {
    }

    override fun onFirstLoaded() {
        Timber.tag(EkoCommunityCategoryBoundaryCallback::class.java.name).i("onFirstLoaded")
        CommunityCategoriesQueryOptions()
                .apply {
                    limit = pageSize
                }
                .let {
                    // delaySubject completes whether the first page succeeds or fails after its
                    // retries, so anything waiting on it is released either way.
                    call(it).doOnComplete {
                        delaySubject.onComplete()
                    }.doOnError {
                        delaySubject.onComplete()
                    }.subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                            .subscribe(this@EkoCommunityCategoryBoundaryCallback)
                }
    }

    /**
     * Records the id before checking the map, so a token that arrives later for this category can
     * still trigger its request.
     */
    override fun apply(input: AmityCommunityCategory): AmityCommunityCategory {
        categoryIdSet.add(input.getCategoryId())
        mapByCategory(input.getCategoryId())
        return input
    }

    @Synchronized
    private fun mapByCategory(categoryId: String) {
        val categoryIdAndToken = categoryIdAndTokenMap[categoryId]
        // Sends only when a non-empty token exists and no request for it has started. A missing
        // entry, an empty token or a started flag makes this a no-op.
        if (categoryIdAndToken != null && !categoryIdAndToken.first.isNullOrEmpty() && categoryIdAndToken.second != true) {
            categoryIdAndTokenMap[categoryId] = Pair(categoryIdAndToken.first, true)
            CommunityCategoriesQueryOptions()
                    .apply {
                        token = categoryIdAndToken.first
                    }
                    .let {
                        call(it)
                                .doOnSubscribe {
                                    // Marked as started so repeated apply calls for the same
                                    // item don't send duplicate requests.
                                    categoryIdAndTokenMap[categoryId] = Pair(categoryIdAndToken.first, true)
                                }
                                .doOnError {
                                    // Resetting the flag lets a later apply for the same category
                                    // send the request again.
                                    categoryIdAndTokenMap[categoryId] = Pair(categoryIdAndToken.first, false)
                                }
                                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                .subscribe(this@EkoCommunityCategoryBoundaryCallback)
                    }
        }
    }

    /**
     * Fetches one page and persists it before inspecting it, so the stored categories exist before
     * the next page is chained. Errors are retried up to 3 times with back-off starting at 1
     * second, growing by 1.5 and capped at 10 seconds, before reaching the subscriber.
     */
    private fun call(options: CommunityCategoriesQueryOptions): io.reactivex.Completable =
            CategoryRemoteDataStore()
                    .queryCategories(
                            sortOption.apiKey,
                            isDeleted,
                            QueryOptionsRequestParams(options.limit, options.token)
                    )
                    .toV2()
                    .flatMap { dto ->
                        CategoryQueryPersister().persist(dto)
                                .toV2()
                                .andThen(Single.just(dto))
                    }.doOnSuccess { dto ->
                        if (!dto.results.isNullOrEmpty()) {
                            // Takes the last category on the page that passes the deleted filter.
                            // For example, with isDeleted false and results [A live, B live, C
                            // deleted], the token is keyed to B.
                            val categoryId = dto.results?.findLast { result ->
                                (isDeleted == null || isDeleted == result.isDeleted)
                            }?.categoryId
                            val token = dto.token?.next
                            if (!token.isNullOrEmpty()) {
                                // If no result on the page matches the filter, no item from it can
                                // carry the token, so the next page is requested right away.
                                if (categoryId.isNullOrEmpty()) {
                                    CommunityCategoriesQueryOptions()
                                            .apply {
                                                this.token = token
                                            }
                                            .let {
                                                call(it)
                                                        .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                                        .subscribe(this@EkoCommunityCategoryBoundaryCallback)
                                            }
                                } else {
                                    categoryIdAndTokenMap[categoryId] = Pair(token, false)
                                    // If apply already ran for this category before the token
                                    // arrived, it found no token then, so the request is sent here
                                    // instead.
                                    if (categoryIdSet.contains(categoryId)) {
                                        mapByCategory(categoryId)
                                    }
                                }
                            }
                        }
                    }.retryWhen(
                            RetryWhen.maxRetries(3)
                                    .exponentialBackoff(1L, 10L, TimeUnit.SECONDS, 1.5)
                                    .action {
                                        Timber.tag(javaClass.name).e(it.throwable(), "an error occurred, back-off for durationMs:%s", it.durationMs())
                                    }.build()
                    ).ignoreElement()
}
