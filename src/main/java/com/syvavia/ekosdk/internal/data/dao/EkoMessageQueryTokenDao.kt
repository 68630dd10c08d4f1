/*
 * Room DAO for paging tokens of message queries, kept in message_query_token. It gives
 * AmityPagingTokenDao the table name and raw-query method that interface needs, and insertToken
 * stores new tokens.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class EkoMessageQueryTokenDao : AmityPagingTokenDao<EkoMessageQueryToken> {

    /**
     * With REPLACE, a token whose primary key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertToken(token: EkoMessageQueryToken): Completable

    /**
     * The Maybe completes empty when no token row matches the query.
     */
    @RawQuery(observedEntities = [EkoMessageQueryToken::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<EkoMessageQueryToken>

    /**
     * Room cannot check this hand-written name, so it must stay equal to the entity's table name.
     */
    override fun tableName(): String = "message_query_token"
}
