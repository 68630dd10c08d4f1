/*
 * Loads channels page by page for a paged list. The constructor fetches the first page. Later
 * pages are fetched when apply receives a channel that has a stored next-page token. Each query
 * fetches from the remote store and persists the result. It then saves the page's next token
 * against the last channel that matches isDeleted, or fetches the next page at once if none
 * matches. Queries subscribe on one shared single-thread executor and retry with backoff, and
 * delaySubject completes once the first page succeeds or fails.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelQueryPersister
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRemoteDataStore
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.api.socket.request.ChannelQueryRequest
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

internal class EkoChannelBoundaryCallback(
        private val channelTypes: Array<String>,
        private val filter: AmityChannelFilter,
        private val isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        pageSize: Int,
        private val delaySubject: Subject<Boolean>
)
    : EkoWithTagBoundaryCallback<AmityChannel>(includingTags, excludingTags, pageSize), Function<AmityChannel, AmityChannel> {

    /**
     * Maps a channel ID to its saved next-page token and a flag that is true while a query with
     * that token is running.
     */
    private val channelIdAndTokenMap: MutableMap<String, Pair<String?, Boolean>>
    /**
     * Holds every channel ID seen by apply, so a token saved after its channel was seen can start
     * the fetch at once.
     */
    private val channelIdSet: MutableSet<String>

    init {
        onFirstLoaded()
        channelIdAndTokenMap = Maps.newConcurrentMap()
        channelIdSet = Sets.newConcurrentHashSet()
    }

    override fun onFirstLoaded() {
        Timber.tag(getCurrentClassAndMethodNames()).i("onFirstLoaded")
        // The first page is requested by limit only, and later pages by token only.
        call(ChannelQueryRequest.ChannelQueryOptions(limit = pageSize))
                .doOnComplete { delaySubject.onComplete() }
                .doOnError { delaySubject.onComplete() }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    /**
     * Later pages are started from apply and the saved tokens, so this callback does nothing.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AmityChannel) {

    }

    override fun onItemAtFrontLoaded(itemAtFront: AmityChannel) {

    }

    override fun apply(input: AmityChannel): AmityChannel {
        channelIdSet.add(input.getChannelId())
        mapByChannel(input.getChannelId())
        return input
    }

    private fun mapByChannel(channelId: String) {
        val pair = channelIdAndTokenMap[channelId]
        // An entry of ("t2", false) goes on to fetch, while a missing entry, an empty token or
        // ("t2", true) returns.
        if (pair == null || pair.first.isNullOrEmpty() || pair.second == true) {
            return //no token, or already loading
        }

        val nextPageToken = pair.first

        Timber.tag(getCurrentClassAndMethodNames()).i("map channelId:$channelId")
        call(ChannelQueryRequest.ChannelQueryOptions(token = nextPageToken))
                .doOnSubscribe { channelIdAndTokenMap[channelId] = Pair(nextPageToken, true) }
                .doOnError { channelIdAndTokenMap[channelId] = Pair(nextPageToken, false) }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    private fun call(options: ChannelQueryRequest.ChannelQueryOptions): Completable {
        val channelQueryDtoSingle = ChannelRemoteDataStore().queryChannels(
                channelTypes.toList(),
                filter.apiKey,
                includingTags,
                excludingTags,
                queryOptionsRequestParams = QueryOptionsRequestParams(options.limit, options.token)
        )
                .toV2()
                .flatMap { channelQueryDto ->
                    ChannelQueryPersister().persist(channelQueryDto)
                            .toV2()
                            .andThen(Single.just(channelQueryDto))
                }
                .doOnSuccess { channelQueryDto ->

                    val channels = channelQueryDto.channelDtoList
                    // A null or empty page saves no token, so loading stops here.
                    if (channels.isNullOrEmpty()) {
                        return@doOnSuccess //empty page
                    }
                    //then the last item (match isDeleted) should have the token
                    val lastChannel = channels.lastOrNull {
                        // With isDeleted null any channel matches. With false, a page ending
                        // [a(deleted=false), b(deleted=true)] picks a.
                        isDeleted == null || (it.deleted == isDeleted)
                    }

                    val lastChannelId = lastChannel?.channelId
                    val nextPageToken = channelQueryDto.token.next

                    // when nextPageToken is null, mean end of the channel list, no more page
                    if (nextPageToken.isNullOrEmpty()) {
                        return@doOnSuccess
                    }
                    //map by channelId
                    if (!lastChannelId.isNullOrEmpty()) {
                        //save nextPageToken of last channel
                        channelIdAndTokenMap[lastChannelId] = Pair(nextPageToken, false)
                        // The token may arrive before or after apply sees the channel. This
                        // handles the "after" case, and in the "before" case apply finds the entry
                        // later.
                        if (channelIdSet.contains(lastChannelId)) {
                            mapByChannel(lastChannelId)
                        }

                    } else {
                        //no matching channel on this page, fetch next page automatically
                        val channelQueryToken = nextPageToken
                        // Pages keep being fetched until one has a matching channel or no next
                        // token.
                        call(ChannelQueryRequest.ChannelQueryOptions(token = channelQueryToken))
                                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                .subscribe(this)
                    }
                }
                .retryWhen(
                    RetryWhen
                            .maxRetries(3)
                            .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                            .action {
                                // Retries up to three times, waiting 1 s first and then 1.5 times
                                // longer each time, capped at 10 s, and logs each wait.
                                Timber.tag(javaClass.name).e(it.throwable(), "an error occurred, back-off for durationMs:%s", it.durationMs())
                            }
                            .build()
                )

        // Callers only need completion, since the page was already persisted and its token saved.
        return channelQueryDtoSingle.ignoreElement()
    }

    override fun onZeroItemsLoaded() {

    }

    companion object {
        /**
         * Every instance shares this one thread, so query subscriptions from all lists happen one
         * at a time.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

}
