package com.elvivik.socialcloud.sdk.core.user

/**
 * A user's standing in a channel; [apiKey] is how the server and the membership table write it.
 */
enum class AmityMembershipType(val apiKey: String) {
    NONE("none"),
    MEMBER("member"),
    BANNED("banned")
}
