/*
 * Builds a public follow relationship from a stored follow row, looking up each of the two users
 * in the user database on the calling thread.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

/**
 * Builds the public follow from its stored row, with the two users read from the user table.
 */
internal class EkoUserFollowStatusMapper {

    fun map(entity: EkoUserFollowStatusEntity): AmityFollowRelationship =
        AmityFollowRelationship(
            sourceUserId = entity.sourceUserId,
            sourceUser = getUser(entity.sourceUserId),
            targetUserId = entity.targetUserId,
            targetUser = getUser(entity.targetUserId),
            status = AmityFollowStatus.enumOf(entity.status),
            updatedAt = entity.updatedAt
        )

    /**
     * This is a blocking read by id. A user missing from the table gives null rather than an
     * error, so the relationship is still built with that side empty.
     */
    private fun getUser(userId: String): AmityUser? =
        UserDatabase.get().userDao().getByIdNow(userId)?.let { EkoUserMapper().map(it) }
}
