/*
 * Streams paged lists of a community's posts from a new post repository; the sort option, deletion
 * flag and feed type are passed through unchanged, and no argument is checked.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import io.reactivex.Flowable

internal class GetCommunityFeedPagedListUseCase {
    fun execute(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        isDeleted: Boolean?,
        feedType: AmityFeedType
    ): Flowable<PagedList<AmityPost>> {
        return PostRepository().getCommunityFeedPagedList(communityId, sortOption, isDeleted, feedType)
    }
}
