package com.elvivik.socialcloud.sdk.core.events.relationship

/**
 * What a subscription to the signed-in user's follow relationships receives.
 */
enum class AmityFollowEvents {
    MY_FOLLOWERS,
    MY_FOLLOWING
}
