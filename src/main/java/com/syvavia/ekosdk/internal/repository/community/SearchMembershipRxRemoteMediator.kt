/*
 * Pages through the members of one community from the remote membership store, optionally narrowed
 * by roles, membership filters and a search keyword. fetchFirstPage asks by page size and
 * fetchByToken asks by cursor. Both go through call, which persists each response with
 * CommunityQueryPersister before emitting it. Each response becomes a
 * CommunityMembershipSearchQueryToken that holds the query parameters, the cursors and the user
 * ids of the returned members. The first page's token always has a null previous cursor.
 */
package com.syvavia.ekosdk.internal.repository.community

import co.amity.rxremotemediator.AmityQueryTokenDao
import co.amity.rxremotemediator.PageKeyedRxRemoteMediator

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRemoteDataStore
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityMembershipQueryRequest
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipSearchQueryToken
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

import io.reactivex.Single

/**
 * In the base-class map, null filters become an empty list and a null keyword becomes an empty
 * string, but requests send them as null.
 */
class SearchMembershipRxRemoteMediator(
    private val communityId: String,
    private val roles: AmityRoles,
    private val filters: List<AmityCommunityMembership>?,
    private val keyword: String?,
    tokenDao: AmityQueryTokenDao
) : PageKeyedRxRemoteMediator<CommunityMembershipEntity, CommunityMembershipSearchQueryToken>(
    102,
    mapOf(
        "communityId" to communityId,
        "roles" to roles,
        "memberships" to (filters ?: emptyList()),
        "search" to (keyword ?: "")
    ),
    tokenDao
) {
    override fun fetchFirstPage(pageSize: Int): Single<CommunityMembershipSearchQueryToken> {
        val requestOptions =
            CommunityMembershipQueryRequest.CommunityMembershipQueryOptions(limit = pageSize)
        // empty roles are sent as null
        val roles = if (!roles.isEmpty()) roles else null

        return call(
            CommunityMembershipQueryRequest(
                communityId = communityId,
                roles = roles,
                memberships = filters?.map { it.value },
                options = requestOptions,
                search = keyword
            )
        ).flatMap { communityDto ->
            val nextPageToken: String? = communityDto.paging?.next
            // A member without a userId becomes an empty string, so the list keeps one entry per
            // returned member. Null communityUsers gives an empty list.
            val queriedRows = communityDto.communityUsers?.map { it.userId ?: "" } ?: emptyList()

            // this.roles is the property, not the local copy, so the token keeps the roles object
            // even when it is empty.
            val pageToken = CommunityMembershipSearchQueryToken(
                communityId,
                this.roles,
                filters,
                keyword,
                nextPageToken,
                null,
                queriedRows
            )
            Single.just(pageToken)
        }
    }

    /**
     * Unlike the first page, this token also keeps the previous cursor from the response.
     */
    override fun fetchByToken(token: String): Single<CommunityMembershipSearchQueryToken> =
        fetchDataByToken(token).flatMap { communityDto ->
            val nextPageToken: String? = communityDto.paging?.next
            val previousPageToken: String? = communityDto.paging?.previous
            val queriedRows = communityDto.communityUsers?.map { it.userId ?: "" } ?: emptyList()

            val pageToken = CommunityMembershipSearchQueryToken(
                communityId,
                this.roles,
                filters,
                keyword,
                nextPageToken,
                previousPageToken,
                queriedRows
            )
            Single.just(pageToken)
        }

    private fun fetchDataByToken(token: String):
        Single<CommunityListQueryDto> {
        // Only the token is set; no limit is sent for later pages.
        val requestOptions =
            CommunityMembershipQueryRequest.CommunityMembershipQueryOptions(
                token = token
            )
        val roles = if (!roles.isEmpty()) roles else null

        return call(
            CommunityMembershipQueryRequest(
                communityId = communityId,
                roles = roles,
                memberships = filters?.map { it.value },
                options = requestOptions,
                search = keyword
            )
        )
    }

    /**
     * call ignores every request field except options and recomputes the empty-roles-to-null rule
     * itself. Options may be null, and then limit and token are both null. If persisting fails,
     * the Single fails and no token is built.
     */
    private fun call(request: CommunityMembershipQueryRequest): Single<CommunityListQueryDto> {
        val communityRemoteDataStore = CommunityMembershipRemoteDataStore()
        return communityRemoteDataStore.searchCommunityUsers(
            communityId,
            keyword,
            filters?.map { it.value },
            if (!roles.isEmpty()) roles else null,
            QueryOptionsRequestParams(request.options?.limit, request.options?.token)
        ).toV2().flatMap { communityDto ->
            CommunityQueryPersister()
                .persist(communityDto)
                .toV2()
                .andThen(Single.just(communityDto))
        }
    }
}
