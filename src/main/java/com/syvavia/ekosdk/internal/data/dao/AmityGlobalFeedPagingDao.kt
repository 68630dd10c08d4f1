/*
 * Serves global-feed posts to Paging from the local "post" table. queryGlobalFeedPost builds the
 * SQL with the inherited generateQueryStreamSQL and runs it through the Room-generated raw query.
 * Room invalidates the returned PagingSource whenever PostEntity or AmityPagingId rows change.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.keycreator.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagingDao

@Dao
internal interface AmityGlobalFeedPagingDao : QueryStreamPagingDao<PostEntity> {
    @RawQuery(observedEntities = [PostEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>

    /**
     * The key creator, query id 104 and ascending order are passed to generateQueryStreamSQL,
     * which decides which posts belong to this stream and in what order they appear.
     */
    fun queryGlobalFeedPost(): PagingSource<Int, PostEntity> {
        return queryPagingData(
           generateQueryStreamSQL(
               tableName = "post",
               primaryKeyColumnName = "postId",
               queryStreamKeyCreator = GlobalFeedKeyCreator(),
               queryId = 104,
               order = AmityPagingDao.Order.ASC
           )
        )
    }
}
