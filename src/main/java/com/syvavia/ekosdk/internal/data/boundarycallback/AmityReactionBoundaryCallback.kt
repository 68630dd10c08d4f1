/*
 * Pages through the reactions on one reference by querying the socket, starting as soon as the
 * callback is built. Each page's last reaction id is mapped to the next-page token from that
 * response. When the paged list passes that reaction through apply, the next page is requested.
 * Queries run on one single-thread executor that all instances share. A concurrent map records,
 * per reaction id, its token and whether that page was already requested, so each token is fetched
 * at most once unless the request fails.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoReactionQueryResultDto
import com.syvavia.ekosdk.internal.api.mapper.EkoObjectMapper
import com.syvavia.ekosdk.internal.api.mapper.EkoReactionMapper
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ReactionQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.ReactionQueryRequest
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * The empty boundary hooks leave paging to apply, so the list must run each item through it for
 * later pages to load.
 */
class AmityReactionBoundaryCallback(
    val referenceId: String,
    val referenceType: ReactionReferenceType,
    val pageSize: Int,
    val delaySubject: Subject<Boolean>
) : PagedList.BoundaryCallback<AmityReaction>(), CompletableObserver, Function<AmityReaction, AmityReaction> {

    /**
     * Maps the last reaction id of a loaded page to its next-page token and a flag that is true
     * once that token's request has started.
     */
    private val mapReactionIdAndToken: MutableMap<String, androidx.core.util.Pair<String, Boolean>> = Maps.newConcurrentMap()
    /**
     * Reaction ids already passed through apply, so a page whose last item was seen before its
     * response arrived can still load the next page.
     */
    private val setOfReactionId: MutableSet<String> = Sets.newConcurrentHashSet()

    /**
     * The first page is requested in the constructor, so it starts loading before any list exists.
     */
    init {
        onFirstLoaded()
    }

    val mapper: EkoObjectMapper<EkoReactionAndUserListDto, List<EkoReactionEntity>>
        get() = EkoReactionMapper.MAPPER

    fun getConverter(
        referenceId: String,
        referenceType: String,
        lastMapReactionId: String?
    ): ResponseConverter<EkoReactionQueryResultDto> {
        return ReactionQueryConverter(referenceId, referenceType, lastMapReactionId)
    }

    override fun onZeroItemsLoaded() {

    }

    override fun onItemAtFrontLoaded(itemAtFront: AmityReaction) {

    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityReaction) {

    }


    fun onFirstLoaded() {
        Timber.tag(getCurrentClassAndMethodNames()).i("onFirstLoaded")
        val options = ReactionQueryRequest.ReactionQueryOptions()
            .apply { limit = this@AmityReactionBoundaryCallback.pageSize }
        // delaySubject completes on either outcome, so anything waiting on it is released even
        // when the first load fails.
        call(options)
            .doOnComplete { delaySubject.onComplete() }
            .doOnError { delaySubject.onComplete() }
            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
            .subscribe(this)
    }

    /**
     * Records the id, then requests the next page if this reaction ends a page whose token is not
     * yet used, and returns the item unchanged.
     */
    override fun apply(input: AmityReaction): AmityReaction {
        setOfReactionId.add(input.reactionId)
        mapByReaction(input.reactionId)

        return input
    }

    private fun mapByReaction(reactionId: String) {
        // The check and the flag update happen under one lock, so two calls for the same id cannot
        // both start the request.
        val pair = synchronized(mapReactionIdAndToken) {
            mapReactionIdAndToken[reactionId]
                ?.takeIf { !it.first.isNullOrEmpty() && it.second != true }
                ?.also { mapReactionIdAndToken[reactionId] = androidx.core.util.Pair(it.first, true) }
        }
        // An empty token means the response had no next page, so nothing is requested.
        if (pair != null && !pair.first.isNullOrEmpty() && pair.second != true) {
            Timber.tag(getCurrentClassAndMethodNames()).i("map reactionId:$reactionId")
            val options = ReactionQueryRequest.ReactionQueryOptions()
                .apply {
                    token = pair.first
                }
            call(options, reactionId)
                .doOnSubscribe {
                    mapReactionIdAndToken[reactionId] = androidx.core.util.Pair(pair.first, true)
                }
                .doOnError {
                    // Runs only after call's retries are exhausted; resetting the flag lets a
                    // later apply of the same reaction try again.
                    mapReactionIdAndToken[reactionId] = androidx.core.util.Pair(pair.first, false)
                }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
        }
    }

    /**
     * Failures are retried up to three times with exponential back-off, starting at 1 s and
     * growing by 1.5 (1 s, 1.5 s, 2.25 s), capped at 10 s.
     */
    private fun call(options: ReactionQueryRequest.ReactionQueryOptions, lastMapReactionId: String? = null): Completable {
        return EkoSocket.call(Call.create(
            ReactionQueryRequest().apply {
                this.referenceId = this@AmityReactionBoundaryCallback.referenceId
                this.referenceType = this@AmityReactionBoundaryCallback.referenceType.value
                this.options = options
            },
            getConverter(referenceId, referenceType.value, lastMapReactionId)
        ))
            .doOnSuccess {
                val reactionEntities = this.mapper.map(it.results)
                if (reactionEntities.isNotEmpty()) {
                    // Only the last entity of the page is keyed, so apply of that reaction is what
                    // triggers the next page.
                    val reactionId = reactionEntities[reactionEntities.size - 1].reactionId
                    mapReactionIdAndToken[reactionId] = androidx.core.util.Pair.create(it.token.next
                        ?: "", false)
                    // Covers a response that arrives after its last reaction was already applied,
                    // which would otherwise never request the next page.
                    if (setOfReactionId.contains(reactionId)) {
                        mapByReaction(reactionId)
                    }
                }
            }
            .retryWhen(
                RetryWhen.maxRetries(3)
                    .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                    .action {
                        Timber.tag(getCurrentClassAndMethodNames()).e(it.throwable(), "an error occurred, back-off for durationMs:%s", it.durationMs())
                    }
                    .build()
            )
            .ignoreElement()
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        Timber.tag(getCurrentClassAndMethodNames()).e(e)
    }

    companion object {
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }
}
