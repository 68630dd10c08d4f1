/*
 * Describes the users that one user follows: toMap keeps the user id and filter key, and
 * getFilterQuery matches user_follow rows whose source is that user and whose status is one of the
 * filter's statuses.
 */
package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

internal class FollowingKeyCreator(
    private val userId: String,
    private val followStatusFilter: AmityFollowStatusFilter
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return mapOf(
            "userId" to userId,
            "followStatusFilter" to followStatusFilter.apiKey
        )
    }

    override fun getFilterQuery(): String {
        return getConditionStatement()
    }

    private fun getConditionStatement(): String {
        return "user_follow.sourceUserId = '${escapeSql(userId)}'" +
            " and user_follow.status IN (${getFollowStatusesAsArrayString()})"
    }

    /**
     * Each status is turned into text with toString, then escaped and quoted for the IN clause.
     */
    private fun getFollowStatusesAsArrayString() =
        followStatusFilter.statuses.joinToString(", ") {
            "'${escapeSql(it.toString())}'"
        }

    private fun escapeSql(value: String): String = value.replace("'", "''")
}
