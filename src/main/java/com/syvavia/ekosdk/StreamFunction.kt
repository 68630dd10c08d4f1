/*
 * Hands each streaming operation to the core SDK and keeps no state of its own. rpc goes straight
 * to EkoSocket. Every other operation builds a new use case per call and returns what its execute
 * returns. The video modules thus use the core's socket and stream use cases without depending on
 * their classes.
 */
package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.usecase.stream.CreateStreamSessionUseCase
import com.syvavia.ekosdk.internal.usecase.stream.GetStreamDataUseCase
import com.syvavia.ekosdk.internal.usecase.stream.SyncPendingSessionUseCase
import com.syvavia.ekosdk.internal.usecase.stream.UpdateStreamSessionUseCase
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * The core SDK's streaming operations, handed to the video modules through
 * AmityCoreClient.getConfiguration().
 */
class StreamFunction : StreamFunctionInterface {

    /**
     * The request and its response pass through unchanged.
     */
    override fun rpc(socketRequest: SocketRequest): Single<SocketResponse> = EkoSocket.rpc(socketRequest)

    override fun getStreamData(streamId: String): Single<PartialStreamData> = GetStreamDataUseCase().execute(streamId)

    override fun createStreamSession(streamId: String, title: String, startedAt: DateTime, resolution: String): Single<String> =
        CreateStreamSessionUseCase().execute(streamId, title, startedAt, resolution)

    override fun updateStreamSession(sessionId: String, duration: Long?, endedAt: DateTime?): Completable =
        UpdateStreamSessionUseCase().execute(sessionId, duration, endedAt)

    override fun syncPendingSession() {
        // Unlike the other operations, this returns no stream, so the caller gets neither a result
        // nor an error back from it.
        SyncPendingSessionUseCase().execute()
    }
}
