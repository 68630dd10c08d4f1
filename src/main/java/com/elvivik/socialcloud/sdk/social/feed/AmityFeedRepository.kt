package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.reaction.AmityPostReactionQuery
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentQuery
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.feed.review.AmityPostReviewer
import com.syvavia.ekosdk.internal.usecase.post.PostDeleteUseCase
import com.syvavia.ekosdk.internal.usecase.post.SinglePostUseCase
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * This class represents an entry point for feed-related operations such as
 * creating content, querying and getting data
 */
class AmityFeedRepository {
    /**
     * Get a Global Feed
     * @return [AmityGlobalFeedQuery.Builder] object that can be used to build a [AmityGlobalFeedQuery], providing it with a filtering options
     */
    fun getGlobalFeed(): AmityGlobalFeedQuery.Builder {
        // Each call returns a new builder, so options set for one feed query don't carry into
        // another.
        return AmityGlobalFeedQuery.Builder()
    }

    fun getCustomRankingGlobalFeed(): AmityCustomRankingGlobalFeedQuery.Builder {
        return AmityCustomRankingGlobalFeedQuery.Builder()
    }

    /**
     * Get Community Feed
     * @param communityId id of community
     * @return [AmityCommunityFeedQuery.Builder] object that can be used to build a [AmityCommunityFeedQuery], providing it with community id and a filtering options
     */
    fun getCommunityFeed(communityId: String): AmityCommunityFeedQuery.Builder {
        return AmityCommunityFeedQuery.Builder(communityId)
    }

    fun getUserFeed(userId: String): AmityUserFeedQuery.Builder {
        return AmityUserFeedQuery.Builder(userId)
    }

    fun getMyFeed(): AmityUserFeedQuery.Builder {
        // The current user id is fetched once, at this call, and passed to an ordinary user feed
        // builder.
        return AmityUserFeedQuery.Builder(AmityCoreClient.getUserId())
    }

    /**
     * The deprecated methods below only forward to post use cases and builders; the repository
     * holds no state of its own.
     */
    @Deprecated(message = "Moved to AmityPostRepository")
    fun getPost(postId: String): Flowable<AmityPost> {
        // toV2 adapts the use case result to the io.reactivex Flowable this method returns.
        return SinglePostUseCase().execute(postId).toV2()
    }

    @Deprecated(message = "Moved to AmityPostRepository")
    fun createPost() = AmityPostCreateTargetSelector()

    @Deprecated(message = "Moved to AmityPostRepository")
    fun deletePost(postId: String): Completable {
        // toV2 adapts the result to the io.reactivex Completable this method returns.
        return PostDeleteUseCase().execute(postId, false).toV2()
    }

    @Deprecated(message = "Moved to AmityPostRepository")
    fun reviewPost(postId: String) = AmityPostReviewer(postId)

    @Deprecated(message = "Moved to AmityPostRepository")
    fun getReactions(postId: String) = AmityPostReactionQuery.Builder(postId)

    @Deprecated(message = "Moved to AmityPostRepository")
    fun getComments(postId: String): AmityCommentQuery.Builder =
        AmitySocialClient.newCommentRepository().getComments().post(postId)
}
