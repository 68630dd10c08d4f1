package com.elvivik.socialcloud.sdk.core.user

import com.syvavia.ekosdk.ReactorObject
import org.joda.time.DateTime

/**
 * A follow from one user to another, with both users where they are stored.
 */
data class AmityFollowRelationship(
    val sourceUserId: String,
    val sourceUser: AmityUser?,
    val targetUserId: String,
    val targetUser: AmityUser?,
    val status: AmityFollowStatus,
    private val updatedAt: DateTime? = null
) : ReactorObject {

    override fun updatedAt(): DateTime? = updatedAt

    override fun uniqueId(): String = "$sourceUserId#$targetUserId"
}
