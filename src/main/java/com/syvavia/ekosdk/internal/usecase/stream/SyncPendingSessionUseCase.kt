/*
 * Uploads stream sessions still marked PENDING after a random wait, without the caller waiting or
 * seeing any error. The chain waits, reads the first snapshot of pending sessions, then hands them
 * to SendStreamSessionUseCase with network waiting turned on.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import com.syvavia.ekosdk.stream.StreamSessionSyncState
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.random.Random

internal class SyncPendingSessionUseCase {
    /**
     * Fire-and-forget on IO after a random delay that spreads sync load; errors are ignored
     * here.
     */
    fun execute() {
        jitter()
            .flatMapCompletable {
                Completable.fromAction { }
                    .andThen(queryPendingSyncSession())
                    .flatMapCompletable { sendToSever(it) }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    internal fun sendToSever(streamSessions: List<EkoStreamSessionEntity>): Completable {
        return SendStreamSessionUseCase().execute(streamSessions, true)
            .subscribeOn(Schedulers.io())
    }

    private fun jitter(): Single<Long> {
        // The range is inclusive, so the wait is 5 to 30 whole seconds; a draw of 12 gives a
        // 12-second timer on the IO scheduler.
        val time = (5..30).random(Random).toLong()
        return Single.timer(time, TimeUnit.SECONDS, Schedulers.io())
    }

    internal fun queryPendingSyncSession(): Single<List<EkoStreamSessionEntity>> {
        // Only the first emitted list is used; if the collection completes without one, the Single
        // fails.
        return StreamSessionRepository().getStreamSessionCollection(arrayOf(StreamSessionSyncState.PENDING))
            .firstOrError()
    }
}
