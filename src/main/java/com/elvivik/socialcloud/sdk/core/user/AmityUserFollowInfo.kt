package com.elvivik.socialcloud.sdk.core.user

/**
 * The signed-in user's follow status toward a user, with that user's follow counts.
 */
data class AmityUserFollowInfo(
    val status: AmityFollowStatus,
    val followingCount: Int,
    val followerCount: Int
)
