package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

import io.reactivex.Flowable

import java.util.concurrent.Executors

internal class GetGlobalFeedV5PagingDataUseCase {
    @ExperimentalPagingApi
    fun execute(): Flowable<PagingData<AmityPost>> {
        return PostRepository()
            .getCustomPostRankingPagingData()
            .map {
                // The posts come from the custom-ranking source and pass through an identity map
                // on a shared single-thread executor.
                it.map(mapExecutor) { post: AmityPost ->
                    post
                }
            }
    }

    private companion object {
        private val mapExecutor = Executors.newSingleThreadExecutor()
    }
}
