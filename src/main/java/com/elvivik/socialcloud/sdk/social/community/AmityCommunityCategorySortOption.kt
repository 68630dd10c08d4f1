/*
 * Lists the category sort orders, each paired with the string key used for the API. fromApiKey
 * maps a key back to its constant.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.google.common.base.Objects
import timber.log.Timber

enum class AmityCommunityCategorySortOption constructor(val apiKey: String) {

    NAME("name"),
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated");

    companion object {
        /**
         * Scans the constants in order, and Objects.equal lets a null key be compared without a
         * crash. For example, "firstCreated" gives FIRST_CREATED, while null or an unmatched key
         * logs an error and falls back to NAME.
         */
        fun fromApiKey(apiKey: String?): AmityCommunityCategorySortOption {
            for (value in AmityCommunityCategorySortOption.values()) {
                if (Objects.equal(apiKey, value.apiKey)) {
                    return value
                }
            }
            Timber.e(Exception(), "unknown api key : %s of user sort option", apiKey)
            return AmityCommunityCategorySortOption.NAME
        }
    }
}
