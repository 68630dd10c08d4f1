/*
 * Loads the followers of one user, narrowed by a follow status filter, through socket calls and
 * hands each page to PageKeyedRxRemoteMediator as an EkoFollowerQueryToken. The first page asks
 * for pageSize entries, while later pages send only the server token string. Both paths build the
 * request the same way and share call. Both map the response to a token holding userId, filter,
 * the next and previous cursors and the follow ids.
 */
package com.syvavia.ekosdk.internal.repository.user.follow

import androidx.paging.ExperimentalPagingApi

import co.amity.rxremotemediator.AmityQueryTokenDao
import co.amity.rxremotemediator.PageKeyedRxRemoteMediator

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.FollowQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FollowerQueryRequest
import com.syvavia.ekosdk.internal.data.model.EkoFollowerQueryToken
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

import io.reactivex.Single

/**
 * userId and filter form the key map given to the base class along with the token DAO.
 */
@ExperimentalPagingApi
class FollowerRxRemoteMediator(private val userId: String, private val filter: AmityFollowStatusFilter, tokenDao: AmityQueryTokenDao) :
        PageKeyedRxRemoteMediator<EkoUserFollowStatusEntity, EkoFollowerQueryToken>(
                101,
                mapOf("userId" to userId, "filter" to filter),
                tokenDao
        ) {

    /**
     * When userId is the signed-in user, the request sends a null user id; any other user is named
     * explicitly.
     */
    override fun fetchFirstPage(pageSize: Int): Single<EkoFollowerQueryToken> = call(
            if (userId == AmityCoreClient.getUserId())
                FollowerQueryRequest(null, filter.apiKey, FollowerQueryRequest.FollowQueryOptions(limit = pageSize))
            else
                FollowerQueryRequest(userId, filter.apiKey, FollowerQueryRequest.FollowQueryOptions(limit = pageSize)))
            .map {
                // A response with no follows list produces a token with an empty id list.
                EkoFollowerQueryToken(
                        userId,
                        filter,
                        it.paging?.next,
                        it.paging?.previous,
                        it.follows?.map { followUser -> followUser.id } ?: emptyList()
                )
            }

    /**
     * Applies the same mapping as fetchFirstPage, so tokens from either path have the same shape.
     */
    override fun fetchByToken(token: String): Single<EkoFollowerQueryToken> = fetchDataByToken(token).map {
        EkoFollowerQueryToken(
                userId,
                filter,
                it.paging?.next,
                it.paging?.previous,
                it.follows?.map { followUser -> followUser.id } ?: emptyList()
        )
    }

    /**
     * Token requests carry only the cursor and set no limit.
     */
    private fun fetchDataByToken(token: String): Single<EkoFollowQueryDto> = call(
            if (userId == AmityCoreClient.getUserId())
                FollowerQueryRequest(null, filter.apiKey, FollowerQueryRequest.FollowQueryOptions(token = token))
            else
                FollowerQueryRequest(userId, filter.apiKey, FollowerQueryRequest.FollowQueryOptions(token = token)))

    private fun call(request: FollowerQueryRequest): Single<EkoFollowQueryDto> = EkoSocket
            .call(Call.create(request, FollowQueryConverter()))
}
