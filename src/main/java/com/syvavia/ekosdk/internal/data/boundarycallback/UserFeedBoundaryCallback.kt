/*
 * Loads a user's feed page by page over the socket and keeps paging tokens in the local database
 * so a paged list can ask for more. Building the callback requests the first page at once. When
 * the list reaches its last item, the stored token for this user, sort option and deleted flag is
 * read, and the next page is requested only if that token has a next value. Each response is saved
 * as a token row whose ids accumulate across pages.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.UserFeedQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class UserFeedBoundaryCallback(
    private val userId: String,
    private val sortOption: String,
    private val isDeleted: Boolean?,
    val pageSize: Int
) : PagedList.BoundaryCallback<AmityPost>() {

    /**
     * All reads and writes here use the same key (userId, sortBy, isDeleted text) with page number
     * 1.
     */
    private val tokenDao: UserFeedQueryTokenDao

    init {
        onFirstLoaded()
        tokenDao = UserDatabase.get().userFeedQueryTokenDao()
    }

    private fun onFirstLoaded() {
        val requestData = UserFeedQueryRequest(
            userId = userId,
            sortBy = sortOption,
            isDeleted = isDeleted,
            options = FeedQueryOptions(
                limit = this.pageSize)
        )
        // Runs on the io scheduler; the constructor does not wait for the first page.
        call(requestData).subscribeOn(Schedulers.io()).subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityPost) {
        // A null isDeleted becomes "" in the key, and true becomes "true", which matches how
        // call() stores the row.
        val requestData = tokenDao.getQueryTokenByPageNumber(
            mapOf("userId" to userId, "sortBy" to sortOption, "isDeleted" to (isDeleted?.toString() ?: "")), 1)
            .filter { !it.next.isNullOrEmpty() }
            .flatMapCompletable {
                // Later pages send only the next token, with no limit.
                val requestData = UserFeedQueryRequest(
                    userId = userId,
                    sortBy = sortOption,
                    isDeleted = isDeleted,
                    options = FeedQueryOptions(
                        token = it.next!!)
                )
                return@flatMapCompletable call(requestData)
            }
        requestData.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun call(request: UserFeedQueryRequest): Completable {
        return EkoSocket.call(
            Call.create(request, PostQueryConverter())
        ).doOnSuccess { data ->
            val queryTokenDto = UserFeedQueryTokenEntity()
            queryTokenDto.userId = userId
            // This is the same text mapping as the lookup key, so this row is found again by
            // onItemAtEndLoaded.
            queryTokenDto.isDeleted = isDeleted?.toString() ?: ""
            queryTokenDto.sortBy = sortOption
            // Every page is written as page 1, so one row per key holds the latest next and
            // previous tokens.
            queryTokenDto.pageNumber = 1
            queryTokenDto.next = data.paging?.next
            queryTokenDto.previous = data.paging?.previous
            queryTokenDto.ids = data.posts?.map { it.postId }
            queryTokenDto.updatedAt = AmityCoreClient.getServerTime()
            // The first page has no previous token; later pages are merged into the stored one
            if (data.paging?.previous == null) {
                tokenDao.insertToken(queryTokenDto).subscribeOn(Schedulers.io()).subscribe()
            } else {
                updateQueryToken(queryTokenDto)
            }
        }.ignoreElement()
    }

    private fun updateQueryToken(token: UserFeedQueryTokenEntity) {
        // The stored ids are prepended, so earlier pages stay first. For example, stored [a, b]
        // and new [c, d] give [a, b, c, d], and the tokens come from the newest page.
        tokenDao.getQueryTokenByPageNumber(
            mapOf("userId" to userId, "sortBy" to sortOption, "isDeleted" to (isDeleted?.toString() ?: "")), 1).flatMapCompletable { tokenObject ->
                token.ids.addAll(0, tokenObject.ids)
                tokenDao.insertToken(token)
            }.subscribeOn(Schedulers.io()).subscribe()
    }
}
