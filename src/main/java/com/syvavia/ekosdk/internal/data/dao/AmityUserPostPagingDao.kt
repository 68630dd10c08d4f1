/*
 * Builds a Room paging source of post entities for one user's feed. getUserFeedPagingSource picks
 * a sort direction from the sort key and passes the post table, its postId key, a
 * UserPostKeyCreator holding the user and filter values, and query id 105 to
 * generateQueryStreamSQL. The resulting SQL runs through queryPagingData, which Room implements.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.keycreator.UserPostKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface AmityUserPostPagingDao : DynamicQueryStreamPagingDao<PostEntity> {

    fun getUserFeedPagingSource(userId: String, includeDeleted: Boolean?, sortBy: String, postTypes: List<AmityPost.DataType>): PagingSource<Int, PostEntity> {
        // Only the LAST_CREATED api key gives descending order on createdAt; any other sortBy
        // string, even an unrecognised one, falls back to ascending.
        val sortOrder = if (AmityUserFeedSortOption.LAST_CREATED.apiKey == sortBy) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC
        return queryPagingData(generateQueryStreamSQL(tableName = "post", primaryKeyColumnName = "postId", additionalPrimaryKeys = emptyMap(), dynamicQueryStreamKeyCreator = UserPostKeyCreator(userId, sortBy, includeDeleted, postTypes) ,queryId = 105, order = sortOrder, sortColumn = "createdAt"))
    }

    /**
     * Observing AmityPagingId as well as PostEntity makes Room invalidate the paging source when
     * either table changes.
     */
    @RawQuery(observedEntities = [PostEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>
}
