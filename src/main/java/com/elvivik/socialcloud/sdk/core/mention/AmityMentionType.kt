package com.elvivik.socialcloud.sdk.core.mention

/**
 * What a mention names: particular users, or everyone in the channel.
 */
enum class AmityMentionType(val apiKey: String) {
    USER("user"),
    CHANNEL("channel");

    companion object {
        /**
         * Null for a missing or unknown type.
         */
        fun enumOf(apiKey: String?): AmityMentionType? = values().firstOrNull { it.apiKey == apiKey }
    }
}
