package com.elvivik.socialcloud.sdk.social.feed

/**
 * This class represent type of content that will be filtered in the dataset
 */
enum class AmityFeedType(val apiKey: String) {
    PUBLISHED("published"),
    REVIEWING("reviewing"),
    DECLINED("declined"),
    NONE("none")
    ;

    companion object {
        fun enumOf(value: String?): AmityFeedType {
            // Null or unmatched values fall back to NONE, and matching is exact, so "Published"
            // gives NONE while "published" gives PUBLISHED.
            return values().firstOrNull {
                it.apiKey == value
            } ?: NONE
        }
    }
}
