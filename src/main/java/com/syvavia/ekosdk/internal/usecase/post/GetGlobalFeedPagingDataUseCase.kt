package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

import io.reactivex.Flowable

import java.util.concurrent.Executors

internal class GetGlobalFeedPagingDataUseCase {
    @ExperimentalPagingApi
    fun execute(): Flowable<PagingData<AmityPost>> {
        return PostRepository()
            .getGlobalFeedPagingData()
            .map {
                // This is an identity map over each PagingData, run on a single-thread executor
                // created per emission.
                it.map(Executors.newSingleThreadExecutor()) { post: AmityPost ->
                    post
                }
            }
    }
}
