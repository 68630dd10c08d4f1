/*
 * Produces Room paging sources over the user_follow table for one user's followers or followings,
 * narrowed by a follow status filter. Both methods build SQL with generateQueryStreamSQL, keyed by
 * id and newest first by createdAt, and differ only in the key creator and queryId.
 * queryPagingData, implemented by Room, runs the SQL.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.keycreator.FollowerKeyCreator
import com.syvavia.ekosdk.internal.keycreator.FollowingKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface AmityFollowPagingDao : DynamicQueryStreamPagingDao<EkoUserFollowStatusEntity> {
    /**
     * Room invalidates each source when follow or paging id rows change.
     */
    @RawQuery(observedEntities = [EkoUserFollowStatusEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, EkoUserFollowStatusEntity>

    /**
     * Differs from getFollowingPagingSource only in its key creator and queryId, 116 here against
     * 112 there.
     */
    fun getFollowerPagingSource(
        userId: String,
        followStatusFilter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> = queryPagingData(
        generateQueryStreamSQL(
            tableName = "user_follow",
            primaryKeyColumnName = "id",
            additionalPrimaryKeys = emptyMap(),
            dynamicQueryStreamKeyCreator = FollowerKeyCreator(
                userId,
                followStatusFilter
            ),
            queryId = 116,
            order = AmityPagingDao.Order.DESC,
            sortColumn = "createdAt"
        )
    )

    /**
     * Same table, key column and order as the follower query, but the filter comes from
     * FollowingKeyCreator.
     */
    fun getFollowingPagingSource(
        userId: String,
        followStatusFilter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity>  = queryPagingData(
        generateQueryStreamSQL(
            tableName = "user_follow",
            primaryKeyColumnName = "id",
            additionalPrimaryKeys = emptyMap(),
            dynamicQueryStreamKeyCreator = FollowingKeyCreator(
                userId,
                followStatusFilter
            ),
            queryId = 112,
            order = AmityPagingDao.Order.DESC,
            sortColumn = "createdAt"
        )
    )
}
