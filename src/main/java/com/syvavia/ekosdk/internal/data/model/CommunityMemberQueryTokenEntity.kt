package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * A stored page of a community member query, keyed by community, roles, memberships and sort
 * option; roles and memberships are kept in their List.toString form, as
 * EkoCommunityMembershipDao compares them.
 */
@Entity(
    primaryKeys = ["communityId", "roles", "memberships", "sortOption", "pageNumber"],
    tableName = "community_member_query_token"
)
class CommunityMemberQueryTokenEntity : EkoQueryToken() {
    var communityId: String = ""
    var roles: String = ""
    var memberships: String = ""
    var sortOption: String = ""
}
