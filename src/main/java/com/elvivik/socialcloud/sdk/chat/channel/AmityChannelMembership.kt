/*
 * Maps the API key strings of channel membership states to enum constants, falling back to MEMBER
 * whenever a key matches none of them.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.google.common.base.Objects
import timber.log.Timber

enum class AmityChannelMembership(val apiKey: String) {
    MEMBER("member"), MUTED("muted"), BANNED("banned");

    companion object {
        @Deprecated("use enumOf() instead")
        @JvmStatic
        fun fromApiKey(apiKey: String?): AmityChannelMembership {
            // Guava's Objects.equal accepts null, so a null key matches no constant, is logged
            // with a fresh Exception's stack trace, and yields MEMBER.
            return values().firstOrNull {
                Objects.equal(apiKey, it.apiKey)
            } ?: let {
                Timber.e(Exception(), "unknown api key : %s of channel membership filter", apiKey)
                return@let MEMBER
            }
        }

        /**
         * Does the same lookup without logging; an unknown key such as "admin" returns MEMBER.
         */
        fun enumOf(apiKey: String) = values().firstOrNull {
            it.apiKey == apiKey
        } ?: MEMBER
    }
}
