/*
 * Loads streams with the given statuses page by page over the socket, and requests the first page
 * as soon as the object is built. Each response records two things under the id of its page's last
 * stream: the token for the following page and an in-use flag. When that last stream passes
 * through apply and its token is free, the next page is requested with that token. If a response
 * arrives for a stream that has already passed through apply, the same check runs at once. All
 * requests run on one shared single-thread executor and report to this object.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.StreamQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.StreamQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.StreamQueryRequest.StreamQueryOptions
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
 * delaySubject is completed once the first page request ends, whether it succeeds or fails, so its
 * subscribers see completion in both cases.
 */
internal class EkoStreamBoundaryCallback(val statuses: Array<String>, val isReconnecting: Boolean,
                                         val pageSize: Int, private val delaySubject: Subject<Boolean>)
    : PagedList.BoundaryCallback<AmityStream>(), CompletableObserver, Function<AmityStream, AmityStream> {

    /**
     * Maps a page's last stream id to (next token, in use). An empty token means the server sent
     * no next page, and mapByStream stops there. Entries are replaced with new Pair instances
     * rather than changed in place, which claimToken relies on.
     */
    internal val streamIdAndTokenMap: MutableMap<String, Pair<String?, Boolean?>> = Maps.newConcurrentMap()

    /**
     * Ids of streams already seen by apply. It lets a response that arrives late start the next
     * page for a stream that was bound before it.
     */
    private val streamIdSet: MutableSet<String> = Sets.newConcurrentHashSet()

    init {
        onFirstLoaded()
    }

    fun onFirstLoaded() {
        call(StreamQueryOptions(pageSize))
                .doOnComplete {
                    delaySubject.onComplete()
                }
                .doOnError {
                    delaySubject.onComplete()
                }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    /**
     * Returns the stream unchanged. The call only notes the id and may start the next page.
     */
    override fun apply(input: AmityStream): AmityStream {
        streamIdSet.add(input.getStreamId())
        mapByStream(input.getStreamId())
        return input
    }

    // Loads the next page once the last stream of a page has been bound and its token is not in use.
    private fun mapByStream(userId: String) {
        streamIdAndTokenMap[userId]?.let { tokenAndStatusNonNull ->
            if (!tokenAndStatusNonNull.first.isNullOrEmpty() &&
                    tokenAndStatusNonNull.second != true && claimToken(userId, tokenAndStatusNonNull)) {
                StreamQueryOptions().apply {
                    token = tokenAndStatusNonNull.first
                    Timber.tag(EkoStreamBoundaryCallback::class.java.name).i("map userId:${userId}")
                    call(this)
                            .doOnSubscribe {
                                // Repeats the in-use mark that claimToken set, at the moment the
                                // request is subscribed.
                                streamIdAndTokenMap[userId] = Pair(tokenAndStatusNonNull.first, true)
                            }
                            .doOnError {
                                // If the request still fails after its retries, the token is
                                // released so a later apply of the same stream can ask for the
                                // page again. On success the entry stays marked, so that page is
                                // not requested again.
                                streamIdAndTokenMap[userId] = Pair(tokenAndStatusNonNull.first, false)
                            }
                            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                            .subscribe(this@EkoStreamBoundaryCallback)
                }
            }
        }
    }

    // Marks the token as in use only if no other bind or response changed the entry since it was read.
    private fun claimToken(userId: String, current: Pair<String?, Boolean?>): Boolean =
            synchronized(streamIdAndTokenMap) {
                // This is an identity comparison: a new Pair with equal contents still counts as a
                // change.
                if (streamIdAndTokenMap[userId] !== current) {
                    false
                } else {
                    streamIdAndTokenMap[userId] = Pair(current.first, true)
                    true
                }
            }

    /**
     * A failed query is retried up to three times with exponential back-off, starting at 1 s and
     * growing 1.5 times each try, capped at 10 s (1 s, 1.5 s, 2.25 s). Apart from the token
     * bookkeeping, the response is dropped by ignoreElement.
     */
    private fun call(options: StreamQueryOptions): Completable {
        return EkoSocket.call(Call.create(StreamQueryRequest(statuses.toList(), false, options),
                StreamQueryConverter()))
                .doOnSuccess {
                    val streamData = it.result.streams
                    if (!streamData.isNullOrEmpty()) {
                        // Only the last stream of the page holds the token, because binding it is
                        // what triggers loading the following page.
                        val data = streamData[streamData.size -1 ]
                        val keyUserId = data.streamId
                        streamIdAndTokenMap[keyUserId] = Pair(it.token.next ?: "", false)
                        if (streamIdSet.contains(data.streamId)) {
                            mapByStream(data.streamId)
                        }
                    }
        }.retryWhen(RetryWhen.maxRetries(3)
                .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                .action { errorAndDuration ->
                    Timber.tag(javaClass.name).e(errorAndDuration.throwable(),
                            "an error occurred, back-off for durationMs:%s",
                            errorAndDuration.durationMs())
                }
                .build()).ignoreElement()
    }

    /**
     * This observer only receives terminal events; outcomes are neither logged nor passed on.
     */
    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }

    override fun onSubscribe(d: Disposable) {

    }

    companion object {
        /**
         * The executor is shared by every instance, so all stream queries, first pages and next
         * pages alike, run one after another.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }
}
