/*
 * Keeps a local paging record for one community feed query. Construction fetches the first page
 * over the socket, and when the list reaches its last item, the stored next token fetches the
 * following page. Each response is saved as a token row with page number 1, keyed by community,
 * sort, deleted flag and feed type, and its id list grows as pages arrive. Network and database
 * work runs on the IO scheduler, and results reach the list only through this stored data.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityFeedQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Boundary callback for community feed posts.
 */
class CommunityFeedBoundaryCallback(
        private val communityId: String,
        private val sortOption: String,
        private val isDeleted: Boolean?,
        private val feedType: String,
        val pageSize: Int
) : PagedList.BoundaryCallback<AmityPost>() {

    /**
     * The first request is sent as soon as the callback is built, without waiting for the list to
     * report zero items.
     */
    init {
        onFirstLoaded()
    }

    private val communityFeedQueryTokenDao: CommunityFeedQueryTokenDao = UserDatabase.get().communityFeedQueryTokenDao()

    private fun onFirstLoaded() {
        // Only the page size is set and no token is given, so the server starts from the first
        // page.
        val options = FeedQueryOptions(
            limit = pageSize
        )
        val request = CommunityFeedQueryRequest(
            communityId = communityId,
            sortBy = sortOption,
            isDeleted = isDeleted,
            targetType = "community",
            feedType = feedType,
            options = options
        )
        // onErrorComplete swallows request errors, so a failed first load stores nothing and no
        // error reaches the caller.
        call(request).subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityPost) {
        // A null isDeleted becomes an empty string, the same value call writes into the deleted
        // column, so the lookup keys match the stored row.
        val parameterMap =
                mapOf(
                        "communityId" to communityId,
                        "sortBy" to sortOption,
                        "isDeleted" to (isDeleted?.toString() ?: ""),
                        "feedType" to feedType
                )
        // The filter ends the chain without a request when the stored row has no next token, which
        // is how the end of the feed stops further loading.
        communityFeedQueryTokenDao
                .getQueryTokenByPageNumber(parameterMap, 1)
                .filter { !it.next.isNullOrEmpty() }
                .flatMapCompletable { queryToken ->
                    val options = FeedQueryOptions(
                        token = queryToken.next!!
                    )
                    val request = CommunityFeedQueryRequest(
                        communityId = communityId,
                        sortBy = sortOption,
                        isDeleted = isDeleted,
                        targetType = "community",
                        feedType = feedType,
                        options = options
                    )
                    call(request)
                }
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()
    }

    private fun call(queryRequest: CommunityFeedQueryRequest): Completable {
        // Sends the query, converts the reply with PostQueryConverter, and stores its paging
        // tokens and post ids. It then drops the reply, so callers only see completion or error.
        return EkoSocket.call(Call.create(queryRequest, PostQueryConverter()))
                .doOnSuccess { eko ->
                    val communityFeedQueryToken =
                            CommunityFeedQueryTokenEntity().apply {
                                this.communityId = this@CommunityFeedBoundaryCallback.communityId
                                this.deleted = this@CommunityFeedBoundaryCallback.isDeleted?.toString() ?: ""
                                this.sortBy = sortOption
                                this.feedType = this@CommunityFeedBoundaryCallback.feedType
                                // Every page is written as page 1, so one row per parameter set
                                // always carries the newest next and previous tokens.
                                this.pageNumber = 1
                                this.next = eko.paging?.next
                                this.previous = eko.paging?.previous
                                this.ids = eko.posts?.mapTo(mutableListOf()) { it.postId }
                                this.updatedAt = AmityCoreClient.getServerTime()
                            }
                    // the first page has no previous token and is stored as is
                    if (eko.paging?.previous == null) {
                        communityFeedQueryTokenDao
                                .insertToken(communityFeedQueryToken)
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                    } else {
                        updateQueryToken(communityFeedQueryToken)
                    }
                }
                .ignoreElement()
    }

    /**
     * Merges a later page into the stored row. With stored ids [a, b] and new ids [c, d], the row
     * written back holds [a, b, c, d] together with the new page's tokens.
     */
    private fun updateQueryToken(communityFeedQueryToken: CommunityFeedQueryTokenEntity) {
        val parameterMap =
                mapOf(
                        "communityId" to communityId,
                        "sortBy" to sortOption,
                        "isDeleted" to (isDeleted?.toString() ?: ""),
                        "feedType" to feedType
                )
        communityFeedQueryTokenDao
                .getQueryTokenByPageNumber(parameterMap, 1)
                .flatMapCompletable { token ->
                    // prepend the ids already stored for the first page
                    communityFeedQueryToken.ids!!.addAll(0, token.ids!!)
                    communityFeedQueryTokenDao.insertToken(communityFeedQueryToken)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }
}
