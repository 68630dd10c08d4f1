/*
 * Maps notification module names to their string values and back, and unmatched or null strings
 * resolve to UNKNOWN_MODULE.
 */
package com.elvivik.socialcloud.sdk.core.user

enum class AmityUserNotificationModuleName(val value: String) {
    CHAT("chat"),
    SOCIAL("social"),
    VIDEO_STREAMING("video-streaming"),
    UNKNOWN_MODULE("unknown");

    companion object {
        fun enumOf(value: String?): AmityUserNotificationModuleName {
            return values().find { it.value == value } ?: UNKNOWN_MODULE
        }
    }
}
