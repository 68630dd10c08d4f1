package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject

/**
 * A user's follow counts as last stored; a count not yet known is null.
 */
@Entity(tableName = "follow_count")
class EkoFollowCountEntity : EkoObject() {

    @PrimaryKey
    var userId: String = ""
    var followerCount: Int? = null
    var followingCount: Int? = null
    var pendingCount: Int? = null

    override fun getId(): String = userId
}
