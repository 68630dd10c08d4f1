/*
 * Saves and reads the paging tokens kept for community category queries, in the table that
 * tableName reports to the AmityPagingTokenDao base.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.EkoCommunityCategoryQueryToken
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
abstract class AmityCommunityCategoryQueryTokenDao :
    AmityPagingTokenDao<EkoCommunityCategoryQueryToken> {
    override fun tableName(): String = "community_category_query_token"

    /**
     * A token with an existing primary key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertToken(token: EkoCommunityCategoryQueryToken): Completable

    /**
     * The Maybe completes empty when no row matches.
     */
    @RawQuery(observedEntities = [EkoCommunityCategoryQueryToken::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<EkoCommunityCategoryQueryToken>
}
