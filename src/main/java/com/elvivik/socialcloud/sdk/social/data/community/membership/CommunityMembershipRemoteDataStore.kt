/*
 * Turns membership operations into CommunityMembershipApi calls and builds each request body from
 * the arguments. For every change, the community id goes into both the URL path and the body. Each
 * method returns the Retrofit Single unchanged, so the call is made on subscribe and any failure
 * arrives as that Single's error.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityBanUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUnBanUsersRequest
import io.reactivex.rxjava3.core.Single

/** Thin wrapper over CommunityMembershipApi; callers persist the answer. */
internal class CommunityMembershipRemoteDataStore {

    /**
     * keyword goes out as the search parameter. Null values of keyword, memberships, roles, limit,
     * token or sortBy are left out of the URL. For example, roles [a, b] with limit 20 give
     * roles=a&roles=b&options[limit]=20.
     */
    fun searchCommunityUsers(
        communityId: String,
        keyword: String?,
        memberships: List<String>?,
        roles: List<String>?,
        options: QueryOptionsRequestParams,
        sortBy: String? = null
    ): Single<CommunityListDto> {
        return EkoApi.get(CommunityMembershipApi::class).queryCommunityUsers(
            communityId = communityId,
            keyword = keyword,
            memberships = memberships,
            roles = roles,
            limit = options.limit,
            token = options.token,
            sortBy = sortBy
        )
    }

    fun addUsers(communityId: String, userIds: List<String>): Single<CommunityListDto> =
        EkoApi.get(CommunityMembershipApi::class).addUsers(communityId, CommunityAddUsersRequest(communityId, userIds))

    /**
     * This is sent as a DELETE carrying the body, unlike the other changes.
     */
    fun removeUsers(communityId: String, userIds: List<String>): Single<CommunityListDto> =
        EkoApi.get(CommunityMembershipApi::class).removeUsers(communityId, CommunityRemoveUsersRequest(communityId, userIds))

    /**
     * addRoles and removeRoles take the same arguments in the same order, roles before userIds,
     * and pass them to their requests in that order.
     */
    fun addRoles(communityId: String, roles: List<String>, userIds: List<String>): Single<CommunityListDto> =
        EkoApi.get(CommunityMembershipApi::class).addRoles(communityId, CommunityAddRolesRequest(communityId, roles, userIds))

    fun removeRoles(communityId: String, roles: List<String>, userIds: List<String>): Single<CommunityListDto> =
        EkoApi.get(CommunityMembershipApi::class).removeRoles(communityId, CommunityRemoveRolesRequest(communityId, roles, userIds))

    /**
     * banUsers and unbanUsers differ only in their request class and endpoint path.
     */
    fun banUsers(communityId: String, userIds: List<String>): Single<CommunityListDto> =
        EkoApi.get(CommunityMembershipApi::class).banUsers(communityId, CommunityBanUsersRequest(communityId, userIds))

    fun unbanUsers(communityId: String, userIds: List<String>): Single<CommunityListDto> =
        EkoApi.get(CommunityMembershipApi::class).unbanUsers(communityId, CommunityUnBanUsersRequest(communityId, userIds))
}
