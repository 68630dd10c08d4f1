/*
 * Writes everything in a post query response to local storage, then applies the single reaction
 * event the response may carry. persist first prepares the reaction step. It then stamps each
 * child and top-level post DTO with a feed type looked up from the response's feeds, and finally
 * chains one save per entity kind with andThen. Each save is subscribed only after the previous
 * one completes, so an error stops the remaining saves and the reaction. The reaction is applied
 * last, after the post it targets has been saved.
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
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.video.data.stream.StreamEntityMapper
import com.elvivik.socialcloud.sdk.video.data.stream.StreamLocalDataStore
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import io.reactivex.rxjava3.core.Completable

class PostEventPersister : QueryPersister<EkoPostQueryDto>() {

    override fun persist(dto: EkoPostQueryDto): Completable {
        // Only the first post's id is used as the reaction target; with no posts or a null id it
        // falls back to an empty string, so the check below skips the reaction.
        val postId = dto.posts?.firstOrNull()?.postId ?: ""
        val reactor = dto.reactor
        // Source of the reaction's display name is the user whose id equals the reactor's; it is
        // null when there is no reactor or no such user, and then a null display name is stored.
        val user = dto.users.firstOrNull { it.userId == dto.reactor?.userId }
        val reactionCompletable: Completable =
                if (postId.isNotEmpty() && reactor != null) {
                    // Only the add and remove event names change reactions; any other name yields
                    // a step that completes without doing anything.
                    when (reactor.eventName) {
                        "add" -> ReactionLocalDataStore().addReaction(
                            reactor.reactionId,
                            ReactionReferenceType.POST,
                            postId,
                            reactor.reactionName,
                            reactor.userId,
                            user?.displayName,
                            reactor.createdAt,
                            reactor.updatedAt,
                        )

                        "remove" -> ReactionLocalDataStore().removeReaction(
                            ReactionReferenceType.POST,
                            postId,
                            reactor.reactionName,
                            reactor.userId
                        )
                        else -> Completable.complete()
                    }
                } else {
                    // With no post id or no reactor in the payload, the reaction step does
                    // nothing.
                    Completable.complete()
                }

        // Maps feedId to feedType; feeds missing either value are skipped, and a repeated feedId
        // keeps the type of the last one seen.
        val feedsMap = mutableMapOf<String, String>()
        dto.feeds.forEach { feedQueryDto ->
            feedQueryDto.feedId?.let { feedId ->
                feedQueryDto.feedType?.let {
                    feedsMap[feedId] = it
                }
            }
        }

        // This runs before the mapping calls below, so the DTOs already carry feedType when they
        // are mapped. Example: feeds holding f1 with type reviewing give a child with feedId f1
        // the type reviewing, while a child with feedId f2, or with none, gets the PUBLISHED key.
        dto.children.forEach {
            it.feedType = feedsMap[it.feedId] ?: AmityFeedType.PUBLISHED.apiKey
        }

        dto.posts.forEach {
            it.feedType = feedsMap[it.feedId] ?: AmityFeedType.PUBLISHED.apiKey
        }

        // Saves run in this fixed order: files, users and their flags, categories, memberships,
        // communities, comments and their flags, child posts and their flags, then top-level posts
        // and their flags, and finally feeds, streams and polls. The flag entities are mapped from
        // the same user, comment and post DTOs as the entities themselves.
        return FileLocalDataStore()
                .saveFiles(FileEntityMapper().map(dto.files))
                .toV3()
                .andThen(
                    UserLocalDataStore()
                        .saveUsers(UserEntityMapper().map(dto.users))
                        .toV3()
                )
                .andThen(
                    UserFlagLocalDataStore()
                        .saveFlags(UserFlagEntityMapper().map(dto.users))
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
                    PostLocalDataStore()
                        .savePosts(PostEntityMapper().map(dto.children))
                )
                .andThen(
                    PostFlagLocalDataStore()
                        .saveFlags(PostFlagEntityMapper().map(dto.children))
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
                    FeedLocalDataStore()
                        .saveFeeds(FeedEntityMapper().map(dto.feeds))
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
                .andThen(reactionCompletable)
    }
}
