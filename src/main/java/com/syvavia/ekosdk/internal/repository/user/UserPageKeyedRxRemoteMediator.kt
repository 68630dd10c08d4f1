/*
 * Loads pages of users that match a keyword and sort order for a paging remote mediator. Both
 * fetches send a UserQueryRequest over the socket with the same keyword and sortBy. Each reply is
 * turned into a UserQueryToken holding its cursors and user ids, and the inherited
 * PageKeyedRxRemoteMediator is given the query params and the token DAO.
 */
package com.syvavia.ekosdk.internal.repository.user

import androidx.paging.ExperimentalPagingApi

import co.amity.rxremotemediator.AmityQueryTokenDao
import co.amity.rxremotemediator.PageKeyedRxRemoteMediator

import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserQueryRequest
import com.syvavia.ekosdk.internal.data.model.UserQueryToken

import io.reactivex.Single

/**
 * keyword and sortBy appear in queryParams, in every request and in every token, so they must hold
 * the same values in all three.
 */
@ExperimentalPagingApi
class UserPageKeyedRxRemoteMediator(
    private val keyword: String,
    private val sortBy: String,
    tokenDao: AmityQueryTokenDao
) : PageKeyedRxRemoteMediator<UserEntity, UserQueryToken>(
    queryType = 108,
    queryParams = mapOf(
        "keyword" to keyword,
        "sortBy" to sortBy
    ),
    tokenDao = tokenDao
) {
    override fun forceRefresh(): Boolean = true

    override fun fetchByToken(token: String): Single<UserQueryToken> {
        return fetchDataByToken(token)
            .map(::toQueryToken)
    }

    /**
     * The first page passes 0 and pageSize to the options with no token, while later pages pass
     * only the token.
     */
    override fun fetchFirstPage(pageSize: Int): Single<UserQueryToken> {
        return call(
            getRequest(UserQueryRequest.UserQueryOptions(0, pageSize))
        )
            .map(::toQueryToken)
    }

    private fun fetchDataByToken(token: String): Single<EkoUserListDto> {
        return call(
            getRequest(UserQueryRequest.UserQueryOptions(token = token))
        )
    }

    private fun getRequest(options: UserQueryRequest.UserQueryOptions): UserQueryRequest {
        return UserQueryRequest(
            keyword = keyword,
            sortBy = sortBy,
            options = options
        )
    }

    private fun call(request: UserQueryRequest): Single<EkoUserListDto> {
        return EkoSocket.call(
            Call.create(
                request,
                UserQueryConverter()
            )
        )
    }

    /**
     * A null users list gives an empty ids list, so a page without users still yields a token.
     */
    private fun toQueryToken(userList: EkoUserListDto): UserQueryToken {
        return UserQueryToken(
            keyword = keyword,
            sortBy = sortBy,
            next = userList.token.next,
            previous = userList.token?.previous,
            ids = userList.users?.map { it.userId } ?: emptyList()
        )
    }
}
