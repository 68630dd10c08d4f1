/*
 * Stores one follow between two users as a Room row whose key is built from both user ids, so
 * saving the same ordered pair again addresses the same row.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.syvavia.ekosdk.EkoObject

/**
 * A stored follow from [sourceUserId] to [targetUserId]; its id joins the two.
 */
@Entity(tableName = "user_follow")
class EkoUserFollowStatusEntity : EkoObject() {

    @PrimaryKey
    private var id: String = ""
    var sourceUserId: String = ""
    var targetUserId: String = ""
    /**
     * Kept as the status's apiKey string, starting at NONE; the follow mapper reads it back with
     * enumOf.
     */
    var status: String = AmityFollowStatus.NONE.apiKey

    override fun getId(): String = id

    fun setId(id: String) {
        this.id = id
    }

    companion object {
        fun create(sourceUserId: String, targetUserId: String): EkoUserFollowStatusEntity =
            EkoUserFollowStatusEntity().apply {
                // Example: source "a" and target "b" give id "a#b", while "b" following "a" gives
                // "b#a", a separate row.
                setId("$sourceUserId#$targetUserId")
                this.sourceUserId = sourceUserId
                this.targetUserId = targetUserId
            }
    }
}
