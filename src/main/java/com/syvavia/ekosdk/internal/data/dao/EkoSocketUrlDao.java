/*
 * Stores the socket address used for connections as rows of socket_url. Readers take one row,
 * either once as a Maybe that completes empty when the table is empty, or as a Flowable that
 * updates when the table changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

@Dao
public
abstract class EkoSocketUrlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(EkoSocketUrl socketUrl);

    /**
     * No ORDER BY, so if several rows exist, which one comes back is not fixed.
     */
    @Query("SELECT * from socket_url LIMIT 1")
    public abstract Maybe<EkoSocketUrl> getCurrentSocketUrl();

    @Query("SELECT * from socket_url LIMIT 1")
    public abstract Flowable<EkoSocketUrl> getCurrentSocketUrlFlowable();
}
