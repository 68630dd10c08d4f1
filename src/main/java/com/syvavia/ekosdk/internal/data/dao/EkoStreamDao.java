/*
 * Room data access for the stream table. softDelete flags rows as deleted instead of removing
 * them, and getAll then leaves those rows out. The public methods hand off to package-private
 * query methods that Room implements.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syvavia.ekosdk.internal.entity.EkoStreamEntity;

import io.reactivex.Flowable;

@Dao
public abstract class EkoStreamDao extends EkoObjectDao<EkoStreamEntity> {
    @Transaction
    public void softDelete() {
        // Only rows with isDeleted = 0 are changed, so running this again leaves already-flagged
        // rows as they are.
        softDeleteImpl();
    }

    @Query("UPDATE stream set isDeleted = 1 where isDeleted = 0")
    abstract void softDeleteImpl();

    public Flowable<EkoStreamEntity> getById(String streamId) {
        return getByIdImpl(streamId);
    }

    @Query("SELECT * from stream where streamId = :streamId")
    abstract Flowable<EkoStreamEntity> getByIdImpl(String streamId);

    @Override
    @Query("DELETE from stream")
    public abstract void deleteAll();

    public DataSource.Factory<Integer, EkoStreamEntity> getAll(String[] statuses) {
        return getAllImpl(statuses);
    }

    /**
     * The paging factory pages rows that match any given status and are not soft-deleted, newest
     * createdAt first.
     */
    @Query("SELECT * from stream where status in (:statuses) and isDeleted = 0 order by createdAt DESC")
    abstract DataSource.Factory<Integer, EkoStreamEntity> getAllImpl(String[] statuses);
}
