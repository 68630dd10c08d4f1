/*
 * Declares the backend operations that the streaming code depends on: raw socket RPC, stream
 * lookup, and creating, updating and syncing stream sessions. Every operation except
 * syncPendingSession returns an Rx type.
 */
package com.elvivik.socialcloud.sdk.streamapi

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime

interface StreamFunctionInterface {

    fun rpc(socketRequest: SocketRequest): Single<SocketResponse>

    fun getStreamData(streamId: String): Single<PartialStreamData>

    fun createStreamSession(streamId: String, title: String, startedAt: DateTime, resolution: String): Single<String>

    fun updateStreamSession(sessionId: String, duration: Long?, endedAt: DateTime?): Completable

    fun syncPendingSession()

}
