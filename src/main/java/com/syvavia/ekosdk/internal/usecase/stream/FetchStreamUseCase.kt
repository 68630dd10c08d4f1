/*
 * Exposes the repository's fetch Completable for one stream id, unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamRepository
import io.reactivex.Completable

class FetchStreamUseCase {

    fun execute(streamId: String): Completable {
        return StreamRepository().fetchStream(streamId)
    }
}
