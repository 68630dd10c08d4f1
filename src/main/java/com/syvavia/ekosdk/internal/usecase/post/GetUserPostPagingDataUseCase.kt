/*
 * Streams paged posts for one user from PostRepository, filtered by sort option, deletion flag and
 * post types. Each emitted PagingData passes through an identity transform on a single-thread
 * executor shared by all instances.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption

import io.reactivex.Flowable

import java.util.concurrent.Executors

internal class GetUserPostPagingDataUseCase {

    private companion object {
        /**
         * A companion-object field, so every instance of this class submits its page transforms to
         * this one thread, which runs them serially.
         */
        val mapExecutor = Executors.newSingleThreadExecutor()
    }

    @ExperimentalPagingApi
    fun execute(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>
    ): Flowable<PagingData<AmityPost>> {
        // Arguments go to the repository in this method's own order: userId, sortOption,
        // isDeleted, postTypes.
        return PostRepository()
                .getUserPostPagingData(userId, sortOption, isDeleted, postTypes)
                .map {
                    // This is an identity map, so posts are unchanged. Each PagingData emitted is
                    // transformed on a shared single-thread executor.
                    it.map(mapExecutor) { post: AmityPost ->
                        post
                    }
                }
    }
}
