package com.elvivik.socialcloud.sdk.core.user

/**
 * Where a follow between two users stands; [apiKey] is the stored and sent form.
 */
enum class AmityFollowStatus(val apiKey: String) {
    ACCEPTED("accepted"),
    PENDING("pending"),
    NONE("none"),
    BLOCKED("blocked");

    companion object {
        /**
         * A missing or unknown key reads as NONE.
         */
        fun enumOf(apiKey: String?): AmityFollowStatus = values().firstOrNull { it.apiKey == apiKey } ?: NONE
    }
}
