/*
 * Room DAO for user-query paging tokens, kept in the user_query_token table that tableName reports
 * to the paging-token base type.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class UserQueryTokenDao:AmityPagingTokenDao<UserQueryTokenEntity> {

    /**
     * REPLACE overwrites a stored token with the same primary key. The insert runs only when the
     * returned Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertToken(token:UserQueryTokenEntity):Completable

    @RawQuery(observedEntities = [UserQueryTokenEntity::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery) :Maybe<UserQueryTokenEntity>

    override fun tableName(): String {
        return "user_query_token"

    }
}
