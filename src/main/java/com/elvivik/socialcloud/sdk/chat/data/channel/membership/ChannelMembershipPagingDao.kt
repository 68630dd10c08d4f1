/*
 * Room DAO that builds paging sources for the members of one channel from generated SQL.
 * getChannelMembershipPagingSource describes the query through generateQueryStreamSQL, and the
 * Room-generated queryPagingData runs that SQL and returns the PagingSource.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface ChannelMembershipPagingDao : DynamicQueryStreamPagingDao<ChannelMembershipEntity> {

    /**
     * Listing AmityPagingId as well as the membership table makes Room invalidate the source when
     * either table changes, so a new page load follows changes to the paging ids too.
     */
    @RawQuery(observedEntities = [ChannelMembershipEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, ChannelMembershipEntity>

    /**
     * Members of one channel listed by the membership mediator (ids are user ids), filtered as
     * ChannelMembershipKeyCreator says; LAST_CREATED lists the newest member first.
     */
    fun getChannelMembershipPagingSource(
        channelId: String,
        keyword: String?,
        roles: AmityRoles,
        filter: AmityChannelMembershipFilter,
        sortOption: AmityChannelMembershipSortOption?
    ): PagingSource<Int, ChannelMembershipEntity> {
        // Rows are keyed by userId within the given channelId, and the key creator folds keyword,
        // roles, filter and sort into the query key. Only LAST_CREATED sorts by createdAt
        // descending; any other option, or null, sorts ascending.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "channel_membership",
                primaryKeyColumnName = "userId",
                additionalPrimaryKeys = mapOf("channelId" to channelId),
                dynamicQueryStreamKeyCreator = ChannelMembershipKeyCreator(channelId, keyword, roles, filter, sortOption),
                queryId = AmityNonce.CHANNEL_MEMBERSHIP,
                order = if (AmityChannelMembershipSortOption.LAST_CREATED == sortOption) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC,
                sortColumn = "createdAt"
            )
        )
    }
}
