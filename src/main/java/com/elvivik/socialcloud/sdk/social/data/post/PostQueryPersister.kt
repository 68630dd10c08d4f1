/*
 * Stores one post query response in the local data stores. persist first sets the feed type on
 * every child post and top-level post from the feed list. It then builds one Completable that
 * saves, in this order: files, users, user flags, categories, memberships, communities, comments
 * with their flags and reactions, child posts, posts, feeds, streams and polls. andThen subscribes
 * each save only after the previous one completes, so a failure in any step ends the chain and the
 * later saves do not run.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.social.data.category.CategoryEntityMapper
import com.elvivik.socialcloud.sdk.social.data.category.CategoryLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.comment.CommentEntityMapper
import com.elvivik.socialcloud.sdk.social.data.comment.CommentLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagEntityMapper
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.comment.reaction.CommentReactionEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.CommunityEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.CommunityLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.MembershipEntityMapper
import com.elvivik.socialcloud.sdk.social.data.feed.FeedEntityMapper
import com.elvivik.socialcloud.sdk.social.data.feed.FeedLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.poll.PollEntityMapper
import com.elvivik.socialcloud.sdk.social.data.poll.PollLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.post.flag.PostFlagEntityMapper
import com.elvivik.socialcloud.sdk.social.data.post.flag.PostFlagLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.post.reaction.PostReactionEntityMapper
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.video.data.stream.StreamEntityMapper
import com.elvivik.socialcloud.sdk.video.data.stream.StreamLocalDataStore
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto

import io.reactivex.rxjava3.core.Completable

internal class PostQueryPersister : QueryPersister<EkoPostQueryDto>() {

    /**
     * The DTO is changed in place: feedType on dto.children and dto.posts is overwritten even when
     * it is already set. This happens as soon as persist is called, not when the returned
     * Completable is subscribed. The entity mapping calls below also run at this point, because
     * their results are arguments used to build the chain.
     */
    override fun persist(dto: EkoPostQueryDto): Completable {

        // Feed entries with a null id or a null type are dropped. For a repeated feedId, associate
        // keeps the last entry: feeds (f1, typeA) then (f1, typeB) map f1 to typeB.
        val feedTypeMap = dto.feeds
            .filter { it.feedId != null && it.feedType != null }
            .associate { it.feedId to it.feedType }

        // A child whose feedId is null or matches no kept feed gets the published api key, so
        // every child ends up with a non-null feedType. The same rule is applied to dto.posts
        // below.
        dto.children
            .forEach { it.feedType = feedTypeMap[it.feedId] ?: AmityFeedType.PUBLISHED.apiKey }

        // Update PostDto.feedType based on matching FeedDto.feedType
        dto.posts
            .forEach { it.feedType = feedTypeMap[it.feedId] ?: AmityFeedType.PUBLISHED.apiKey }

        // Order matters here in two ways. Each saveReactionsAndDeletePrevious call receives the
        // ids of its comments or posts together with their reactions. dto.children are saved
        // before dto.posts, so a post present in both lists is written last from dto.posts. Only
        // the file, user and stream saves go through toV3, which brings their results into this
        // io.reactivex.rxjava3 chain.
        return FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(dto.files))
            .toV3()
            .andThen(
                UserLocalDataStore()
                    .saveUsers(UserEntityMapper().map(dto.users))
                    .toV3()
            )
            .andThen(
                UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users))
            )
            .andThen(
                CategoryLocalDataStore()
                    .saveCategories(CategoryEntityMapper().map(dto.categories))
            )
            .andThen(
                CommunityMembershipLocalDataStore()
                    .saveMemberships(MembershipEntityMapper().map(dto.communityUsers))
            )
            .andThen(
                CommunityLocalDataStore()
                    .saveCommunities(CommunityEntityMapper().map(dto.communities))
            )
            .andThen(
                CommentLocalDataStore()
                    .saveComments(CommentEntityMapper().map(dto.comments))
            )
            .andThen(
                CommentFlagLocalDataStore()
                    .saveFlags(CommentFlagEntityMapper().map(dto.comments))
            )
            .andThen(
                ReactionLocalDataStore().saveReactionsAndDeletePrevious(
                    ReactionReferenceType.COMMENT,
                    dto.comments.map { it.commentId },
                    CommentReactionEntityMapper().map(dto.comments)
                )
            )
            .andThen(
                PostLocalDataStore()
                    .savePosts(PostEntityMapper().map(dto.children))
            )
            .andThen(
                PostFlagLocalDataStore()
                    .saveFlags(PostFlagEntityMapper().map(dto.children))
            )
            .andThen(
                ReactionLocalDataStore().saveReactionsAndDeletePrevious(
                    ReactionReferenceType.POST,
                    dto.children.map { it.postId },
                    PostReactionEntityMapper().map(dto.children)
                )
            )
            .andThen(
                PostLocalDataStore()
                    .savePosts(PostEntityMapper().map(dto.posts))
            )
            .andThen(
                PostFlagLocalDataStore()
                    .saveFlags(PostFlagEntityMapper().map(dto.posts))
            )
            .andThen(
                ReactionLocalDataStore().saveReactionsAndDeletePrevious(
                    ReactionReferenceType.POST,
                    dto.posts.map { it.postId },
                    PostReactionEntityMapper().map(dto.posts)
                )
            )
            .andThen(
                FeedLocalDataStore().saveFeeds(FeedEntityMapper().map(dto.feeds))
            )
            .andThen(
                StreamLocalDataStore()
                    .saveStream(StreamEntityMapper().map(dto.streams))
                    .toV3()

            )
            .andThen(
                PollLocalDataStore()
                    .savePolls(PollEntityMapper().map(dto.polls))
            )

    }
}
