/*
 * Room DAO for paging tokens of community feed queries, kept in community_feed_query_token. It
 * supplies the table name and raw-query method that AmityPagingTokenDao requires, so lookups go
 * through that interface while writes go through insertToken.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class CommunityFeedQueryTokenDao : AmityPagingTokenDao<CommunityFeedQueryTokenEntity> {

    /**
     * With REPLACE, a token whose primary key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertToken(token: CommunityFeedQueryTokenEntity): Completable

    @RawQuery(observedEntities = [CommunityFeedQueryTokenEntity::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<CommunityFeedQueryTokenEntity>

    /**
     * Given as a plain string, so Room cannot check it against the entity's declared table name.
     */
    override fun tableName(): String = "community_feed_query_token"
}
