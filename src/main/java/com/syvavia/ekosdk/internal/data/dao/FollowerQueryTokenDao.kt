/*
 * Room DAO for follower-list paging tokens, kept in the follower_query_token table that tableName
 * reports to the paging-token base type.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.FollowerQueryToken

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class FollowerQueryTokenDao:AmityPagingTokenDao<FollowerQueryToken> {
    /**
     * REPLACE overwrites a stored token with the same primary key. The insert runs only once the
     * returned Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertToken(token: FollowerQueryToken):Completable


    @RawQuery(observedEntities = [FollowerQueryToken::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<FollowerQueryToken>
    override fun tableName(): String {
        return "follower_query_token"
    }
}
