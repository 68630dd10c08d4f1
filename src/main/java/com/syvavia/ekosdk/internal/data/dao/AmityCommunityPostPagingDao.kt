/*
 * Produces a Room paging source of posts in one community feed, filtered by feed type, deletion
 * state and post types. getCommunityPostPagingSource wraps these in a CommunityPostKeyCreator, and
 * generateQueryStreamSQL builds SQL over the post table keyed by postId and sorted by createdAt.
 * queryPagingData, implemented by Room, runs that SQL.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.keycreator.CommunityPostKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface AmityCommunityPostPagingDao: DynamicQueryStreamPagingDao<PostEntity> {

    /**
     * Changes to post or paging id rows make Room invalidate the source.
     */
    @RawQuery(observedEntities = [PostEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>

    fun getCommunityPostPagingSource(
        communityId: String,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        sortBy: String,
        postTypes: List<AmityPost.DataType>
    ): PagingSource<Int, PostEntity> = queryPagingData(
        generateQueryStreamSQL(
            tableName = "post",
            primaryKeyColumnName = "postId",
            dynamicQueryStreamKeyCreator = CommunityPostKeyCreator(
                communityId = communityId,
                sortBy = sortBy,
                isDeleted = isDeleted,
                feedType = feedType,
                postTypes = postTypes
            ),
            queryId = 107,
            order = if (AmityCommunityFeedSortOption.LAST_CREATED.apiKey == sortBy) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC,
            sortColumn = "createdAt"
        )
    )
}
