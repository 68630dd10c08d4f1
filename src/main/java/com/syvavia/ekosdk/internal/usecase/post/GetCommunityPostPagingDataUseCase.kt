/*
 * Streams paged community feed posts from PostRepository, filtered by sort option, feed type,
 * deletion flag and post types. Each PagingData it emits is passed through an identity transform
 * that runs on one executor shared by every instance of this class.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

import io.reactivex.Flowable

import java.util.concurrent.Executors

internal class GetCommunityPostPagingDataUseCase {

    private companion object {
        /**
         * Held in the companion object, so all instances share this single thread and their page
         * transforms run one after another.
         */
        val mapExecutor = Executors.newSingleThreadExecutor()
    }

    @ExperimentalPagingApi
    fun execute(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        isDeleted: Boolean?,
        feedType: AmityFeedType,
        postTypes: List<AmityPost.DataType>
    ): Flowable<PagingData<AmityPost>> {
        // The repository expects isDeleted after feedType, which differs from this method's
        // parameter order, so check positions when changing this call.
        return PostRepository()
            .getCommunityPostPagingData(communityId, sortOption, feedType, isDeleted, postTypes)
            .map {
                // This is an identity map, so posts pass through unchanged. Each PagingData
                // emitted is transformed on a shared single-thread executor.
                it.map(mapExecutor) { post: AmityPost ->
                    post
                }
            }
    }
}
