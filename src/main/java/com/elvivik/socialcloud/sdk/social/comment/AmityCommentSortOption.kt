/*
 * Maps each comment sort choice to an API key plus an SQL sort column and direction, and turns a
 * key string back into a choice, with LAST_CREATED as the fallback.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.social.community.AmityQuerySortingOrder
import timber.log.Timber

enum class AmityCommentSortOption(
    val apiKey: String,
    val sortingColumn: String,
    val sortingOrder: String
) {
    FIRST_CREATED(
        "firstCreated",
        "comment.createdAt", AmityQuerySortingOrder.ASC.sqlOrder
    ),
    LAST_CREATED("lastCreated", "comment.createdAt", AmityQuerySortingOrder.DESC.sqlOrder);

    companion object {
        /**
         * Checks the values in declaration order. A null key never equals any apiKey, so it also
         * ends in the fallback rather than throwing, and the fresh Exception gives the log a stack
         * trace.
         */
        fun fromApiKey(apiKey: String?): AmityCommentSortOption {
            for (option in values()) {
                if (apiKey == option.apiKey) {
                    return option
                }
            }
            // unknown key: log it and fall back to the newest-first order
            Timber.e(Exception(), "unknown api key : %s of user sort option", apiKey)
            return LAST_CREATED
        }
    }
}
