/*
 * Streams the global feed as paged posts from PostRepository, passing each emitted PagingData
 * through an identity map.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

import io.reactivex.Flowable

internal class GetGlobalFeedPagingDataUseCase {
    @ExperimentalPagingApi
    fun execute(): Flowable<PagingData<AmityPost>> {
        // Unlike the community and user feed use cases, no executor is given, so the paging
        // library's non-executor map overload runs the transform.
        return PostRepository()
            .getGlobalFeedPagingData()
            .map {
                // This is an identity map over each PagingData.
                it.map { post: AmityPost ->
                    post
                }
            }
    }
}
