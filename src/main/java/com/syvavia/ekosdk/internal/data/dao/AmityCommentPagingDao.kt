/*
 * Produces a Room paging source of comments attached to one reference, narrowed by parent,
 * deletion state and sort option. getCommentPagingSource packs its filters into a
 * CommentKeyCreator and passes it to generateQueryStreamSQL with the table, key column, sort
 * column and direction. The resulting SQL goes to queryPagingData, which Room implements.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.keycreator.CommentKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface AmityCommentPagingDao : DynamicQueryStreamPagingDao<CommentEntity> {
    /**
     * Listing both tables lets Room invalidate the source, and so reload pages, when comment rows
     * or paging id rows change.
     */
    @RawQuery(observedEntities = [CommentEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommentEntity>

    fun getCommentPagingSource(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption
    ): PagingSource<Int, CommentEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
            tableName = "comment",
            primaryKeyColumnName = "commentId",
            additionalPrimaryKeys = emptyMap(),
            dynamicQueryStreamKeyCreator = CommentKeyCreator(
                referenceId,
                referenceType,
                isFilterByParentId,
                parentId,
                isDeleted,
                sortOption
            ),
            queryId = 110,
            order = if (AmityCommentSortOption.LAST_CREATED == sortOption) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC,
            sortColumn = "createdAt"
        ))
    }
}
