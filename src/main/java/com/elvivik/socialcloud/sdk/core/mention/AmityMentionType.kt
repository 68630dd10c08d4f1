/*
 * Maps mention kinds to API keys; enumOf returns CHANNEL for null or unmatched keys.
 */
package com.elvivik.socialcloud.sdk.core.mention

enum class AmityMentionType(val apiKey: String) {
    CHANNEL("channel"),
    USER("user");

    companion object {
        fun enumOf(value: String?) = values().find { it.apiKey == value } ?: CHANNEL
    }
}
