/*
 * Updates a stored stream session's watch seconds and end time on the IO scheduler, reading the
 * session once by id and saving it back.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

internal class UpdateStreamSessionUseCase {

    fun execute(sessionId: String, duration: Long?, endedAt: DateTime?): Completable {
        return updateSession(sessionId, duration, endedAt)
                .subscribeOn(Schedulers.io())
    }

    private fun updateSession(sessionId: String, duration: Long?, endedAt: DateTime?): Completable {
        // Only the first emitted session is used, and a null duration or endedAt leaves that field
        // as stored, so with both null the session is saved unchanged.
        return StreamSessionRepository()
                .getById(sessionId)
                .firstOrError()
                .map { streamSession ->
                    duration?.let {
                        streamSession.setWatchSeconds(it)
                    }
                    endedAt?.let {
                        streamSession.setEndTime(it)
                    }
                    // The save's result is dropped by ignoreElement; if getById completes with no
                    // session, firstOrError makes the Completable fail.
                    StreamSessionRepository().updateStreamSession(streamSession)
                }
                .ignoreElement()
    }
}
