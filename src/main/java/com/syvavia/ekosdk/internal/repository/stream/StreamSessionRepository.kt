/*
 * Records stream sessions in the local database and tracks a sync state for each one: PENDING,
 * SYNCING or SYNCED. Callers read sessions by state or by id as Flowables, mark a batch as syncing
 * before working on it, and then mark it as synced or failed. A failure puts the session back to
 * PENDING and adds one to its retry count, and sessions whose count goes above three are deleted.
 * resetSyncState passes SYNCING and PENDING, in that order, to the DAO's state update.
 */
package com.syvavia.ekosdk.internal.repository.stream

import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.stream.StreamSessionSyncState
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity

import io.reactivex.Flowable

import org.joda.time.DateTime

/**
 * A repository which
 * concerns about the stream session operations
 */
internal class StreamSessionRepository: EkoObjectRepository() {

    /**
     * Reads sessions in any of the three states PENDING, SYNCING and SYNCED.
     */
    fun getStreamSessionCollection(): Flowable<List<EkoStreamSessionEntity>> {
        return UserDatabase.get()
            .streamSessionDao()
            .getAll(
                arrayOf(
                    StreamSessionSyncState.PENDING.key,
                    StreamSessionSyncState.SYNCING.key,
                    StreamSessionSyncState.SYNCED.key
                )
            )
    }

    /**
     * An empty array gives the DAO an empty key array.
     */
    fun getStreamSessionCollection(syncStateArray: Array<StreamSessionSyncState>): Flowable<List<EkoStreamSessionEntity>> {
            return UserDatabase.get()
                .streamSessionDao()
                .getAll(syncStateArray.map { it.key }.toTypedArray())
    }

    fun getById(sessionId: String): Flowable<EkoStreamSessionEntity> {
        return UserDatabase.get()
            .streamSessionDao()
            .getById(sessionId)
    }

    fun resetSyncState() {
        UserDatabase.get()
            .streamSessionDao()
            .updateSyncState(
                StreamSessionSyncState.SYNCING,
                StreamSessionSyncState.PENDING
            )
    }

    fun createStreamSession(
        sessionId: String,
        streamId: String,
        title: String,
        startedAt: DateTime,
        resolution: String
    ) {

        // Built field by field and inserted; the sync state and retry count are not set here.
        val entity = EkoStreamSessionEntity()
        entity.sessionId = sessionId
        entity.setStreamId(streamId)
        entity.setTitle(title)
        entity.setStartTime(startedAt)
        entity.setResolution(resolution)
        UserDatabase.get()
            .streamSessionDao()
            .insert(entity)
    }

    fun updateStreamSession(streamEntity: EkoStreamSessionEntity) {
        UserDatabase.get()
            .streamSessionDao()
            .update(streamEntity)

    }

    /**
     * Entities are changed in place before the batch update, so the caller's objects also hold the
     * new state.
     */
    fun markAsSyncing(streamEntities: List<EkoStreamSessionEntity>) {
        UserDatabase.get()
            .streamSessionDao()
            .let { dao ->
                streamEntities.forEach { it.syncState = StreamSessionSyncState.SYNCING.key }
                dao.update(streamEntities)
            }
    }

    fun markAsSynced(streamEntities: List<EkoStreamSessionEntity>) {
        UserDatabase.get()
            .streamSessionDao()
            .let { dao ->
                streamEntities.forEach { it.syncState = StreamSessionSyncState.SYNCED.key }
                dao.update(streamEntities)
            }
    }

    /**
     * For example, a session whose count was 3 becomes 4 here and is then deleted by
     * deleteIfExceedRetry.
     */
    fun markAsFailed(streamEntities: List<EkoStreamSessionEntity>) {
        UserDatabase.get()
            .streamSessionDao()
            .let { dao ->
                streamEntities.forEach {
                    it.syncState = StreamSessionSyncState.PENDING.key
                    it.setRetryCount(it.getRetryCount() + 1)
                }
                dao.update(streamEntities)
                // Runs after the update, so the rows it deletes have just been saved with their
                // raised counts.
                deleteIfExceedRetry(streamEntities)
            }
    }

    private fun deleteIfExceedRetry(streamEntities: List<EkoStreamSessionEntity>) {
        UserDatabase.get()
            .streamSessionDao()
            .let { dao ->
                streamEntities.forEach {
                    // The check is strictly greater than 3, so a count of exactly 3 is kept for
                    // another try.
                    if (it.getRetryCount() > 3) {
                        dao.delete(it)
                    }
                }
            }
    }

}
