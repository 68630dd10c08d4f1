/*
 * Describes a subscription target as a sealed set of topic kinds. Each kind produces its topic
 * string as a Single by delegating to its own generator use case. Equality and hashing use a key
 * joined from a kind label, an entity id and the event name. Two topic objects for the same entity
 * and event therefore compare equal even when built separately.
 */
package com.elvivik.socialcloud.sdk.core.events

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.domain.topic.CommentTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.CommunityTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.FollowTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.NetworkTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.PostTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.UserTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.events.comment.AmityCommentEvents
import com.elvivik.socialcloud.sdk.core.events.community.AmityCommunityEvents
import com.elvivik.socialcloud.sdk.core.events.post.AmityPostEvents
import com.elvivik.socialcloud.sdk.core.events.relationship.AmityFollowEvents
import com.elvivik.socialcloud.sdk.core.events.user.AmityUserEvents
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

import io.reactivex.Single

sealed class AmityTopic  private constructor(
    private val nonce: String,
    private val id: String,
    private val events: String
) {

    /**
     * The parts are joined with no separator; for example, a POST for post id "p1" with an event
     * named "E" gives the key "postp1E".
     */
    private fun getKey(): String = nonce + id + events

    override fun equals(other: Any?) : Boolean {
        // Only the keys are compared, so the kind label keeps a POST and a COMMENT apart even when
        // the id and event name match.
        return other is AmityTopic && other.getKey() == getKey()
    }

    /**
     * Hashes the same key that equals compares, which keeps the two consistent.
     */
    override fun hashCode() = getKey().hashCode()

    /**
     * Each subclass returns its topic string from a newly created generator use case.
     */
    internal abstract fun generateTopic(): Single<String>

    class POST(val post: AmityPost, val events: AmityPostEvents): AmityTopic("post", post.getPostId(), events.name) {
        override fun generateTopic(): Single<String> = PostTopicGeneratorUseCase().execute(post, events)
    }

    class COMMUNITY(val community: AmityCommunity, val events: AmityCommunityEvents): AmityTopic("community", community.communityId, events.name){
        override fun generateTopic(): Single<String> = CommunityTopicGeneratorUseCase().execute(community, events)
    }
    class COMMENT(val comment: AmityComment, val events: AmityCommentEvents): AmityTopic("comment", comment.getCommentId(), events.name){
        override fun generateTopic(): Single<String> = CommentTopicGeneratorUseCase().execute(comment, events)
    }


    class USER(val user: AmityUser, val events: AmityUserEvents): AmityTopic("user", user.userId, events.name){
        override fun generateTopic(): Single<String> = UserTopicGeneratorUseCase().execute(user, events)
    }

    /**
     * The id comes from AmityCoreClient.getUserId() when the topic is constructed, not when it is
     * compared.
     */
    class FOLLOW(val events: AmityFollowEvents): AmityTopic("follow", AmityCoreClient.getUserId(), events.name){
        override fun generateTopic(): Single<String> = FollowTopicGeneratorUseCase().execute(events)
    }

    /**
     * The event name is empty, so the key is just "network" followed by the current user id.
     */
    class NETWORK(): AmityTopic("network", AmityCoreClient.getUserId(), ""){
        override fun generateTopic(): Single<String> = NetworkTopicGeneratorUseCase().execute()
    }
}
