/*
 * Maps event name strings to enum constants; a null or unmatched string falls back to
 * UNKNOWN_EVENT.
 */
package com.elvivik.socialcloud.sdk.social.community

enum class AmityCommunityNotificationEventName(val value: String) {
    POST_CREATED("post.created"),
    POST_REACTED("post.reacted"),
    COMMENT_CREATED("comment.created"),
    COMMENT_REPLIED("comment.replied"),
    COMMENT_REACTED("comment.reacted"),
    UNKNOWN_EVENT("unknown");

    companion object {
        /**
         * Scans every constant in order, so the string "unknown" also yields UNKNOWN_EVENT.
         */
        fun enumOf(value: String?) = values().firstOrNull { it.value == value }
            ?: UNKNOWN_EVENT
    }
}
