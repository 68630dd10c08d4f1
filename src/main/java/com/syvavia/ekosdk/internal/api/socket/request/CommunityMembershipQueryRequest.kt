/*
 * Parameters for listing one community's members; memberships and roles have no default, so every
 * caller must pass them, possibly null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityMembershipQueryRequest(
    val communityId: String,
    val memberships: List<String>?,
    val roles: List<String>?,
    val sortBy: String? = null,
    val options: CommunityMembershipQueryOptions? = null,
    val search: String? = null
) {
    /**
     * Mutable paging fields, unlike the read-only outer request.
     */
    data class CommunityMembershipQueryOptions(
        var limit: Int? = null,
        var token: String? = null
    )
}
