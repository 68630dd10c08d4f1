/*
 * Maps each membership sort choice to its API key, sort column and order. fromApiKey turns a
 * stored key back into an option.
 */
package com.elvivik.socialcloud.sdk.social.community

import timber.log.Timber

/**
 * A sorting options for community membership list.
 */
enum class AmityCommunityMembershipSortOption(
    val apiKey: String,
    val sortingColumn: String,
    val sortingOrder: String
) {

    FIRST_CREATED("firstCreated", "community.createdAt", AmityQuerySortingOrder.ASC.sqlOrder), // default
    LAST_CREATED("lastCreated", "community.createdAt", AmityQuerySortingOrder.DESC.sqlOrder); // default

    companion object {
        /**
         * Scans the values in order and compares keys with ==, so "lastCreated" gives LAST_CREATED
         * and null matches nothing.
         */
        fun fromApiKey(apiKey: String?): AmityCommunityMembershipSortOption {
            for (enumValue in values()) {
                if (apiKey == enumValue.apiKey) {
                    return enumValue
                }
            }
            // A fresh Exception is logged only to record a stack trace. Unknown keys then fall
            // back to LAST_CREATED.
            Timber.e(Exception(), "unknown api key : %s of user sort option", apiKey)
            return LAST_CREATED
        }
    }

}
