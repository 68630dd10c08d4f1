/*
 * Loads follow relationships for one user and one status filter from the socket API page by page,
 * and records the results as a single query token row keyed by userId and filter with page number
 * 1. Creating the callback requests the first page at once. Each time the paged list reaches its
 * end, onItemAtEndLoaded reads that row's next cursor and requests the following page. call stores
 * every response: a first page replaces the row, while later pages are merged into it by
 * updateQueryToken, so the row's ids grow in load order and its cursors come from the latest page.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.FollowQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FollowingQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.FollowingQueryToken
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class FollowingsBoundaryCallback(
        private val userId: String,
        private val filter: AmityFollowStatusFilter,
        val pageSize: Int
) : PagedList.BoundaryCallback<AmityFollowRelationship>() {

    init {
        onFirstLoaded()
    }

    private val tokenDao: FollowingQueryTokenDao = UserDatabase.get().followingQueryTokenDao()

    private fun onFirstLoaded() {
        // The first request carries only a limit and no cursor, so the server answers with the
        // first page.
        val request = FollowingQueryRequest(getUserIdParam(userId), filter.apiKey, FollowingQueryRequest.FollowQueryOptions(limit = pageSize))

        call(request)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityFollowRelationship) {
        // Reads the same row that call writes (userId plus filter apiKey, page 1); when next is
        // null or empty there is no further page and no request is made.
        tokenDao.getQueryTokenByPageNumber(mapOf("userId" to userId, "filter" to filter.apiKey), 1)
                .filter { !it.next.isNullOrEmpty() }
                .flatMapCompletable {
                    call(FollowingQueryRequest(getUserIdParam(userId), filter.apiKey, FollowingQueryRequest.FollowQueryOptions(token = it.next!!)))
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun call(request: FollowingQueryRequest): Completable {
        return EkoSocket.call(Call.create(request, FollowQueryConverter()))
                .doOnSuccess {
                    val token = FollowingQueryToken()
                    token.userId = userId
                    token.filter = filter
                    token.pageNumber = 1
                    token.next = it.paging?.next
                    token.previous = it.paging?.previous
                    token.ids = it.follows?.map { customUser -> customUser.id }
                    token.updatedAt = AmityCoreClient.getServerTime()
                    // A null previous cursor marks the first page, e.g. ids [a, b] with next t1
                    // are written as they are; any later page is merged by updateQueryToken
                    // instead.
                    if (it.paging?.previous == null) {
                        tokenDao.insertToken(token)
                                .subscribeOn(Schedulers.io())
                                .subscribe()

                    } else {
                        updateQueryToken(token)
                    }
                }
                .ignoreElement()
    }

    private fun updateQueryToken(token: FollowingQueryToken) {
        tokenDao.getQueryTokenByPageNumber(mapOf("userId" to userId, "filter" to filter.apiKey),1)
                .flatMapCompletable {
                    // Puts the stored ids in front of the new page: stored [a, b] and new [c, d]
                    // become [a, b, c, d], saved together with the new page's next and previous.
                    token.ids.addAll(0, it.ids)
                    tokenDao.insertToken(token)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun getUserIdParam(userId: String) : String? {
        // The signed-in user's own id is sent as null, and any other user's id is sent as it is.
        return if (userId == AmityCoreClient.getUserId()) null else userId
    }
}
