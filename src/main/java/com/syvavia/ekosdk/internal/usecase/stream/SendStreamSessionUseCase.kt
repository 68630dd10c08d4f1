/*
 * Uploads a batch of stream sessions with the stored API key and records the outcome on each
 * session: syncing before the request, synced on success, failed on any error. The two-argument
 * execute can first poll the network once a second, and the counter it keeps lives on the
 * instance.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.AmityNetworkUtils
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.http.request.StreamSessionRequestCreator
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

internal class SendStreamSessionUseCase {

    /**
     * Counts failed network checks and is never reset, so one instance stops waiting after 60
     * failed checks in total across all its calls.
     */
    private var retryCount = 0

    /**
     * A missing API key makes toSingle fail, and doOnError still marks the sessions as failed.
     */
    fun execute(streamSessions: List<EkoStreamSessionEntity>): Completable =
        getApiKey()
            .toSingle()
            .flatMapCompletable { sendToServer(it.apiKey, streamSessions) }
            .doOnComplete { markAsSynced(streamSessions) }
            .doOnError { markAsFailed(streamSessions) }

    fun execute(streamSessions: List<EkoStreamSessionEntity>, requireNetwork: Boolean): Completable =
        if (streamSessions.isEmpty()) {
            Completable.complete()
        } else if (requireNetwork) {
            // The first tick comes after one second; once 60 checks have failed, takeUntil
            // completes the sequence with nothing passed on, and firstOrError then fails the
            // Completable.
            Flowable.interval(1, TimeUnit.SECONDS)
                .takeUntil(Predicate { retryCount >= 60 })
                .filter { shouldSend() }
                .firstOrError()
                .flatMapCompletable { execute(streamSessions) }
        } else {
            execute(streamSessions)
        }

    private fun shouldSend(): Boolean =
        if (AmityNetworkUtils.isNetworkAvailable().not()) {
            retryCount++
            false
        } else {
            true
        }

    private fun getApiKey(): Maybe<EkoApiKey> =
        EkoDatabase.get().apiKeyDao().getCurrentApiKey()

    private fun sendToServer(apiKey: String, streamSessions: List<EkoStreamSessionEntity>): Completable {
        StreamSessionRepository().markAsSyncing(streamSessions)
        return EkoApi.stream().sendStreamSession(apiKey, StreamSessionRequestCreator(streamSessions).create())
    }

    private fun markAsSynced(streamSessions: List<EkoStreamSessionEntity>) {
        StreamSessionRepository().markAsSynced(streamSessions)
    }

    private fun markAsFailed(streamSessions: List<EkoStreamSessionEntity>) {
        StreamSessionRepository().markAsFailed(streamSessions)
    }
}
