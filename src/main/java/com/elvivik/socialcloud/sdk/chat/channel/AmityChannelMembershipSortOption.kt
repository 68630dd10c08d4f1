/*
 * Lists the two orders for sorting channel members, each with its API key string.
 */
package com.elvivik.socialcloud.sdk.chat.channel

enum class AmityChannelMembershipSortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
