/*
 * Turns community operations into CommunityApi calls, one method per endpoint. Each method gets
 * the API from EkoApi on every call and passes its Single through untouched, so each request goes
 * out only when that Single is subscribed.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUpdateRequest
import io.reactivex.rxjava3.core.Single

/**
 * Thin wrappers over CommunityApi. Nothing here writes to local storage; callers persist the
 * returned payloads.
 */
internal class CommunityRemoteDataStore {

    fun getCommunity(communityId: String): Single<CommunityListDto> =
        EkoApi.get(CommunityApi::class).getCommunity(communityId)

    fun createCommunity(request: CommunityCreateRequest): Single<CommunityListDto> =
        EkoApi.get(CommunityApi::class).createCommunity(request)

    /**
     * The path id is read from request.communityId, so the URL and the body always name the same
     * community.
     */
    fun updateCommunity(request: CommunityUpdateRequest): Single<CommunityListDto> =
        EkoApi.get(CommunityApi::class).updateCommunity(request.communityId, request)

    /**
     * The deletion answer is returned as EkoDeletionDto, not as a community list.
     */
    fun deleteCommunity(communityId: String): Single<EkoDeletionDto> =
        EkoApi.get(CommunityApi::class).deleteCommunity(communityId)

    fun joinCommunity(communityId: String): Single<CommunityListDto> =
        EkoApi.get(CommunityApi::class).joinCommunity(communityId)

    fun leaveCommunity(communityId: String): Single<CommunityListDto> =
        EkoApi.get(CommunityApi::class).leaveCommunity(communityId)

    /**
     * sortBy carries the membership filter (such as notMember) and sortByOptions the sort order.
     */
    fun queryCommunities(
        displayName: String?,
        categoryId: String?,
        sortBy: String,
        sortByOptions: String,
        isDeleted: Boolean? = null,
        listOptions: QueryOptionsRequestParams
    ): Single<CommunityListDto> {
        // The parameter names shift here: displayName goes out as keyword, sortBy as the filter
        // parameter, and sortByOptions as the server's sortBy. For example, sortBy notMember
        // becomes filter=notMember. A null categoryId, isDeleted, limit or token is left out of
        // the URL.
        return EkoApi.get(CommunityApi::class).queryCommunities(
            keyword = displayName,
            categoryId = categoryId,
            filter = sortBy,
            sortBy = sortByOptions,
            isDeleted = isDeleted,
            limit = listOptions.limit,
            token = listOptions.token
        )
    }
}
