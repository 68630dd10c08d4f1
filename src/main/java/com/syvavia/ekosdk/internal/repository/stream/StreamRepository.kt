/*
 * Serves streams as reactive data read from the local user database, and makes socket calls that
 * fetch or create streams on the server. Each read query passes stream entities through
 * attachDataToEntity, which fills in the thumbnail file and the user from their own tables, and
 * then through EkoStreamMapper into AmityStream. The paged collection also sends each row through
 * a boundary callback that holds the formatted statuses and the page size. createStream waits for
 * the socket reply and then takes the first emission of the local query for the stream id in that
 * reply.
 */
package com.syvavia.ekosdk.internal.repository.stream

import androidx.annotation.WorkerThread
import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CreateStreamConverter
import com.syvavia.ekosdk.internal.api.socket.call.StreamConverter
import com.syvavia.ekosdk.internal.api.socket.request.CreateStreamRequest
import com.syvavia.ekosdk.internal.api.socket.request.GetStreamInfoRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoStreamBoundaryCallback
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity
import com.syvavia.ekosdk.internal.mapper.EkoStreamMapper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

internal class StreamRepository : EkoObjectRepository() {

    fun getStreamCollection(statuses: Array<AmityStream.Status>): Flowable<PagedList<AmityStream>> {
        // Empty input falls back to IDLE, so the DAO and the boundary callback always get at least
        // one status key.
        val statusesFormatted = getFormattedStatuses(statuses)

        var query = UserDatabase.get()
            .streamDao()
            .getAll(statusesFormatted)
            .map { attachDataToEntity(it) }
            .map { EkoStreamMapper().mapper(it) }

        // A new subject is made for each collection and passed as delaySubject; nothing in this
        // method emits on it.
        var publisher = PublishSubject.create<Boolean>()
        var boundaryCallback = EkoStreamBoundaryCallback(
            statuses = statusesFormatted,
            isReconnecting = false,
            pageSize = getDefaultPageSize(),
            delaySubject = publisher
        )
        // The same boundary callback serves both as the mapping function over every row and as the
        // paging boundary callback.
        return createRxCollectionWithBoundaryCallback(query.map(boundaryCallback), boundaryCallback)
    }

    fun observeStream(streamId: String): Flowable<AmityStream> {
        return queryStream(streamId)
    }

    fun fetchStream(streamId: String): Completable {
        val stream = Call.create(GetStreamInfoRequest(streamId), StreamConverter())
        // ignoreElement drops the converted reply, so the Completable only signals success or the
        // socket error.
        return EkoSocket.call(stream)
            .ignoreElement()
    }

    fun createStream(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<AmityStream> {
        return EkoSocket.call(
            Call.create(
                CreateStreamRequest(
                    title,
                    description,
                    resolution.readableName,
                    thumbnailFileId
                ), CreateStreamConverter()
            )
        ).flatMap {
            // Deferring builds the database query only after the socket reply arrives.
            Single.defer {
                // Only the first stream in the reply is read, and firstOrError fails the Single if
                // the query completes without emitting.
                queryStream(it.streams[0].streamId).firstOrError()
            }
        }
    }

    internal fun queryStream(streamId: String): Flowable<AmityStream> {
        return UserDatabase.get().streamDao()
            .getById(streamId)
            .map { attachDataToEntity(it) }
            .map { EkoStreamMapper().mapper(it) }
    }

    /**
     * Duplicate statuses collapse in the set, so [IDLE, IDLE] yields a single apiKey.
     */
    private fun getFormattedStatuses(statuses: Array<AmityStream.Status>): Array<String> {
        // falls back to IDLE when no status is given
        val statusSet = statuses.takeIf { it.isNotEmpty() }
            ?.toSet() ?: setOf(AmityStream.Status.IDLE)
        return statusSet.map { it.apiKey }.toTypedArray()
    }

    /**
     * Marked for a worker thread because both lookups are synchronous getByIdNow reads; the entity
     * is changed in place, and an id with no matching row leaves that field unset.
     */
    @WorkerThread
    private fun attachDataToEntity(entity: EkoStreamEntity): EkoStreamEntity {
        entity.thumbnailFileId?.let { id ->
            UserDatabase.get().fileDao().getByIdNow(id)
                ?.let {
                    entity.setThumbnailFile(it)
                }
        }
        entity.userId?.let {
            UserDatabase.get()
                .userDao()
                .getByIdNow(it)
                ?.let {
                    entity.setUser(it)
                }
        }

        return entity
    }

    private fun getDefaultPageSize(): Int {
        // Fixed at 15 rows per page for the boundary callback.
        return 15
    }
}
