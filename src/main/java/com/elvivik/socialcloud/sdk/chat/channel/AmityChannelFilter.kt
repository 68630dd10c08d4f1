/*
 * Maps channel membership filters to their API keys and to the user membership keys each filter
 * covers. ALL carries an empty membership list, and NOT_MEMBER covers both NONE and BANNED.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.google.common.base.Objects
import timber.log.Timber
import kotlin.jvm.JvmStatic

/**
 * This enum is used for filtering channels by membership
 */
enum class AmityChannelFilter(val apiKey: String, val memberships: List<String>) {

    ALL("all", emptyList()),
    MEMBER("member", listOf(AmityMembershipType.MEMBER.apiKey)),
    NOT_MEMBER("notMember", listOf(AmityMembershipType.NONE.apiKey, AmityMembershipType.BANNED.apiKey))
    ;

    companion object {
        @JvmStatic
        fun fromApiKey(apiKey: String?): AmityChannelFilter {
            AmityChannelFilter.values().forEach {
                if (Objects.equal(apiKey, it.apiKey)) return it
            }
            Timber.e(Exception(), "unknown api key : %s of channel filter", apiKey)
            return MEMBER
        }

        /**
         * Unlike fromApiKey, an unmatched key falls back to ALL here and nothing is logged.
         */
        fun enumOf(apiKey: String): AmityChannelFilter {
            return values().firstOrNull { it.apiKey == apiKey } ?: ALL
        }
    }

}
