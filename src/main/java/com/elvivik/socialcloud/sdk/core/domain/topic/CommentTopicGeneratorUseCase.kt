/*
 * Builds a comment's event topic inside a Single, so the comment id is read only when the Single
 * is subscribed.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.core.events.comment.AmityCommentEvents
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import io.reactivex.Single

/**
 * The MQTT topic of a comment's events: "comment/<commentId>/<events>".
 */
class CommentTopicGeneratorUseCase {

    /**
     * topicOf lowercases the prefix and the event name but keeps the id's case: comment "Ab1" with
     * COMMENT gives "comment/Ab1/comment".
     */
    fun execute(comment: AmityComment, events: AmityCommentEvents): Single<String> = Single.fromCallable { topicOf("comment", comment.getCommentId(), events.name) }
}
