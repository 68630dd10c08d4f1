/*
 * Fetches pages of users matching a keyword and sort order over the socket. Each response becomes
 * a UserQueryTokenEntity that the base mediator stores through the DAO. The first page and
 * numbered pages use skip and limit offsets, while the next page follows the cursor saved on the
 * previous token. Every route ends in executeRequest.
 */
package com.syvavia.ekosdk.internal.repository.user

import androidx.paging.ExperimentalPagingApi

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserQueryRequest
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity

import io.reactivex.Maybe

@ExperimentalPagingApi
internal class UserRxRemoteMediator(private val keyword: String, private val sortBy: String, userQueryTokenDao: UserQueryTokenDao) :
        AmityRxRemoteMediator<UserEntity, UserQueryTokenEntity, UserQueryTokenDao>(userQueryTokenDao) {

    override fun primaryKeys(): Map<String, Any> = mapOf("keyword" to keyword, "sortBy" to sortBy)

    /**
     * Stamps the same keyword and sortBy that primaryKeys reports, so a saved token carries the
     * keys of the query that produced it.
     */
    override fun applyPrimaryKeysToToken(token: UserQueryTokenEntity): UserQueryTokenEntity = token.apply {
        this.keyword = this@UserRxRemoteMediator.keyword
        this.sortBy = this@UserRxRemoteMediator.sortBy
    }

    override fun stackFromEnd(): Boolean = false

    /**
     * Pages count from 1: page 3 with a page size of 20 gives skip 40 and limit 20.
     */
    override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<UserQueryTokenEntity> = executeRequest(UserQueryRequest.UserQueryOptions(skip = (pageNumber - 1) * pageSize, limit = pageSize), pageNumber)

    override fun loadFirstPage(pageSize: Int): Maybe<UserQueryTokenEntity> = executeRequest(UserQueryRequest.UserQueryOptions(skip = 0, limit = pageSize), 1)

    /**
     * Uses the server cursor instead of an offset, and takes the page number from the stored token
     * plus one.
     */
    override fun loadNextPage(token: UserQueryTokenEntity, pageSize: Int): Maybe<UserQueryTokenEntity> = executeRequest(UserQueryRequest.UserQueryOptions(token = token.next), token.pageNumber + 1)

    private fun executeRequest(options: UserQueryRequest.UserQueryOptions, page: Int): Maybe<UserQueryTokenEntity> = EkoSocket
            .call(Call.create(UserQueryRequest(keyword, sortBy, options), UserQueryConverter()))
            .map {
                UserQueryTokenEntity().apply {
                    pageNumber = page
                    updatedAt = AmityCoreClient.getServerTime()
                    // A response without a users list yields an empty id list rather than null.
                    ids = it.users?.map { user -> user.userId } ?: emptyList()
                    next = it.token?.next
                    previous = it.token?.previous
                }
            }
            .toMaybe()
}
