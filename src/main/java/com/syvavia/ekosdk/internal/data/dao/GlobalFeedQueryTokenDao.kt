/*
 * Room DAO for global feed paging tokens, kept in the global_feed_query_token table whose name
 * tableName hands to the paging-token base type.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class GlobalFeedQueryTokenDao: AmityPagingTokenDao<GlobalFeedQueryTokenEntity> {
    /**
     * REPLACE overwrites a stored token with the same primary key. The write runs only after the
     * returned Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertToken(token: GlobalFeedQueryTokenEntity): Completable


    @RawQuery(observedEntities = [GlobalFeedQueryTokenEntity::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<GlobalFeedQueryTokenEntity>
    override fun tableName(): String {
        return "global_feed_query_token"
    }
}
