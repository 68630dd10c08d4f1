/*
 * Provides paged reactions from the local "reaction" table for one referenced object. A
 * ReactionKeyCreator built from the reference and an optional reaction name goes to
 * generateQueryStreamSQL. The result runs through Room's raw query, which observes reactions and
 * AmityPagingId rows.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.keycreator.ReactionKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface AmityReactionPagingDao : DynamicQueryStreamPagingDao<EkoReactionEntity> {

    @RawQuery(observedEntities = [EkoReactionEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, EkoReactionEntity>

    /**
     * reactionName may be null, and it is passed to ReactionKeyCreator unchanged. The query uses
     * id 111 and asks for descending order on the createdAt column.
     */
    fun getReactionPagingSource(
        referenceType: ReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): PagingSource<Int, EkoReactionEntity> {
        val reactionKeyCreator = ReactionKeyCreator(referenceType,
            referenceId,
            reactionName)
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "reaction",
                primaryKeyColumnName = "reactionId",
                dynamicQueryStreamKeyCreator = reactionKeyCreator,
                queryId = 111,
                order = AmityPagingDao.Order.DESC,
                sortColumn = "createdAt"
            )
        )
    }

}
