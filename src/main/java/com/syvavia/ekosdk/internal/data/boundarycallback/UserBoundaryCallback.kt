/*
 * Pages user search results for one keyword and sort option from the socket API, and stores them
 * as a single query token row keyed by keyword and sortBy with page number 1. The first page is
 * requested when the callback is created, and onItemAtEndLoaded requests the next page from the
 * stored cursor. call saves a first page directly and merges later pages through updateQueryToken,
 * which puts the stored ids in front of the new ones.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.core.utils.requiredNotEmpty
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class UserBoundaryCallback(
        private val keyword: String,
        private val sortOption: String,
        val pageSize: Int
) : PagedList.BoundaryCallback<AmityUser>() {

    init {
        onFirstLoaded()
    }

    private val tokenDao: UserQueryTokenDao = UserDatabase.get().userQueryTokenDao()

    private fun onFirstLoaded() {
        // Every request, first or later, passes the keyword through requiredNotEmpty.
        val request = UserQueryRequest(keyword.requiredNotEmpty(), sortOption, UserQueryRequest.UserQueryOptions(limit = pageSize))

        call(request)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityUser) {
        // Uses the key that call writes (keyword and sortBy, page 1); when next is null or empty,
        // no request is made.
        tokenDao.getQueryTokenByPageNumber(mapOf("keyword" to keyword, "sortBy" to sortOption), 1)
                .filter { !it.next.isNullOrEmpty() }
                .flatMapCompletable {

                    call(UserQueryRequest(keyword.requiredNotEmpty(), sortOption, UserQueryRequest.UserQueryOptions(token = it.next!!)))
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun call(request: UserQueryRequest): Completable {

        return EkoSocket.call(Call.create(request, UserQueryConverter()))
                .doOnSuccess {

                    val token = UserQueryTokenEntity()
                    token.keyword = keyword
                    token.sortBy = sortOption
                    token.pageNumber = 1
                    // In this response the paging cursors are read from it.token.
                    token.next = it.token?.next
                    token.previous = it.token?.previous
                    token.ids = it.users?.map { customUser -> customUser.userId }
                    token.updatedAt = AmityCoreClient.getServerTime()

                    // A null previous cursor marks the first page, which replaces the row; a later
                    // page goes to updateQueryToken.
                    if (it.token?.previous == null) {
                        tokenDao.insertToken(token)
                                .subscribeOn(Schedulers.io())
                                .subscribe()

                    } else {
                        updateQueryToken(token)
                    }
                }
                .ignoreElement()
    }

    private fun updateQueryToken(token: UserQueryTokenEntity) {

        tokenDao.getQueryTokenByPageNumber(mapOf("keyword" to keyword, "sortBy" to sortOption), 1)
                .flatMapCompletable {
                    // Stored [u1, u2] and new [u3] become [u1, u2, u3], saved with the latest
                    // page's cursors.
                    token.ids.addAll(0, it.ids)
                    tokenDao.insertToken(token)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }
}
