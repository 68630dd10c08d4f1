package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

/**
 * The stored page of a user's followings list under one status filter.
 */
@Entity(
    primaryKeys = ["userId", "filter", "pageNumber"],
    tableName = "following_query_token"
)
class FollowingQueryToken : EkoQueryToken() {
    var userId: String = ""
    var filter: AmityFollowStatusFilter = AmityFollowStatusFilter.ALL
}
