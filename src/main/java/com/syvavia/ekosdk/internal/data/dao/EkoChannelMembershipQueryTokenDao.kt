/*
 * Room DAO for paging tokens of channel membership queries, kept in
 * channel_membership_query_token. It gives AmityPagingTokenDao the table name and raw-query method
 * it needs, and adds insertToken to write tokens.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class EkoChannelMembershipQueryTokenDao : AmityPagingTokenDao<EkoChannelMembershipQueryToken> {

    /**
     * REPLACE overwrites any stored token with the same primary key rather than failing the
     * Completable.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertToken(token: EkoChannelMembershipQueryToken): Completable

    /**
     * The Maybe completes empty when the query finds no token row.
     */
    @RawQuery(observedEntities = [UserQueryTokenEntity::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<EkoChannelMembershipQueryToken>

    /**
     * Written by hand, so Room cannot check it against the entity's table.
     */
    override fun tableName(): String = "channel_membership_query_token"
}
