/*
 * Room data access for stream session rows, keyed by sessionId and filtered by a string sync-state
 * column. updateSyncState moves sessions from one sync state to another, and getAll watches
 * sessions in chosen states that have some watch time.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syvavia.ekosdk.stream.StreamSessionSyncState;
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class EkoStreamSessionDao extends EkoObjectDao<EkoStreamSessionEntity> {
    @Transaction
    public void updateSyncState(StreamSessionSyncState fromState, StreamSessionSyncState toState) {
        // The column holds each state's string key, not the enum itself. Every row whose key
        // equals fromState's key is moved in one UPDATE, so nothing changes when no row has that
        // state.
        updateSyncStateImpl(fromState.getKey(), toState.getKey());
    }

    @Query("UPDATE stream_session set syncState = :toState where syncState = :fromState")
    abstract void updateSyncStateImpl(String fromState, String toState);

    public Flowable<EkoStreamSessionEntity> getById(String sessionId) {
        return getByIdImpl(sessionId);
    }

    @Query("SELECT * from stream_session where sessionId = :sessionId")
    abstract Flowable<EkoStreamSessionEntity> getByIdImpl(String sessionId);


    @Override
    @Query("DELETE from stream_session")
    public abstract void deleteAll();

    public Flowable<List<EkoStreamSessionEntity>> getAll(String[] syncStates) {
        return getAllImpl(syncStates);
    }

    /**
     * Sessions with zero or negative watchSeconds are left out. The Flowable yields the list
     * newest startTime first.
     */
    @Query("SELECT * from stream_session where syncState in (:syncStates) AND watchSeconds > 0 order by startTime DESC")
    abstract Flowable<List<EkoStreamSessionEntity>> getAllImpl(String[] syncStates);
}
