/*
 * Creates a stream session row with an id made on the device, and emits that id once the insert
 * has run on the IO scheduler.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.amity.types.ObjectId
import org.joda.time.DateTime

internal class CreateStreamSessionUseCase {
    fun execute(streamId: String, title: String, startedAt: DateTime, resolution: String): Single<String> {
        // The id is made when execute is called, not on subscription, so subscribing twice to the
        // same Single inserts twice with the same id.
        val sessionId = ObjectId().toHexString()
        return Completable.fromAction { insertSession(sessionId, streamId, title, startedAt, resolution) }
                .andThen(Single.just(sessionId))
                .subscribeOn(Schedulers.io())
    }

    private fun insertSession(sessionId: String, streamId: String, title: String, startedAt: DateTime, resolution: String) {
        StreamSessionRepository()
                .createStreamSession(sessionId, streamId, title, startedAt, resolution)
    }
}
