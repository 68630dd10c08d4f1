/*
 * Pages through one user's follow-status list over the socket, storing each page as an
 * EkoFollowingQueryToken keyed by the userId and filter passed to the base mediator. The base
 * class calls fetchFirstPage with a page size, then fetchByToken with the paging tokens saved from
 * the previous response. Both build a FollowingQueryRequest, send it through EkoSocket, and turn
 * the EkoFollowQueryDto into a token holding the next and previous cursors and the ids of the
 * returned follows.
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
import com.syvavia.ekosdk.internal.api.socket.request.FollowingQueryRequest
import com.syvavia.ekosdk.internal.data.model.EkoFollowingQueryToken
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

import io.reactivex.Single

@ExperimentalPagingApi
internal class FollowingRxRemoteMediator(private val userId: String, private val filter: AmityFollowStatusFilter, tokenDao: AmityQueryTokenDao)
    : PageKeyedRxRemoteMediator<EkoUserFollowStatusEntity, EkoFollowingQueryToken>(
        101,
        mapOf("userId" to userId, "filter" to filter),
        tokenDao) {

    /**
     * Asks only for a page size, with no cursor; missing paging fields become null cursors and a
     * missing follows list becomes an empty id list.
     */
    override fun fetchFirstPage(pageSize: Int): Single<EkoFollowingQueryToken> {
        return call(
                if (userId == AmityCoreClient.getUserId()) {
                    // When the mediator is for the signed-in user, the request carries a null
                    // userId; any other user's id is sent as given.
                    FollowingQueryRequest(null, filter.apiKey, FollowingQueryRequest.FollowQueryOptions(pageSize))
                } else {
                    FollowingQueryRequest(userId, filter.apiKey, FollowingQueryRequest.FollowQueryOptions(pageSize))
                }
        ).flatMap { t: EkoFollowQueryDto ->
            Single.just(
                    EkoFollowingQueryToken(userId, filter, t.paging?.next, t.paging?.previous,
                            t.follows?.map { it.id } ?: emptyList()))
        }

    }

    /**
     * Maps the response the same way as fetchFirstPage, so both paths store tokens of the same
     * shape.
     */
    override fun fetchByToken(token: String): Single<EkoFollowingQueryToken> {
        return fetchDataByToken(token)
                .flatMap { t: EkoFollowQueryDto ->
                    Single.just(
                            EkoFollowingQueryToken(userId, filter, t.paging?.next, t.paging?.previous,
                                    t.follows?.map { it.id } ?: emptyList()))
                }
    }

    private fun fetchDataByToken(token: String): Single<EkoFollowQueryDto> {
        return call(
                if (userId == AmityCoreClient.getUserId()) {
                    // The page size is left null here, so the cursor token alone picks the page.
                    FollowingQueryRequest(null, filter.apiKey, FollowingQueryRequest.FollowQueryOptions(null, token))
                } else {
                    FollowingQueryRequest(userId, filter.apiKey, FollowingQueryRequest.FollowQueryOptions(null, token))
                }
        )
    }

    /**
     * Every request in this mediator goes through here, and FollowQueryConverter turns the socket
     * reply into an EkoFollowQueryDto.
     */
    private fun call(request: FollowingQueryRequest): Single<EkoFollowQueryDto> {
        return EkoSocket.call(Call.create(request, FollowQueryConverter()))
    }
}
