/*
 * Loads community query pages from the remote store into local persistence, and chains each
 * next-page request to the paged list reaching a particular item. Construction starts the first
 * page load. Each response is persisted, and its paging token is stored against the last community
 * in that page that matches the deleted filter. When that community later passes through apply,
 * the stored token triggers the next fetch. Every request runs on one shared single-thread
 * executor, and delaySubject completes when the first load finishes, whether it succeeds or fails.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRemoteDataStore
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.api.socket.request.CommunityQueryRequest
import com.github.davidmoten.rx2.RetryWhen
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class EkoCommunityBoundaryCallback(
        private val keyword: String,
        private val categoryId: String,
        private val filter: AmityCommunityFilter,
        private val sortBy: AmityCommunitySortOption,
        private val isDeleted: Boolean?,
        pageSize: Int,
        private val delaySubject: Subject<Boolean>
) : EkoBoundaryCallback<AmityCommunity>(pageSize), Function<AmityCommunity, AmityCommunity> {

    companion object {
        /**
         * Shared by every instance, so requests from all callbacks run one after another on a
         * single thread.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

    /**
     * Maps a community id to the next-page token found after it, plus a flag that is true once
     * that token's fetch has been subscribed. It is synchronized because request callbacks and
     * apply can both write to it.
     */
    internal val communityIdAndTokenMap: MutableMap<String, Pair<String?, Boolean>> = Collections.synchronizedMap(LinkedHashMap<String, Pair<String?, Boolean>>())
    /**
     * Ids already passed through apply. This lets a token stored after its community was mapped
     * still fire at once.
     */
    private val communityIdSet: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    init {
        // The first page is requested as soon as the callback is built, without waiting for the
        // paging library.
        onFirstLoaded()
    }

    override fun onFirstLoaded() {
        Timber.tag(this::class.java.name).i("onFirstLoaded")
        // Both completion and error complete delaySubject, so anything waiting on the first load
        // is released even if every retry fails.
        call(CommunityQueryRequest.CommunityQueryOptions(pageSize))
                .doOnComplete { delaySubject.onComplete() }
                .doOnError { delaySubject.onComplete() }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    override fun onZeroItemsLoaded() {
        // no-op
    }

    override fun onItemAtFrontLoaded(itemAtFront: AmityCommunity) {
        // no-op
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityCommunity) {
        // no-op
    }

    /**
     * Acts as the mapping function over paged items. It records the item as seen, then starts the
     * next page if this item anchors a token not yet fetched.
     */
    override fun apply(input: AmityCommunity): AmityCommunity {
        communityIdSet.add(input.communityId)
        mapByCommunity(input.communityId)
        return input
    }

    private fun mapByCommunity(communityId: String) {
        communityIdAndTokenMap[communityId]?.let { communityIdAndTokenMapNonNull ->
            if (!communityIdAndTokenMapNonNull.first.isNullOrEmpty() && communityIdAndTokenMapNonNull.second != true) {
                // The flag is set to true on subscribe, so repeated apply calls for the same item
                // do not refetch. On error it goes back to false, so a later apply can try again.
                call(CommunityQueryRequest.CommunityQueryOptions(token = communityIdAndTokenMapNonNull.first))
                        .doOnSubscribe { communityIdAndTokenMap[communityId] = Pair(communityIdAndTokenMapNonNull.first, true) }
                        .doOnError { communityIdAndTokenMap[communityId] = Pair(communityIdAndTokenMapNonNull.first, false) }
                        .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                        .subscribe(this)
            }
        }
    }

    /**
     * Fetches one page using the given limit or token, with an empty keyword or category sent as
     * null. It persists the page before the token bookkeeping runs, and retries up to 3 times with
     * backoff starting at 1s, growing by 1.5 and capped at 10s.
     */
    private fun call(options: CommunityQueryRequest.CommunityQueryOptions): Completable {
        return CommunityRemoteDataStore()
                .queryCommunities(
                        displayName = if (keyword.isEmpty()) null else keyword,
                        categoryId = if (categoryId.isEmpty()) null else categoryId,
                        sortBy = filter.value,
                        sortByOptions = sortBy.apiKey,
                        listOptions = QueryOptionsRequestParams(options.limit, options.token)
                )
                .toV2()
                .flatMap { apiResponse ->
                    CommunityQueryPersister().persist(apiResponse).toV2().andThen(Single.just(apiResponse))
                }
                .doOnSuccess { apiResponse ->
                    val communities = apiResponse.communities
                    if (!communities.isNullOrEmpty()) {
                        // The anchor is the last community whose isDeleted matches, or simply the
                        // last one when isDeleted is null. For example, with isDeleted=false and a
                        // page ending [a live, b deleted], the anchor is a.
                        val lastCommunityId = communities.lastOrNull { isDeleted == null || isDeleted == it.isDeleted }?.communityId
                        val token = apiResponse.paging?.next
                        if (!token.isNullOrEmpty()) {
                            if (lastCommunityId.isNullOrEmpty()) {
                                // No community in this page will ever reach apply under the
                                // filter, so the next page is fetched immediately instead of
                                // waiting.
                                call(CommunityQueryRequest.CommunityQueryOptions(token = token))
                                        .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                        .subscribe(this)
                            } else {
                                communityIdAndTokenMap[lastCommunityId!!] = Pair.create(token, false)
                                // Covers a response that arrives after its anchor community was
                                // already mapped, which would otherwise leave the token unused.
                                if (communityIdSet.contains(lastCommunityId)) {
                                    mapByCommunity(lastCommunityId)
                                }
                            }
                        }
                    }
                }
                .retryWhen(RetryWhen.maxRetries(3)
                        .exponentialBackoff(1L, 10L, TimeUnit.SECONDS, 1.5)
                        .action { errorAndDuration ->
                            Timber.tag(javaClass.name).e(errorAndDuration.throwable(), "an error occurred, back-off for durationMs:%s", errorAndDuration.durationMs())
                        }
                        .build())
                .ignoreElement()
    }
}
