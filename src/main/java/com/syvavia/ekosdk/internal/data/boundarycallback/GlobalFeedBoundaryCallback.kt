/*
 * Pages the global post feed from the socket API and keeps the loaded post ids in one query token
 * row, keyed only by isDeleted = false and page number 1. Creating the callback sends the first
 * request, and onItemAtEndLoaded follows the stored next cursor. call writes a first page directly
 * and passes later pages to updateQueryToken, which appends their ids after the ids already
 * stored.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.GlobalPostQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.GlobalFeedQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.GlobalFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class GlobalFeedBoundaryCallback(
        val pageSize: Int
) : PagedList.BoundaryCallback<AmityPost>() {

    init {
        onFirstLoaded()
    }

    private val tokenDao: GlobalFeedQueryTokenDao = UserDatabase.get().globalFeedQueryTokenDao()

    private fun onFirstLoaded() {

        val request = GlobalFeedQueryRequest(FeedQueryOptions(limit = pageSize))

        call(request)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityPost) {

        // The key map here is the same as primaryKeys(). A null or empty next cursor means the
        // last page has been loaded, so paging stops.
        tokenDao.getQueryTokenByPageNumber(mapOf("isDeleted" to false), 1)
                .filter { !it.next.isNullOrEmpty() }
                .flatMapCompletable {
                    call(GlobalFeedQueryRequest(FeedQueryOptions(token = it.next!!)))
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * This row key has no user or filter, so every instance reads and writes the same global feed
     * row.
     */
    private fun primaryKeys(): Map<String, Any> {
        return mapOf("isDeleted" to false)
    }

    private fun call(request: GlobalFeedQueryRequest): Completable {

        return EkoSocket.call(Call.create(request, GlobalPostQueryConverter()))
                .doOnSuccess {

                    val token = GlobalFeedQueryTokenEntity()
                    token.pageNumber = 1
                    token.next = it.paging?.next
                    token.previous = it.paging?.previous
                    token.ids = it.posts?.map { postEntity -> postEntity.postId }
                    token.updatedAt = AmityCoreClient.getServerTime()

                    // A first page (null previous cursor) overwrites the row, which resets the
                    // accumulated ids.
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

    private fun updateQueryToken(token: GlobalFeedQueryTokenEntity) {

        tokenDao.getQueryTokenByPageNumber(primaryKeys(),1)
                .flatMapCompletable {
                    // Builds a new list instead of changing the stored one: stored [p1, p2] and
                    // new [p3] give [p1, p2, p3], and the row also takes the new page's cursors.
                    val ids = arrayListOf<String>()
                    ids.addAll(it.ids)
                    ids.addAll(token.ids)
                    token.ids = ids
                    tokenDao.insertToken(token)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }
}
