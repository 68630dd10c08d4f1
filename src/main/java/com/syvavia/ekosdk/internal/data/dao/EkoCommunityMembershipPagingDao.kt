/*
 * Gives Room paging sources over the members of one community. queryCommunityMembership and
 * searchCommunityMembership each build SQL with helpers from QueryStreamPagingDao and run it
 * through queryPagingData, which Room generates. insertCommunityMembership writes fetched rows,
 * and because the sources observe CommunityMembershipEntity, those writes trigger a reload.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.keycreator.CommunityMembershipKeyCreator
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagingDao
import io.reactivex.Completable

@Dao
internal interface EkoCommunityMembershipPagingDao : QueryStreamPagingDao<CommunityMembershipEntity> {

    fun queryCommunityMembership(
        communityId: String,
        roles: AmityRoles,
        filters: List<AmityCommunityMembership>?,
        sortBy: String?,
        keyword: String?
    ): PagingSource<Int, CommunityMembershipEntity> {
        // Rows are keyed by userId and limited to the given communityId through the extra key map,
        // ordered ascending under query id 102; the key creator receives roles, filters, sortBy
        // and keyword along with the community id.
        return queryPagingData(
            generateQueryStreamSQL("community_membership", "userId", mapOf("communityId" to communityId),
            CommunityMembershipKeyCreator(communityId, roles, filters, sortBy, keyword), queryId = 102, order = AmityPagingDao.Order.ASC)
        )
    }

    /**
     * Observing AmityPagingId as well makes the source reload when paging id rows change, not only
     * membership rows.
     */
    @RawQuery(observedEntities = [CommunityMembershipEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommunityMembershipEntity>

    /**
     * Unlike queryCommunityMembership, this takes no sortBy and passes its values as a plain map
     * to generateSqlQuery instead of a key creator, under the same query id 102.
     */
    fun searchCommunityMembership(communityId: String, roles: AmityRoles, filters: List<AmityCommunityMembership>?, keyword: String?): PagingSource<Int, CommunityMembershipEntity> {
        // Null filters become an empty list and a null keyword an empty string, so with both null
        // the map holds memberships = [] and search = "" and no null values.
        return queryPagingData(generateSqlQuery("community_membership", "userId", mapOf("communityId" to communityId),
            mapOf(
                "communityId" to communityId,
                "roles" to roles,
                "memberships" to (filters ?: listOf()),
                "search" to (keyword ?: "")
            ), 102, AmityPagingDao.Order.ASC))
    }

    /**
     * REPLACE overwrites any membership row that has the same primary key; the Completable
     * finishes once the whole list is written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommunityMembership(entities: List<CommunityMembershipEntity>): Completable
}
