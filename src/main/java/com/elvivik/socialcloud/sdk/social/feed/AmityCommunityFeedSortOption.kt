package com.elvivik.socialcloud.sdk.social.feed

/**
 * Enum to define sorting logic of the retrieved community feed
 */
enum class AmityCommunityFeedSortOption(val apiKey: String) {
    /**
     * Each apiKey is fixed per constant; renaming a constant leaves its apiKey string unchanged.
     */
    LAST_CREATED("lastCreated"),
    FIRST_CREATED("firstCreated")
}
