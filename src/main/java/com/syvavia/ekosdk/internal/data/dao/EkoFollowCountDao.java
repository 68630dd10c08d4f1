/*
 * Reads and writes per-user follow counts in the follow_count table, keyed by userId. A user's row
 * can be read once or watched as a Flowable, each of the three counts can be set one column at a
 * time, and deleteAll clears the table.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity;

import io.reactivex.rxjava3.core.Flowable;

@Dao
public abstract class EkoFollowCountDao extends EkoObjectDao<EkoFollowCountEntity> {

    @NonNull
    @Override
    public EkoFollowCountEntity getByIdNow(@NonNull String userId) {
        return getByIdNowImpl(userId);
    }

    @Query("SELECT * from follow_count where userId = :userId LIMIT 1")
    abstract EkoFollowCountEntity getByIdNowImpl(String userId);

    /**
     * The Flowable runs the query again whenever follow_count changes, so observers also see later
     * count updates.
     */
    @Query("SELECT * from follow_count where userId = :userId LIMIT 1")
    public abstract Flowable<EkoFollowCountEntity> getById(String userId);

    /**
     * An UPDATE touches no row when userId has none yet, so the row must be inserted before these
     * per-column setters take effect.
     */
    @Query("UPDATE follow_count set followerCount = :count where userId = :userId")
    public abstract void updateFollowerCount(String userId, int count);

    @Query("UPDATE follow_count set followingCount = :count where userId = :userId")
    public abstract void updateFollowingCount(String userId, int count);

    @Query("UPDATE follow_count set pendingCount = :count where userId = :userId")
    public abstract void updatePendingCount(String userId, int count);

    @Override
    @Query("DELETE from follow_count")
    public abstract void deleteAll();
}
