/*
 * Lists user sort options, each pairing an API key with a sorting column and an SQL order.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.social.community.AmityQuerySortingOrder

import timber.log.Timber

enum class AmityUserSortOption(
    val apiKey: String,
    val sortingColumn: String,
    val sortingOrder: String
) {
    DISPLAYNAME("displayName", "user.displayName", AmityQuerySortingOrder.ASC.sqlOrder),
    FIRST_CREATED("firstCreated", "user.createdAt", AmityQuerySortingOrder.ASC.sqlOrder),
    /**
     * Shares its column with FIRST_CREATED and differs only in descending order.
     */
    LAST_CREATED("lastCreated", "user.createdAt", AmityQuerySortingOrder.DESC.sqlOrder);

    companion object {
        /**
         * Matching is exact and case-sensitive, so a null or unknown key is logged as an error and
         * yields DISPLAYNAME.
         */
        fun fromApiKey(apiKey: String?): AmityUserSortOption {
            values().forEach {
                if (apiKey == it.apiKey) return it
            }
            Timber.e(Exception(), "unknown api key : %s of user sort option", apiKey)
            return DISPLAYNAME
        }
    }
}
