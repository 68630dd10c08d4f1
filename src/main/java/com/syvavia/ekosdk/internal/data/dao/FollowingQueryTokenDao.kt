/*
 * Room DAO for following-list paging tokens, kept in the following_query_token table that
 * tableName reports to the paging-token base type.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.FollowingQueryToken

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class FollowingQueryTokenDao:AmityPagingTokenDao<FollowingQueryToken> {
    /**
     * REPLACE overwrites a stored token with the same primary key. The write happens only when the
     * returned Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertToken(token: FollowingQueryToken):Completable


    @RawQuery(observedEntities = [FollowingQueryToken::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<FollowingQueryToken>
    override fun tableName(): String {
        return "following_query_token"
    }
}
