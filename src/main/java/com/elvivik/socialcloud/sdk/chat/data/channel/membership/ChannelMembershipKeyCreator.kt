/*
 * Describes one channel-member query for the dynamic query stream. getFilterQuery turns the
 * filter's memberships, its muted flag and the requested roles into a SQL condition on
 * channel_membership. toMap gives the identity of the query, and the local data store hashes that
 * map to tell queries apart. The keyword and the sort option appear only in the map, not in the
 * SQL condition.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.keycreator.toSqlArray

internal class ChannelMembershipKeyCreator(
    private val channelId: String,
    private val keyword: String? = null,
    private val roles: AmityRoles,
    private val filter: AmityChannelMembershipFilter,
    private val sortOption: AmityChannelMembershipSortOption? = null
) : DynamicQueryStreamKeyCreator {

    override fun getFilterQuery(): String {
        return getConditionStatement(channelId, roles, filter)
    }

    /**
     * Conditions are joined with "and", starting from the membership list. Example: for the muted
     * filter with roles holding "moderator", all three parts are joined, and the last part keeps
     * only users who have a moderator row in channel_role for this channel.
     */
    private fun getConditionStatement(channelId: String, roles: AmityRoles, filter: AmityChannelMembershipFilter): String {
        var query = "channel_membership.membership IN (${toSqlArray(filter.getMemberships())})"

        // Muted state is constrained only by the muted filter, which keeps only isMuted = 1; every
        // other filter keeps both muted and unmuted rows.
        query = if (filter.isMuted) "$query and channel_membership.isMuted = 1" else query

        // single quotes are doubled so the id cannot break out of the SQL string literal
        query = if (roles.get().isEmpty()) {
            query
        } else {
            "$query and channel_membership.userId IN (SELECT userId from channel_role " +
                    " where channelId = '${channelId.replace("'", "''")}' and roleName IN (${toSqlArray(roles.get())}))"
        }

        return query
    }

    override fun toMap(): Map<String, Any> {
        val requestMap = mutableMapOf<String, Any>()

        requestMap["channelId"] = channelId
        // A null keyword or sort option is stored as the string "null", because the map's values
        // must be non-null (Any).
        requestMap["keyword"] = keyword ?: "null"
        requestMap["roles"] = roles
        requestMap["filter"] = filter
        requestMap["sortOption"] = sortOption?.apiKey ?: "null"

        // Returns a read-only copy of the mutable builder map.
        return requestMap.toMap()
    }
}
