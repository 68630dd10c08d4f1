/*
 * Loads a user's follow relationships for one status filter, page by page, over the socket. It
 * keeps a single stored paging record per user and filter. The first page is requested on
 * construction. When the list reaches its last item, the stored record's next token, if there is
 * one, drives the next request. Each successful response is written back as page 1 of that record:
 * a first page replaces its content, and any later page's ids are appended to the ones already
 * stored.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.FollowQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FollowerQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.FollowerQueryRequest.FollowQueryOptions
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.FollowerQueryToken

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class FollowersBoundaryCallback(private val userId: String,
                                         private val filter: AmityFollowStatusFilter,
                                         val pageSize: Int
)
    : PagedList.BoundaryCallback<AmityFollowRelationship>() {

    /**
     * Holds the single page-1 paging record keyed by userId and filter, which is both read and
     * written here.
     */
    private val tokenDao: FollowerQueryTokenDao


    init {
        onFirstLoaded()
        tokenDao = UserDatabase.get().followerQueryTokenDao()
    }

    /**
     * The first request runs once on an io thread; its result is not observed.
     */
    private fun onFirstLoaded() {
        call(FollowerQueryRequest(userId.getUserIdParam(), filter.apiKey, FollowQueryOptions(pageSize))).subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * This always reads page 1, because call stores every response under that number. A null or
     * empty next token means there are no more pages, so nothing is sent.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AmityFollowRelationship) {
        tokenDao.getQueryTokenByPageNumber(
                mapOf(
                        "userId" to userId,
                        "filter" to filter.apiKey),
                1)
                .filter { token -> !token.next.isNullOrEmpty() }
                .flatMapCompletable { token ->
                    call(FollowerQueryRequest(userId.getUserIdParam(),
                            filter.apiKey, FollowQueryOptions(token = token.next!!)))
                }.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun call(request: FollowerQueryRequest): Completable {
        return EkoSocket.call(Call.create(request, FollowQueryConverter()))
                .doOnSuccess {
                    val token = FollowerQueryToken()
                    token.userId = userId
                    token.filter = filter
                    // The page number stays 1 for every page, so one record holds the newest next
                    // token and all ids loaded so far.
                    token.pageNumber = 1
                    token.next = it.paging?.next
                    token.previous = it.paging?.previous
                    // Missing follows give an empty id list rather than null.
                    token.ids = it.follows?.map { it.id }?.toMutableList() ?: mutableListOf()
                    token.updatedAt = AmityCoreClient.getServerTime()
                    // A null previous token marks a first page, which starts the record afresh.
                    // Later pages are merged into the stored record.
                    if (it.paging?.previous == null) {
                        tokenDao.insertToken(token).subscribeOn(Schedulers.io()).subscribe()
                    }else {
                        updateQueryToken(token)
                    }
                }
                .ignoreElement()
    }

    private fun updateQueryToken(token: FollowerQueryToken) {
        tokenDao.getQueryTokenByPageNumber(
                mapOf(
                        "userId" to userId,
                        "filter" to filter.apiKey),
                1).flatMapCompletable {
            // Stored ids go in front so the list keeps loading order. For example, stored [a, b]
            // plus new page [c] gives [a, b, c], saved with the new page's tokens.
            token.ids.addAll(0, it.ids)
            tokenDao.insertToken(token)
        }.subscribeOn(Schedulers.io())
                .subscribe()
    }

    // The current user's own id is sent as null.
    private fun String.getUserIdParam(): String? {
        return if (this == AmityCoreClient.getUserId()) null else this
    }

}
