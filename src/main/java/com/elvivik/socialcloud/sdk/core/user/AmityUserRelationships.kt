package com.elvivik.socialcloud.sdk.core.user

/**
 * Entry to the follow relationship of a given user.
 */
class AmityUserRelationships internal constructor() {

    fun user(userId: String): AmityUserRelationship {
        return AmityUserRelationship(userId)
    }
}
