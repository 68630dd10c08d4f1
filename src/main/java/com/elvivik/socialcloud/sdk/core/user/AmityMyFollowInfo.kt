package com.elvivik.socialcloud.sdk.core.user

/**
 * The signed-in user's follow counts: followers, followings and follow requests waiting.
 */
data class AmityMyFollowInfo(
    val followerCount: Int,
    val followingCount: Int,
    val pendingCount: Int
)
