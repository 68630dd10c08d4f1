/*
 * Streams paged lists of global-feed posts directly from a new post repository and takes no
 * parameters.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import io.reactivex.Flowable

internal class GetGlobalFeedPagedListUseCase {
    fun execute(): Flowable<PagedList<AmityPost>> {
        return PostRepository().getGlobalFeedPagedList()
    }
}
