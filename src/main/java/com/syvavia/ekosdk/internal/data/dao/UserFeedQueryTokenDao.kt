/*
 * Room DAO for user feed paging tokens, kept in the user_feed_query_token table whose name
 * tableName passes to the paging-token base type.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class UserFeedQueryTokenDao: AmityPagingTokenDao<UserFeedQueryTokenEntity> {
    /**
     * REPLACE overwrites a stored token with the same primary key. Nothing is written until the
     * returned Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertToken(token: UserFeedQueryTokenEntity): Completable


    @RawQuery(observedEntities = [UserFeedQueryTokenEntity::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<UserFeedQueryTokenEntity>
    override fun tableName(): String {
        return "user_feed_query_token"
    }
}
