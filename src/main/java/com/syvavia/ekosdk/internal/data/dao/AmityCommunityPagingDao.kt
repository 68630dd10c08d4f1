/*
 * Produces a Room paging source of communities for a keyword, category, filter and sort option.
 * queryCommunities puts these values into a parameter map, which generateSqlQuery turns into SQL
 * over the community table keyed by communityId, and queryPagingData runs it.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.syvavia.ekosdk.internal.entity.CommunityEntity

@Dao
interface AmityCommunityPagingDao : AmityPagingDao<CommunityEntity> {
    /**
     * Room invalidates the source when community or paging id rows change.
     */
    @RawQuery(observedEntities = [CommunityEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommunityEntity>

    fun queryCommunities(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): PagingSource<Int, CommunityEntity> = queryPagingData(
        generateSqlQuery(
            tableName = "community",
            primaryKeyColumnName = "communityId",
            queryParameters = mapOf(
                "keyword" to keyword,
                "categoryId" to categoryId,
                "filter" to filter.value,
                "sortBy" to sortBy.apiKey,
                "isDeleted" to (isDeleted ?: false)
            ),
            queryId = 109,
            order = AmityPagingDao.Order.ASC
        )
    )
}
