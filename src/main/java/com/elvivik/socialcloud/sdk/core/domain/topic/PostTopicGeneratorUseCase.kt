/*
 * Builds a post's event topic inside a Single, so the post id is read only when the Single is
 * subscribed.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.core.events.post.AmityPostEvents
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import io.reactivex.Single

/**
 * The MQTT topic of a post's events: "post/<postId>/<events>".
 */
class PostTopicGeneratorUseCase {

    /**
     * The event name is lowercased but the id is not: post "P7" with COMMENTS gives
     * "post/P7/comments".
     */
    fun execute(post: AmityPost, events: AmityPostEvents): Single<String> = Single.fromCallable { topicOf("post", post.getPostId(), events.name) }
}
