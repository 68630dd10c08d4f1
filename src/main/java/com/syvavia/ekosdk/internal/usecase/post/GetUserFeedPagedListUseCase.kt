/*
 * Streams paged lists of a user's posts from a new post repository and passes the sort option and
 * the nullable deletion flag through unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import io.reactivex.Flowable

internal class GetUserFeedPagedListUseCase {
    fun execute(userId: String, sortOption: AmityUserFeedSortOption, isDeleted: Boolean?): Flowable<PagedList<AmityPost>> {
        return PostRepository().getUserFeedPagedList(userId, sortOption, isDeleted)
    }
}
