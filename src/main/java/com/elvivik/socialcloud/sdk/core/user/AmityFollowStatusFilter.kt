package com.elvivik.socialcloud.sdk.core.user

/**
 * Which follows a follower or following list shows: [statuses] are the follow statuses it keeps.
 */
enum class AmityFollowStatusFilter(val apiKey: String, val statuses: List<String>) {
    ALL("all", listOf(AmityFollowStatus.ACCEPTED.apiKey, AmityFollowStatus.PENDING.apiKey)),
    ACCEPTED("accepted", listOf(AmityFollowStatus.ACCEPTED.apiKey)),
    PENDING("pending", listOf(AmityFollowStatus.PENDING.apiKey))
}
