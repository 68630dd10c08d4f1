package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

/**
 * The stored page of a user's followers list under one status filter.
 */
@Entity(
    primaryKeys = ["userId", "filter", "pageNumber"],
    tableName = "follower_query_token"
)
class FollowerQueryToken : EkoQueryToken() {
    var userId: String = ""
    var filter: AmityFollowStatusFilter = AmityFollowStatusFilter.ALL
}
