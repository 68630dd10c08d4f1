/*
 * Gathers a community member query: toMap holds the community, roles, membership filters, sort and
 * search keyword, with a null list or string replaced by an empty one. optionalFilterQuery limits
 * rows to that one community and ignores the other fields.
 */
package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership

internal class CommunityMembershipKeyCreator(
    private val communityId: String,
    private val roles: AmityRoles,
    private val filters: List<AmityCommunityMembership>?,
    private val sortBy: String?,
    private val keyword: String?
) : QueryStreamKeyCreator {
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "communityId" to communityId,
            "roles" to roles,
            "memberships" to filters.orEmpty(),
            "sortBy" to sortBy.orEmpty(),
            "search" to keyword.orEmpty()
        )
    }

    override fun optionalFilterQuery(): String {
        return "community_membership.communityId = '${escapeSql(communityId)}'"
    }

    /**
     * Doubles single quotes, so it's becomes it''s inside the literal.
     */
    private fun escapeSql(value: String): String = value.replace("'", "''")
}
