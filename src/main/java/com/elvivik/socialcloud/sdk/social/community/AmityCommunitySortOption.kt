/*
 * Lists the community sort choices, each pairing an API key with a sort column and a SQL order,
 * and maps API keys back to their constants.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.google.common.base.Objects
import timber.log.Timber

enum class AmityCommunitySortOption(
    val apiKey: String,
    val sortingColumn: String,
    val sortingOrder: String
) {
    DISPLAY_NAME(
        "displayName",
        "community.displayName",
        AmityQuerySortingOrder.ASC.getSqlOrder()
    ),
    FIRST_CREATED("firstCreated", "community.createdAt", AmityQuerySortingOrder.ASC.getSqlOrder()),
    LAST_CREATED("lastCreated", "community.createdAt", AmityQuerySortingOrder.DESC.getSqlOrder());

    companion object {
        fun fromApiKey(apiKey: String?): AmityCommunitySortOption {
            for (sortBy in values()) {
                if (Objects.equal(apiKey, sortBy.apiKey)) {
                    return sortBy
                }
            }

            // Objects.equal is null-safe, so a null or unknown key ends up here: it logs with a
            // fresh exception for a stack trace and falls back to newest-first ordering.
            Timber.e(Exception(), "unknown api key : %s of user sort option", apiKey)
            return LAST_CREATED
        }
    }
}
