package com.elvivik.socialcloud.sdk.social.data.community.membership

import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.PagingRx
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoCommunityMembershipBoundaryCallback
import com.syvavia.ekosdk.internal.repository.community.SearchMembershipRxRemoteMediator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class CommunityMembershipRepository : EkoObjectRepository() {

    /**
     * Stored members of the community with the given roles, as a PagedList; the boundary
     * callback fetches their pages. The only filter, ALL, takes every membership state.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getCommunityMembershipPagedList(
        communityId: String,
        roles: List<String>?,
        filter: AmityCommunityMembershipFilter,
        sortBy: AmityCommunityMembershipSortOption
    ): Flowable<PagedList<AmityCommunityMember>> {
        val memberships = AmityCommunityMembership.values().map { it.value }
        val factory = UserDatabase.get().communityMembershipDao()
            .getMembers(communityId, roles, memberships, sortBy)
            .map { CommunityMembershipModelMapper().map(it) }
        val boundaryCallback = EkoCommunityMembershipBoundaryCallback(
            communityId, roles, memberships, sortBy, DEFAULT_PAGE_SIZE
        )
        return createRxCollectionWithBoundaryCallback(factory, boundaryCallback).toV3()
    }

    /**
     * The members of a community with the given roles. The only filter, ALL, takes every
     * membership, so this is the member search without a keyword; the server's default order
     * applies, as the member search sends no sort option.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getCommunityMembershipPagingData(
        communityId: String,
        roles: List<String>?,
        filter: AmityCommunityMembershipFilter,
        sortBy: AmityCommunityMembershipSortOption
    ): Flowable<PagingData<AmityCommunityMember>> {
        return searchCommunityMembershipPagingData(communityId, AmityRoles(roles.orEmpty()), null, null)
    }

    /**
     * The mediator and the paging source get the same community, roles, memberships and keyword,
     * so the local query returns the rows that the mediator fetched.
     */
    fun searchCommunityMembershipPagingData(
        communityId: String,
        roles: AmityRoles,
        memberships: List<AmityCommunityMembership>?,
        keyword: String?
    ): Flowable<PagingData<AmityCommunityMember>> {
        val pager = Pager(
            config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = SearchMembershipRxRemoteMediator(
                communityId, roles, memberships, keyword, UserDatabase.get().queryTokenDao()
            ),
            pagingSourceFactory = {
                UserDatabase.get().communityMembershipPagingDao()
                    .searchCommunityMembership(communityId, roles, memberships, keyword)
            }
        )
        return PagingRx.getFlowable(pager)
            .map { data -> data.map { CommunityMembershipModelMapper().map(it) } }
            .toV3()
    }

    fun addUsers(communityId: String, userIds: List<String>): Completable =
        persist(CommunityMembershipRemoteDataStore().addUsers(communityId, userIds))

    fun removeUsers(communityId: String, userIds: List<String>): Completable =
        persist(CommunityMembershipRemoteDataStore().removeUsers(communityId, userIds))

    fun addRoles(communityId: String, roles: List<String>, userIds: List<String>): Completable =
        persist(CommunityMembershipRemoteDataStore().addRoles(communityId, roles, userIds))

    fun removeRoles(communityId: String, roles: List<String>, userIds: List<String>): Completable =
        persist(CommunityMembershipRemoteDataStore().removeRoles(communityId, roles, userIds))

    fun banUsers(communityId: String, userIds: List<String>): Completable =
        persist(CommunityMembershipRemoteDataStore().banUsers(communityId, userIds))

    fun unbanUsers(communityId: String, userIds: List<String>): Completable =
        persist(CommunityMembershipRemoteDataStore().unbanUsers(communityId, userIds))

    /** Stores the community and the memberships that the server answers with. */
    private fun persist(response: Single<CommunityListDto>): Completable =
        response.flatMapCompletable { CommunityQueryPersister().persist(it) }
}
