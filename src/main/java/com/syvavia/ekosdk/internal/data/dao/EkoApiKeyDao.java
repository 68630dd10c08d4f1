/*
 * Room access to the api_key table: insert replaces any row with a clashing key, and three reads
 * return one row as a stream, a one-shot Maybe, or a blocking call.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoApiKey;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

@Dao
public abstract class EkoApiKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(EkoApiKey apiKey);

    /**
     * Room re-runs this query whenever api_key changes, so subscribers see rows that insert
     * replaces.
     */
    @Query("SELECT * from api_key LIMIT 1")
    public abstract Flowable<EkoApiKey> getCurrentApiKeyFlowable();

    @Query("SELECT * from api_key LIMIT 1")
    public abstract Maybe<EkoApiKey> getCurrentApiKey();

    @Query("SELECT * from api_key LIMIT 1")
    public abstract EkoApiKey getCurrentApiKeyNow();
}
